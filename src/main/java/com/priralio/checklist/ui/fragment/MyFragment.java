/*
 * Builds the settings screen: initView finds each row and sets its click handler, and initData
 * then shows the version name and may hide the update dot. initData reads tv_version and
 * iv_dot_update, so initView must have bound them first. Rows open another activity, call into
 * CommUtils or UpdateUtils, or build a feedback dialog on the spot. The dot's state is shared
 * between the version-info click and initData through a preference key that includes the current
 * version code, so each new version code shows the dot again until its changelog is opened.
 */
package com.priralio.checklist.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.priralio.checklist.R;
import com.priralio.checklist.ui.activity.AddCategoryActivity;
import com.priralio.checklist.ui.activity.SystemSettingsActivity;
import com.priralio.siyobase.base.BaseFragment;
import com.priralio.siyobase.utils.CommUtils;
import com.priralio.siyobase.utils.UpdateUtils;

/**
 * Rows are found once in initView and kept as fields; only iv_dot_update is touched again after
 * setup.
 */
public class MyFragment extends BaseFragment {

    private RelativeLayout rl_category;
    private TextView tv_version;

    private RelativeLayout rl_user_agreement;
    private RelativeLayout rl_private;
    private RelativeLayout rl_ad_set;
    private RelativeLayout rl_feedback;
    private RelativeLayout rl_version_info;
    private RelativeLayout rl_update;

    /**
     * Update dot beside the version-info row; hidden in initData and when the changelog is opened.
     */
    private ImageView iv_dot_update;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View view) {
        rl_category = view.findViewById(R.id.rl_category);
        // Kept local because nothing but its click listener needs it.
        View rl_system_settings = view.findViewById(R.id.rl_system_settings);

        rl_system_settings.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SystemSettingsActivity.class));
        });

        tv_version = view.findViewById(R.id.tv_version);
        iv_dot_update = view.findViewById(R.id.iv_dot_update);
        rl_user_agreement = view.findViewById(R.id.rl_user_agreement);
        rl_private = view.findViewById(R.id.rl_private);
        rl_feedback = view.findViewById(R.id.rl_feedback);
        rl_version_info = view.findViewById(R.id.rl_version_info);
        rl_update = view.findViewById(R.id.rl_update);
        rl_ad_set = view.findViewById(R.id.rl_ad_set);

        rl_ad_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands off to the shared helper with the host activity; nothing here tracks the
                // result.
                CommUtils.startIndividuationActivity(getActivity());
            }
        });

        rl_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AddCategoryActivity.class));
                // Reported after the activity is started, under a fixed event name.
                com.priralio.checklist.utils.CommUtils.report("list_add_category_setting");
            }
        });

        rl_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same helper as the privacy row; only the last flag differs, false here and true
                // there.
                CommUtils.startPrivateActivity(mContext, mContext.getPackageName(), false);
            }
        });
        rl_private.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommUtils.startPrivateActivity(mContext, mContext.getPackageName(), true);
            }
        });
        rl_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every click, so its handlers capture this instance and
                // nothing is reused between opens.
                final Dialog dialog = new Dialog(getActivity(), R.style.custom_dialog);
                dialog.setContentView(R.layout.dialog_feedback);
                // Touches outside are ignored, but the back key still dismisses because the dialog
                // stays cancelable.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);

                // The close image only dismisses; no event is reported for it.
                dialog.findViewById(R.id.colse_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.findViewById(R.id.fzwechat_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Puts a fixed plain-text string on the system clipboard with a null
                        // label, confirms with a short toast, then closes the dialog and reports
                        // the copy.
                        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Activity.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText(null, "FeedbackDesk");
                        clipboard.setPrimaryClip(clip);
                        ToastUtils.showShort("复制成功");
                        dialog.dismiss();
                        com.priralio.checklist.utils.CommUtils.report("event_myfragment_feedback_copy");
                    }
                });

                // getWindow can return null, so the full-screen size and centring are applied only
                // when a window exists.
                Window dialogWindow = dialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    dialogWindow.setGravity(Gravity.CENTER);
                }
                dialog.show();

                // Reported on every open, whether or not the user then copies anything.
                com.priralio.checklist.utils.CommUtils.report("event_myfragment_feedback");
            }
        });

        rl_version_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The changelog is built inline and passed whole; entries run newest first, each a
                // version line, its change lines and a closing line, then a blank line.
                String update_text = "1.3\n" +
                        "首页增加任务数量显示\n" +
                        "增加添加类别管理功能\n" +
                        "列表界面添加左滑任务删除功能，更便捷\n" +
                        "列表界面添加右滑保存功能\n" +
                        "优化打开速度\n" +
                        "22.08.17\n" +
                        "\n" +
                        "1.2\n" +
                        "打卡界面更新，修改为滚动模式，更容易编辑\n" +
                        "增加打卡编辑功能以及删除功能\n" +
                        "22.03.22\n" +
                        "\n" +
                        "1.1\n" +
                        " 1.清单详细按返回自动保存，更方便\n" +
                        "2.优化查询速度\n" +
                        "22.05.18\n" +
                        "\n" +
                        "1.0\n" +
                        "清单列表、每日一句、添加清单界面\n" +
                        "知识库添加5篇文章\n" +
                        "22.04.27\n" +
                        "\n";
                CommUtils.startUpdateInfoActivity(getActivity(), update_text);
                // Remember that this version's changelog was opened and hide the update dot
                SPStaticUtils.put("clickUpdate" + AppUtils.getAppVersionCode(), true);
                iv_dot_update.setVisibility(View.GONE);
            }
        });

        rl_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks for an update of this app's own package on demand.
                UpdateUtils.checkUpdata(getActivity(), getActivity().getPackageName(), true);
            }
        });

    }

    @Override
    protected void initData() {
        // Shows the version name, while the dot key uses the version code.
        tv_version.setText(AppUtils.getAppVersionName());
        // The dot stays hidden once this version's changelog has been opened.
        if (SPStaticUtils.getBoolean("clickUpdate" + AppUtils.getAppVersionCode())) {
            iv_dot_update.setVisibility(View.GONE);
        }

    }

    /**
     * Left empty because every listener is set in initView.
     */
    @Override
    protected void initListener() {

    }

}
