/*
 * Shows one local image. The "path" extra is checked to be non-empty and to name an existing file,
 * and only then does Glide load that file into the image view. All the work, including the back
 * button, is done in initViews, so initData and initListener are empty.
 */
package com.priralio.siyobase.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.priralio.siyobase.R;
import com.priralio.siyobase.base.BaseActivity;

import java.io.File;

public class ImageScanActivity extends BaseActivity {


    ImageView ivImage;
    ImageView iv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_scan;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ivImage = findViewById(R.id.ivImage);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extra, or a path such as "/sdcard/gone.jpg" that no longer exists, skips the
        // load and leaves the image view as the layout set it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("path")) && new File(getIntent().getStringExtra("path")).exists()) {
            Glide.with(mContext).load(new File(getIntent().getStringExtra("path"))).into(ivImage);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

}
