/*
 * Sends the user to a package's store page through a market: URI.
 */
package com.priralio.siyobase.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class AppMarketUtil {

    /**
     * Opens the app market's page of the package.
     */
    public static void goMarket(Activity activity, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        try {
            // When no installed app handles market: links, a toast is shown instead of the
            // exception escaping.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UIUtils.showToast("未找到应用市场");
        }
    }
}
