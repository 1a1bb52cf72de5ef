/*
 * Lets the user turn personalized content and personalized ads on or off with two IOSSwitch views,
 * keeping each choice as an int in SPStaticUtils under "IndividuationContent" and
 * "IndividuationAd". initData sets the switches from the stored values. Each click flips its
 * switch and writes the new value at once, so nothing is saved on leaving. The two explain labels
 * open RecContentDialog and RecAdDialog.
 */
package com.priralio.siyobase.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priralio.siyobase.R;
import com.priralio.siyobase.base.BaseActivity;
import com.priralio.siyobase.ui.view.IOSSwitch;
import com.priralio.siyobase.ui.view.RecAdDialog;
import com.priralio.siyobase.ui.view.RecContentDialog;

public class IndividuationActivity extends BaseActivity {
    /**
     * The dialogs below are built with this activity as their context.
     */
    private Context mContext = this;
    private ImageView ivBack;
    private TextView tvContentExplain;
    private TextView tvAdExplain;
    private IOSSwitch recContent;
    private IOSSwitch recAd;


    @Override
    public int getLayoutId() {
        return R.layout.activity_individuation;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivBack = findViewById(R.id.iv_back);
        tvContentExplain = findViewById(R.id.tv_content_explain);
        tvAdExplain = findViewById(R.id.tv_ad_explain);
        recContent = findViewById(R.id.rec_content);
        recAd = findViewById(R.id.rec_ad);
    }

    @Override
    protected void initData() {
        // Content starts closed, so a stored value other than 0 or 1 leaves it off.
        recContent.close();
        if (SPStaticUtils.getInt("IndividuationContent") == 0) {
            recContent.close();
        } else if (SPStaticUtils.getInt("IndividuationContent") == 1) {
            recContent.open();
        }
        // for ads the stored value is inverted: 0 means on, 1 means off
        if (SPStaticUtils.getInt("IndividuationAd") == 0) {
            // The ad switch gets no starting state here, so a value other than 0 or 1 keeps
            // whatever state the layout gave it.
            recAd.open();
        } else if (SPStaticUtils.getInt("IndividuationAd") == 1) {
            recAd.close();
        }
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        recContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content stores 1 for on and 0 for off: a closed switch tapped once opens and
                // stores 1, and the next initData shows it as open.
                if (recContent.isOpen()) {
                    recContent.close();
                    SPStaticUtils.put("IndividuationContent", 0);
                } else {
                    recContent.open();
                    SPStaticUtils.put("IndividuationContent", 1);
                }
            }
        });
        recAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recAd.isOpen()) {
                    recAd.close();
                    // Ads use the opposite mapping, where closing stores 1 and opening stores 0,
                    // matching the reading in initData; changing one side without the other would
                    // flip the switch on every restart.
                    SPStaticUtils.put("IndividuationAd", 1);
                } else {
                    recAd.open();
                    SPStaticUtils.put("IndividuationAd", 0);
                }
            }
        });
        tvContentExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RecContentDialog(mContext).show();
            }
        });
        tvAdExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new RecAdDialog(mContext).show();
            }
        });
    }
}
