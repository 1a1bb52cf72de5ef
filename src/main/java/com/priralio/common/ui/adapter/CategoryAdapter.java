package com.priralio.common.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.common.R;
import com.priralio.checklist.db.original.CategoryListBean;

import java.util.ArrayList;

/**
 * Category rows whose delete and edit icons report the item's position through the callback.
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {


    OnCatetoryClick mOnCatetoryClick;

    public CategoryAdapter(OnCatetoryClick onCatetoryClick) {
        super(R.layout.item_list_category, new ArrayList<>());
        mOnCatetoryClick = onCatetoryClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean tabBean) {
        helper.setText(R.id.tv_name, tabBean.getName());
        ImageView iv_delte = helper.getView(R.id.iv_delte);
        iv_delte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position is looked up at click time, so it stays right after earlier rows are
                // removed.
                mOnCatetoryClick.onDelete(getItemPosition(tabBean));
            }
        });

        ImageView iv_edit = helper.getView(R.id.iv_edit);
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCatetoryClick.onEdit(getItemPosition(tabBean));
            }
        });
        if (tabBean == null || TextUtils.isEmpty(tabBean.getName())) {
            return;
        }

        // Built-in names hide both icons so they can't be edited or deleted. Both branches set
        // visibility because recycled rows keep the last state.
        if (tabBean.getName().equals("全部") || tabBean.getName().equals("工作")
                ||tabBean.getName().equals("生活") ||tabBean.getName().equals("运动")
             ||tabBean.getName().equals("学习") ||tabBean.getName().equals("其它")
        ) {
            iv_delte.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        }else{
            iv_delte.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        }
    }

    public interface OnCatetoryClick {
        void onDelete(int index);

        void onEdit(int index);

    }
}
