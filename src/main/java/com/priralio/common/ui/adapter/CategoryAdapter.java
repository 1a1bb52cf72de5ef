/*
 * Binds category entries to rows with a name plus delete and edit buttons, reporting taps to the
 * OnCatetoryClick callback given at construction. Six built-in category names get no buttons, so
 * only user-made categories can be changed or removed from this list.
 */
package com.priralio.common.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.common.R;
import com.priralio.checklist.db.original.CategoryListBean;

import java.util.ArrayList;

public class CategoryAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {


    OnCatetoryClick mOnCatetoryClick;

    public CategoryAdapter(OnCatetoryClick onCatetoryClick) {
        super(R.layout.item_list_category, new ArrayList<>());
        mOnCatetoryClick = onCatetoryClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryListBean categoryListBean) {
        helper.setText(R.id.tv_name, categoryListBean.getName());
        ImageView iv_delte = helper.getView(R.id.iv_delte);
        iv_delte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is looked up from the item when tapped, not captured at bind time,
                // so it still matches after earlier rows move.
                mOnCatetoryClick.onDelete(getItemPosition(categoryListBean));
            }
        });

        ImageView iv_edit = helper.getView(R.id.iv_edit);
        iv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCatetoryClick.onEdit(getItemPosition(categoryListBean));
            }
        });
        // A null or nameless item stops here, after both listeners are attached but before
        // visibility is set.
        if (categoryListBean == null || TextUtils.isEmpty(categoryListBean.getName())) {
            return;
        }

        if (categoryListBean.getName().equals("全部") || categoryListBean.getName().equals("工作")
                ||categoryListBean.getName().equals("生活") ||categoryListBean.getName().equals("运动")
             ||categoryListBean.getName().equals("学习") ||categoryListBean.getName().equals("其它")
        ) {
            // Both branches set visibility because rows are recycled; a built-in row's hidden
            // buttons would otherwise carry over to a user row.
            iv_delte.setVisibility(View.GONE);
            iv_edit.setVisibility(View.GONE);
        }else{
            iv_delte.setVisibility(View.VISIBLE);
            iv_edit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both callbacks receive the item's current position in the adapter's data.
     */
    public interface OnCatetoryClick {
        void onDelete(int index);

        void onEdit(int index);

    }
}
