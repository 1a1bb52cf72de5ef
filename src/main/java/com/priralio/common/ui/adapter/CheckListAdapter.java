/*
 * Binds each task list to a row showing its name and a count of items with status 3 against all
 * items.
 */
package com.priralio.common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.common.R;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.db.original.TaskListBean;

import java.util.ArrayList;
import java.util.List;

public class CheckListAdapter extends BaseQuickAdapter<TaskListBean, BaseViewHolder> {


    public CheckListAdapter() {
        super(R.layout.item_checklist, new ArrayList<>());

    }

    @Override
    protected void convert(BaseViewHolder helper, TaskListBean listBean) {
        helper.setText(R.id.tv_name, listBean.getName());
        List<ListItemBean> list = listBean.getList();
        // A null or empty item list shows a plain "0" instead of a fraction.
        if(list==null||list.size()==0){
            helper.setText(R.id.tv_num,"0");
        }else{
            int checkedNum=0;
            for (ListItemBean listItemBean : list) {
                if(listItemBean.getStatus()==3){
                    checkedNum=checkedNum+1;
                }
            }
            // e.g. five items, two of them with status 3, shows "2/5".
            helper.setText(R.id.tv_num,checkedNum+"/"+list.size());

        }
    }

}
