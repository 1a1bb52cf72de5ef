/*
 * Screen that lists categories from the database and lets the user add, rename or delete them.
 * Each write goes through categoryDao and posts "updateCatetory" on EventBus. The screen then
 * calls initData again, which re-queries the table and attaches a fresh adapter. Adding and
 * renaming share one dialog, chosen by a type flag. An empty or already-used name is rejected
 * before anything is written.
 */
package com.priralio.checklist.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priralio.checklist.R;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.CategoryListBean;
import com.priralio.checklist.ui.adapter.CategoryAdapter;
import com.priralio.checklist.utils.CommUtils;
import com.priralio.checklist.utils.DialogUtils;
import com.priralio.siyobase.base.BaseActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCategoryActivity extends BaseActivity {
    RecyclerView rv_list;
    View iv_add;
    /**
     * Snapshot from the last initData; adapter positions index into it, so it is reloaded after
     * every write to stay aligned with what is shown.
     */
    List<CategoryListBean> categoryListBeans;
    /**
     * Target of the dialog's confirm button: a new bean in add mode, or the entry at the chosen
     * position in edit mode.
     */
    CategoryListBean categoryListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_category;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_list = findViewById(R.id.rv_list);
        iv_add = findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Type 0 opens the dialog in add mode, where the position argument is not read.
                showAddOrEditDialog(AddCategoryActivity.this, 0, 0);
            }
        });

    }

    @Override
    protected void initData() {
        // Re-run after every change; it re-reads the table and replaces the adapter, so no
        // incremental notify is needed.
        categoryListBeans = DB.categoryDao().select();
        CategoryAdapter categoryAdapter = new CategoryAdapter(new CategoryAdapter.OnCatetoryClick() {
            @Override
            public void onDelete(int pos) {
                DialogUtils.showCommonDialog(AddCategoryActivity.this, "温馨提示", "确定删除吗？删除此类别后的清单在全部中可以查看", "确定", "取消", new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        // Deletes the bean at the clicked position of the current snapshot, then
                        // reloads so later positions match again.
                        DB.categoryDao().del(categoryListBeans.get(pos));
                        initData();
                        EventBus.getDefault().post("updateCatetory");
                        CommUtils.report("add_category_delete");
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });
            }

            @Override
            public void onEdit(int pos) {
                showAddOrEditDialog(AddCategoryActivity.this, 1, pos);
            }
        });
        categoryAdapter.setNewData(categoryListBeans);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(categoryAdapter);
    }


    /**
     * Type 0 adds a new category; any other value renames the entry at pos in categoryListBeans.
     * The dialog is not cancelable, so it closes only through its cancel or confirm buttons.
     */
    public void showAddOrEditDialog(Context cxt, int type, int pos) {
        final AlertDialog alertDialog = new AlertDialog.Builder(cxt).create();
        View view = View.inflate(cxt, R.layout.dialog_set_category_add_or_edit, null);

        alertDialog.setView(view, 0, 0, 0, 0);

        Window window = alertDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        alertDialog.show();

        alertDialog.setCancelable(false);

        TextView titleView = view.findViewById(R.id.tv_title);
        EditText et_name = view.findViewById(R.id.et_name);

        if (type == 0) {
            titleView.setText("添加类别");
        } else {
            titleView.setText("修改类别");
            // Held in the field so the confirmation callback below can rename this same bean.
            categoryListBean = categoryListBeans.get(pos);
            et_name.setText(categoryListBeans.get(pos).getName());
        }


        TextView cancle = view.findViewById(R.id.tv_cancel);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        TextView confirm = view.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    Toast.makeText(AddCategoryActivity.this, "名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Exact, case-sensitive match against every cached name, including the one being
                // edited. Confirming an edit without changing the text therefore shows the
                // "already exists" toast.
                for (int i = 0; i < categoryListBeans.size(); i++) {
                    if (et_name.getText().toString().equals(categoryListBeans.get(i).getName())) {
                        Toast.makeText(AddCategoryActivity.this, "名称已存在", Toast.LENGTH_SHORT).show();

                        return;
                    }
                }


                if (type == 0) {
                    // The creation time is set here and never by the rename path, so renaming
                    // keeps the original time.
                    categoryListBean = new CategoryListBean();
                    categoryListBean.setCreatTime(System.currentTimeMillis());
                    categoryListBean.setName(et_name.getText().toString());
                    DB.categoryDao().insert(categoryListBean);
                    CommUtils.report("add_category_add");
                    EventBus.getDefault().post("updateCatetory");
                    initData();
                } else {

                    // A rename needs a second confirmation. Choosing cancel there discards the
                    // change, because the name is only written inside onClickOk.
                    DialogUtils.showCommonDialog(AddCategoryActivity.this, "温馨提示", "确定修改吗？修改后此类别中的清单在全部中可以查看", "确定", "取消", new DialogUtils.OnClick() {
                        @Override
                        public void onClickOk() {
                            categoryListBean.setName(et_name.getText().toString());
                            CommUtils.report("add_category_edit");
                            DB.categoryDao().upDate(categoryListBean);
                            EventBus.getDefault().post("updateCatetory");
                            initData();
                        }

                        @Override
                        public void onClickCancle() {

                        }
                    });


                }
                // Runs for both modes, so in edit mode this dialog closes while the confirmation
                // dialog is still open. The confirmation still reads et_name from the closed
                // dialog's view.
                KeyboardUtils.hideSoftInput(et_name);
                alertDialog.dismiss();
            }
        });
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Enables swipe-to-go-back in the base activity.
        return true;
    }

    @Override
    protected void initListener() {

    }
}
