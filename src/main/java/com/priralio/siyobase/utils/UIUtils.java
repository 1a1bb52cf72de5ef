/*
 * Gives the application context held by the utilcode library, and shows short toasts with it.
 */
package com.priralio.siyobase.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class UIUtils {

    public static Context getContext() {
        return Utils.getApp();
    }

    public static void showToast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
