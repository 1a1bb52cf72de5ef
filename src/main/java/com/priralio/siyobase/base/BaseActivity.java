package com.priralio.siyobase.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrListener;

/**
 * Screens with a layout resource. After the content view is set, initViews, initData and
 * initListener run in that order. A screen can turn on swipe back; a completed swipe finishes it,
 * or calls eventFinish when the screen handles its own finish.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        if (isSupportSwipeBack()) {
            Slidr.attach(this, new SlidrConfig.Builder().listener(new SlidrListener() {
                @Override
                public void onSlideStateChanged(int state) {
                }

                @Override
                public void onSlideChange(float percent) {
                }

                @Override
                public void onSlideOpened() {
                }

                @Override
                public boolean onSlideClosed() {
                    // true tells the swipe-back library that the screen finishes itself.
                    if (isCustomEventFinish()) {
                        eventFinish();
                        return true;
                    }
                    return false;
                }
            }).build());
        }
        initViews(savedInstanceState);
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();

    protected boolean isSupportSwipeBack() {
        return false;
    }

    protected boolean isCustomEventFinish() {
        return false;
    }

    protected void eventFinish() {
        finish();
    }
}
