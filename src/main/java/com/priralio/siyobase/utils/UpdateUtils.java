package com.priralio.siyobase.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.priralio.siyobase.bean.UpdateResult;
import com.priralio.siyobase.net.NetCallBack;

public class UpdateUtils {

    /**
     * Offers a newer published version of the package in a dialog whose confirm opens its market
     * page. With showToast it also says when the app is up to date or the check failed.
     */
    public static void checkUpdata(Activity activity, String packageName, boolean showToast) {
        BaseNetUtils.getUpdate(packageName, "checkUpdate", new NetCallBack() {
            @Override
            public void onRequestSuccess(Object result, String reqCode) {
                UpdateResult update = (UpdateResult) result;
                if (update != null && update.getVersionCode() > AppUtils.getVersionCode(activity)) {
                    new AlertDialog.Builder(activity)
                            .setTitle("发现新版本 " + update.getVersionName())
                            .setMessage(update.getContent())
                            .setPositiveButton("去更新", (dialog, which) -> AppMarketUtil.goMarket(activity, packageName))
                            .setNegativeButton("以后再说", null)
                            .show();
                } else if (showToast) {
                    UIUtils.showToast("已是最新版本");
                }
            }

            @Override
            public void onRequestFailure(String reqCode, String error) {
                if (showToast) {
                    UIUtils.showToast(error);
                }
            }
        });
    }
}
