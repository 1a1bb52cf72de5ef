/*
 * Shows the task lists of one category in a RecyclerView, or an empty view that opens
 * AddCheckListActivity for that category when tapped. The category arrives through the fragment
 * arguments. initData queries the DAO using the sort order from
 * SystemSettingsActivity.isNewestFirst and switches between the list and the empty view. The
 * fragment registers with the default EventBus when constructed, unregisters in onDestroy, and
 * reloads on any posted string containing "update", which covers both "updateTaskSort" and
 * "updateCatetory".
 */
package com.priralio.checklist.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.priralio.checklist.R;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.TaskListBean;
import com.priralio.checklist.ui.activity.AddCheckListActivity;
import com.priralio.checklist.ui.activity.SystemSettingsActivity;
import com.priralio.checklist.ui.adapter.CheckListAdapter;
import com.priralio.checklist.utils.CommUtils;
import com.priralio.siyobase.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckListFragment extends BaseFragment {
    CheckListAdapter checkListAdapter;
    RecyclerView rv_list;
    RelativeLayout rl_empty;
    List<TaskListBean> taskListBeans;
    String mCategory;

    public CheckListFragment() {
        // Registered for the instance's whole life until onDestroy, so events can arrive before a
        // view exists; handleEventMessage checks for that.
        EventBus.getDefault().register(this);
    }

    public CheckListFragment(String name){
        this();
        // Kept in the arguments, so a fragment the system restores gets its category back.
        Bundle arguments = new Bundle();
        arguments.putString("category", name);
        setArguments(arguments);
    }
    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checklist;
    }

    @Override
    protected void initView(View view) {
        // requireArguments throws if no arguments were set, so instances must come from the
        // one-argument constructor.
        mCategory = requireArguments().getString("category");
        rv_list = view.findViewById(R.id.rv_list);
        rl_empty = view.findViewById(R.id.rl_empty);
        rl_empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AddCheckListActivity.class);
                intent.putExtra("category",mCategory);
                startActivity(intent);
                CommUtils.report("list_item_click_empty");
            }
        });
    }

    @Override
    protected void initData() {
        boolean newestFirst = SystemSettingsActivity.isNewestFirst(requireContext());
        // "全部" uses the DAO's select without a category filter; every other name is filtered by
        // category.
        if ("全部".equals(mCategory)) {
            taskListBeans = DB.listDao().select(newestFirst);
        } else {
            taskListBeans = DB.listDao().selectByCategory(mCategory, newestFirst);
        }
        // Each reload that finds results builds a new adapter and layout manager, so the item
        // click listener below is attached again each time.
        if (taskListBeans != null && taskListBeans.size() > 0) {
            checkListAdapter = new CheckListAdapter();
            checkListAdapter.setNewData(taskListBeans);
            rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
            rv_list.setAdapter(checkListAdapter);
            rv_list.setVisibility(View.VISIBLE);
            rl_empty.setVisibility(View.GONE);
            checkListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Reads the taskListBeans field at click time, so a click after a reload
                    // indexes the newest query result.
                    if (taskListBeans != null && taskListBeans.size() > 0) {
                        Intent intent = new Intent(getActivity(), AddCheckListActivity.class);
                        intent.putExtra("id", taskListBeans.get(position).getId());
                        intent.putExtra("category",taskListBeans.get(position).getCategory());
                        startActivity(intent);
                        CommUtils.report("list_item_click");
                    }
                }
            });
        } else {
            rv_list.setVisibility(View.GONE);
            rl_empty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventMessage(String string) {
        // Matches by substring, so both "updateTaskSort" from the settings screen and
        // "updateCatetory" cause a reload. The null checks skip events that arrive before initView
        // has run or after the fragment is detached.
        if (string.contains("update")){
            if (rv_list!=null&&getContext()!=null){
                initData();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
