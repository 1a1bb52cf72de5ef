/*
 * Shows the dialog_rec_ad layout in an untitled dialog with a transparent window, and tapping
 * tv_affirm closes it.
 */
package com.priralio.siyobase.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.priralio.siyobase.R;

public class RecAdDialog extends Dialog {

    private Context mContext;
    TextView tvAffirm;

    public RecAdDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public RecAdDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RecAdDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since a window feature cannot be requested once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 设置无标题
        Window window = getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_rec_ad);
        tvAffirm = findViewById(R.id.tv_affirm);
        tvAffirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
