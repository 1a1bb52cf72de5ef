/*
 * Binds one row per task list, showing its name and a count of its items with status 3 over the
 * total number of its items.
 */
package com.priralio.checklist.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.checklist.R;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.db.original.TaskListBean;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {

    public CheckListAdapter() {
        super(R.layout.item_checklist, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TaskListBean taskListBean) {
        baseViewHolder.setText(R.id.tv_name, taskListBean.getName());
        int checkedNum = 0;
        List<ListItemBean> listItemBeans = taskListBean.getList();
        // A null or empty item list shows "0" instead of a fraction.
        if (listItemBeans == null || listItemBeans.size() == 0) {
            baseViewHolder.setText(R.id.tv_num, "0");
        } else {
            for (ListItemBean listItemBean : listItemBeans) {
                if (listItemBean.getStatus() == 3) {
                    checkedNum++;
                }
            }
            // For example, five items of which two have status 3 show "2/5".
            baseViewHolder.setText(R.id.tv_num, checkedNum + "/" + listItemBeans.size());
        }
    }
}
