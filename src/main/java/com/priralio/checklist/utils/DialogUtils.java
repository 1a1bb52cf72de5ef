/*
 * Builds and shows a styled two-button dialog, fills the title, message and button texts from the
 * caller, and routes each button to the OnClick callback.
 */
package com.priralio.checklist.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.priralio.checklist.R;

public class DialogUtils {

    public interface OnClick {
        void onClickOk();

        /**
         * Runs for the cancel button only; closing the dialog with back or an outside touch calls
         * neither method, because no cancel listener is set.
         */
        void onClickCancle();
    }

    /**
     * A two-button dialog; either button closes it before its callback runs.
     */
    public static void showCommonDialog(Context context, String title, String message, String ok, String cancel, OnClick onClick) {
        Dialog dialog = new Dialog(context, R.style.custom_dialog);
        dialog.setContentView(R.layout.dialog_common);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_message)).setText(message);
        TextView tvOk = dialog.findViewById(R.id.tv_ok);
        tvOk.setText(ok);
        // A null onClick throws here, after the dialog has already been dismissed.
        tvOk.setOnClickListener(v -> {
            dialog.dismiss();
            onClick.onClickOk();
        });
        TextView tvCancel = dialog.findViewById(R.id.tv_cancle);
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
            onClick.onClickCancle();
        });
        dialog.show();
    }
}
