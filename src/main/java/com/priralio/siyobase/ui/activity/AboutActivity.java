/*
 * Shows an about screen with a back button that closes it, a footer whose text is picked by the
 * packageName extra of the launching intent, and two rows that open the user agreement or the
 * privacy page through CommUtils.startPrivateActivity. The views are looked up in initViews before
 * initData fills the footer, so tv_bottom must already be bound when initData runs.
 */
package com.priralio.siyobase.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.priralio.siyobase.R;
import com.priralio.siyobase.base.BaseActivity;
import com.priralio.siyobase.utils.CommUtils;

public class AboutActivity extends BaseActivity {
    ImageView iv_back;
    TextView tv_bottom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_bottom = findViewById(R.id.tv_bottom);


    }

    @Override
    protected void initData() {
        // The package is read from the intent extra, not from getPackageName(), while the
        // agreement rows below use getPackageName(), so the two can differ when a caller passes
        // another app's package.
        String pkg = getIntent().getStringExtra("packageName");
        // Each of the six known packages maps to its own footer line, and any other value, such as
        // "com.priralio.other", falls through to the last branch, which ends right after the label
        // with no number.
        String  str = pkg.equals("com.priralio.health") ? "示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 陕ICP备0000000000号-8A"
                : (pkg.equals("com.priralio.bike") ? "示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 陕ICP备0000000000号-5A"
                : (pkg.equals("com.priralio.sport") ? "示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 陕ICP备0000000000号-6A"
                : (pkg.equals("com.priralio.read") ? "示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 陕ICP备0000000000号-2A"
                : (pkg.equals("com.priralio.checklist") ? "示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 陕ICP备0000000000号-3A"
                : (pkg.equals("com.priralio.bill") ? "示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 陕ICP备0000000000号-7A"
                : "示例软件工作室 版权所有\nCopyright @2022 - 2025 \n备案号 ")))));


        tv_bottom.setText(str);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.rl_user_agreement).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The boolean picks the page in startPrivateActivity: false here for the user
                // agreement row, true below for the privacy row.
                CommUtils.startPrivateActivity(mContext, getPackageName(), false);
            }
        });
        findViewById(R.id.rl_private).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.startPrivateActivity(mContext, getPackageName(), true);
            }
        });
    }

}
