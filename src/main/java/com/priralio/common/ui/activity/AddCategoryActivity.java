/*
 * Shows the stored categories and lets the user add, rename or delete them through dialogs.
 * initData loads categoryListBeans from DB.categoryDao(), builds a new adapter over them and wires
 * its delete and edit callbacks. Each completed change writes through the dao, posts the string
 * "updateCatetory" on EventBus and calls initData again, so the list and its positions match the
 * database. showAddOrEditDialog serves both adding (type 0) and editing, and it shares the field
 * categoryListBean with its confirm handler.
 */
package com.priralio.common.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.priralio.common.R;
import com.priralio.siyobase.base.BaseActivity;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.CategoryListBean;
import com.priralio.common.ui.adapter.CategoryAdapter;
import com.priralio.checklist.utils.CommUtils;
import com.priralio.checklist.utils.DialogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCategoryActivity extends BaseActivity {
    /**
     * Snapshot from the last initData; adapter positions index into it, so it has to be reloaded
     * after each write or positions would point at stale rows.
     */
    List<CategoryListBean> categoryListBeans;
    RecyclerView rv_list;

    View iv_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return true;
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
                // Type 0 selects add mode, in which pos is not read.
                showAddOrEditDialog(AddCategoryActivity.this, 0, 0);
            }
        });
    }

    @Override
    protected void initData() {
        // Each call builds a new adapter over a fresh list instead of updating the current one.
        categoryListBeans = DB.categoryDao().select();
        final CategoryAdapter adapter = new CategoryAdapter(new CategoryAdapter.OnCatetoryClick() {
            @Override
            public void onDelete(int pos) {
                DialogUtils.showCommonDialog(AddCategoryActivity.this, "温馨提示", "确定删除吗？删除此类别后的清单在全部中可以查看", "确定", "取消", new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        // pos indexes the snapshot that was current when the adapter was built.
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
        adapter.setNewData(categoryListBeans);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
    }

    /**
     * Shared with the confirm handler: edit mode sets it to the chosen row when the dialog opens,
     * add mode replaces it with the new bean on confirm.
     */
    CategoryListBean categoryListBean;

    public void showAddOrEditDialog(Context cxt, int type, int pos) {//0为添加，其他为编辑
        final AlertDialog alertDialog = new AlertDialog.Builder(cxt).create();
        final View view = View.inflate(cxt, R.layout.dialog_set_category_add_or_edit, null);
        // Zero spacing on all four sides, so the custom layout fills the dialog.
        alertDialog.setView(view, 0, 0, 0, 0);

        // A transparent window background lets the layout's own background and corners show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        alertDialog.show();
        // Not cancelable, so only the cancel and confirm views close the dialog.
        alertDialog.setCancelable(false);

        TextView tv_title = view.findViewById(R.id.tv_title);
        final EditText et_name = view.findViewById(R.id.et_name);
        if (type == 0) {
            tv_title.setText("添加类别");
        } else {
            tv_title.setText("修改类别");
            categoryListBean = categoryListBeans.get(pos);
            et_name.setText(categoryListBean.getName());
        }

        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty string is rejected; a name made of spaces passes this check.
                if (TextUtils.isEmpty(et_name.getText().toString())) {
                    Toast.makeText(AddCategoryActivity.this, "名称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Exact, case-sensitive match against every current name, including the row being
                // edited, so confirming an unchanged name in edit mode shows "名称已存在".
                for (int i = 0; i<categoryListBeans.size();i++){
                    if (et_name.getText().toString().equals(categoryListBeans.get(i).getName())){
                        Toast.makeText(AddCategoryActivity.this, "名称已存在", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Adding is written at once; renaming below waits for a second confirmation.
                if (type==0) {
                    categoryListBean = new CategoryListBean();
                    categoryListBean.setCreatTime(System.currentTimeMillis());
                    categoryListBean.setName(et_name.getText().toString());
                    DB.categoryDao().insert(categoryListBean);
                    CommUtils.report("add_category_add");
                    EventBus.getDefault().post("updateCatetory");
                    initData();
                }else {
                    // The confirmation opens as its own dialog, and et_name is read in onClickOk
                    // after this dialog has already been dismissed.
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
                // Runs on both paths; in edit mode the input dialog closes before the confirmation
                // is answered, and cancelling that confirmation leaves the name unchanged.
                KeyboardUtils.hideSoftInput(et_name);
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_category;
    }

    @Override
    protected void initListener() {

    }
}
