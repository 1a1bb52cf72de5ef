/*
 * Fixes the setup order of a screen: setContentView with the view returned by getLayoutId, then
 * initViews, initData and initListener.
 */
package com.priralio.siyobase.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Like BaseActivity, for screens that build their root view themselves, e.g. from a binding.
 */
public abstract class CommonBaseActivity extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        initViews(savedInstanceState);
        initData();
        initListener();
    }

    /**
     * Returns a View, not a resource id; it runs once before the init methods, so subclasses
     * create their binding here and later steps use it.
     */
    public abstract View getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData();

    protected abstract void initListener();
}
