/*
 * Binds category rows in a list, showing each name with delete and edit buttons that report the
 * row's position to the callback passed in the constructor. Rows for six fixed names, including
 * "全部", show neither button.
 */
package com.priralio.checklist.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.checklist.R;
import com.priralio.checklist.db.original.CategoryListBean;

import java.util.ArrayList;

public class CategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

    /**
     * Set once in the constructor; it receives every edit and delete tap from every row.
     */
    OnCatetoryClick mOnCatetoryClick;

    public CategoryAdapter(OnCatetoryClick onCatetoryClick) {
        super(R.layout.item_list_category, new ArrayList<>());
        mOnCatetoryClick = onCatetoryClick;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CategoryListBean categoryListBean) {
        baseViewHolder.setText(R.id.tv_name, categoryListBean.getName());
        ImageView iv_delte = baseViewHolder.getView(R.id.iv_delte);
        iv_delte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up at tap time rather than at bind time, so it stays
                // correct after rows above this one are added or removed.
                mOnCatetoryClick.onDelete(getItemPosition(categoryListBean));
            }
        });
        ImageView iv_edit = baseViewHolder.getView(R.id.iv_edit);
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCatetoryClick.onEdit(getItemPosition(categoryListBean));
            }
        });
        if (categoryListBean!=null&&!TextUtils.isEmpty(categoryListBean.getName())){
            // Because row views are reused, both branches set visibility explicitly. Otherwise a
            // fixed category could inherit visible buttons from a row bound earlier.
            if (categoryListBean.getName().equals("全部")||categoryListBean.getName().equals("工作")||categoryListBean.getName().equals("生活")||
                    categoryListBean.getName().equals("运动")|| categoryListBean.getName().equals("学习")|| categoryListBean.getName().equals("其它")){
                iv_delte.setVisibility(View.GONE);
                iv_edit.setVisibility(View.GONE);
            }else {
                iv_delte.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnCatetoryClick {
        void onEdit(int posion);
        void onDelete(int position);
    }
}
