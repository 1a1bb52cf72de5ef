package com.priralio.siyobase.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.priralio.siyobase.R;
import com.priralio.siyobase.bean.UrlResult;
import com.priralio.siyobase.databinding.CommonDialogPrivacyPolicyBinding;
import com.priralio.siyobase.net.NetCallBack;
import com.priralio.siyobase.ui.activity.CommonWebViewActivity;
import com.priralio.siyobase.ui.activity.IndividuationActivity;
import com.priralio.siyobase.ui.activity.UpdateInfoActivity;

/**
 * Screens and dialogs that every app of the base library opens the same way.
 */
public class CommUtils {

    public interface OnClick {
        void onLeftClick();

        void onRight();
    }

    /**
     * The privacy dialog can only be left through one of its two buttons: left declines, right
     * accepts.
     */
    public static void startPrivacyDialog(Activity activity, OnClick onClick) {
        CommonDialogPrivacyPolicyBinding binding = CommonDialogPrivacyPolicyBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity, R.style.custom_dialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        binding.tvPrivacyContent.setText(R.string.common_privacy_content);
        binding.btLeft.setOnClickListener(v -> {
            dialog.dismiss();
            onClick.onLeftClick();
        });
        binding.btRight.setOnClickListener(v -> {
            dialog.dismiss();
            onClick.onRight();
        });
        dialog.show();
    }

    /**
     * Opens the user agreement, or the privacy policy when isPrivacy, of the given package. The
     * address comes from the server's list; without one the page's key is passed and
     * CommonWebViewActivity maps it to its fixed page.
     */
    public static void startPrivateActivity(Context context, String packageName, boolean isPrivacy) {
        BaseNetUtils.getPrivatePolicy("getPrivatePolicy", new NetCallBack() {
            @Override
            public void onRequestSuccess(Object result, String reqCode) {
                String url = null;
                UrlResult urlResult = (UrlResult) result;
                if (urlResult != null && urlResult.getData() != null) {
                    for (UrlResult.UrlBean bean : urlResult.getData()) {
                        if (packageName.equals(bean.getPackageName())) {
                            url = isPrivacy ? bean.getPrivateUrl() : bean.getUserUrl();
                        }
                    }
                }
                openAgreement(context, url, isPrivacy);
            }

            @Override
            public void onRequestFailure(String reqCode, String error) {
                openAgreement(context, null, isPrivacy);
            }
        });
    }

    private static void openAgreement(Context context, String url, boolean isPrivacy) {
        if (url == null || url.isEmpty()) {
            url = isPrivacy ? CommonWebViewActivity.URL_API_PRIVACY_AGREEMENT : CommonWebViewActivity.URL_API_AGREEMENT;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    public static void startIndividuationActivity(Activity activity) {
        activity.startActivity(new Intent(activity, IndividuationActivity.class));
    }

    public static void startUpdateInfoActivity(Activity activity, String text) {
        Intent intent = new Intent(activity, UpdateInfoActivity.class);
        intent.putExtra(UpdateInfoActivity.EXTRA_INFO, text);
        activity.startActivity(intent);
    }
}
