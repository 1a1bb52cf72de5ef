/*
 * Each showPopupWindow call creates a new PopupWindow and keeps only the latest one, which
 * dismissPop closes.
 */
package com.priralio.checklist.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Shows one content view in a popup below an anchor; a touch outside closes it.
 */
public class PopWindowUtils {
    private final Activity mActivity;
    /**
     * Holds only the most recent popup, so an earlier one that was never dismissed can no longer
     * be reached from here.
     */
    private PopupWindow mPopupWindow;

    public PopWindowUtils(Activity activity) {
        mActivity = activity;
    }

    public void showPopupWindow(View anchor, View contentView) {
        // Passing true for focusable lets the popup take key events such as back.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(true);
        // A finishing activity skips the show, but mPopupWindow has already been replaced.
        if (!mActivity.isFinishing()) {
            mPopupWindow.showAsDropDown(anchor);
        }
    }

    public void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }
}
