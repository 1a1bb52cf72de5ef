/*
 * Built on CommonBaseActivity: getLayoutId inflates the binding, then the back icon is set to
 * finish the screen and the text view shows the extra.
 */
package com.priralio.siyobase.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.priralio.siyobase.base.CommonBaseActivity;
import com.priralio.siyobase.databinding.ActivityUpdateInfoBinding;

/**
 * Shows the version history text given in the "info" extra.
 */
public class UpdateInfoActivity extends CommonBaseActivity {
    public static final String EXTRA_INFO = "info";

    /**
     * Set in getLayoutId, which runs before initViews and initData; both of those read it.
     */
    ActivityUpdateInfoBinding binding;

    @Override
    public View getLayoutId() {
        binding = ActivityUpdateInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Without the extra, getStringExtra returns null and the text view stays empty.
        binding.tvInfo.setText(getIntent().getStringExtra(EXTRA_INFO));
    }

    @Override
    protected void initListener() {
    }
}
