/*
 * Editor for a single checklist: a title, a category and a list of items. An intent "id" above -1
 * loads an existing task from listDao; otherwise a new one is started. Item edits change the beans
 * in listItemBeanList in place, and the adapter shows that same list. saveData is the shared exit
 * path for the back arrow, the save button and the back key. It names the task, stores the items
 * sorted by creation time, inserts or updates the row, posts "update" and finishes. The "newest
 * first" setting only reverses the order shown on screen.
 */
package com.priralio.checklist.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.checklist.R;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.CategoryListBean;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.db.original.TaskListBean;
import com.priralio.checklist.ui.adapter.ListItemAdapter;
import com.priralio.checklist.utils.CommUtils;
import com.priralio.checklist.utils.DialogUtils;
import com.priralio.checklist.utils.PopWindowUtils;
import com.priralio.siyobase.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCheckListActivity extends BaseActivity {
    /**
     * Starts from the intent extra, can be replaced by a pick in the category popup, and is
     * written into the task only when it is saved.
     */
    String category;
    RecyclerView rv_list;
    ListItemAdapter listItemAdapter;
    TextView tv_save, tv_add, tv_delete, tv_title;
    EditText et_name;
    /**
     * Holds items in display order, which is reversed when the newest-first setting is on;
     * saveData sorts a copy back into time order.
     */
    List<ListItemBean> listItemBeanList = new ArrayList<>();
    TaskListBean taskListBean;
    /**
     * -1 when no "id" extra was passed, meaning a new task that will be inserted rather than
     * updated.
     */
    long taskId;
    CategoryListAdapter categoryListAdapter;
    ImageView iv_back, iv_menu;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_checklist;
    }

    @Override
    protected void eventFinish() {
        onBackPressed();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        CommUtils.report("Page_in_AddBookActivity");
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        rv_list = findViewById(R.id.rv_list);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(layoutManager);//这里用线性显示 类似于listview

        listItemAdapter = new ListItemAdapter(new ListItemAdapter.OnItemListener() {
            @Override
            public void onTextChange(int pos, String content) {
                if (listItemBeanList == null || pos < 0 || listItemBeanList.size() <= pos) {
                    return;
                }
                ListItemBean listItemBean = listItemBeanList.get(pos);
                // The timestamp changes only when the text really differs. Because storage order
                // is by creatTime, an edited item moves later: items A(100) and B(200), with A
                // edited at 300, are stored as B, A.
                if (!TextUtils.equals(listItemBean.getName(), content)) {
                    listItemBean.setName(content);
                    listItemBean.setCreatTime(System.currentTimeMillis());
                }
            }

            @Override
            public void onClick(int pos) {
                if (listItemBeanList != null && listItemBeanList.size() > pos) {

                    int status = listItemBeanList.get(pos).getStatus();
                    // Toggles between 3 and 1. Any status other than 3 becomes 3. The new
                    // timestamp moves the toggled item to the end of the stored order as well.
                    if (status == 3) {
                        listItemBeanList.get(pos).setStatus(1);
                    } else {
                        listItemBeanList.get(pos).setStatus(3);
                    }
                    listItemBeanList.get(pos).setCreatTime(System.currentTimeMillis());
                    listItemAdapter.notifyItemChanged(pos);
                }
                CommUtils.report("add_status");
            }

            @Override
            public void onDelete(int pos) {
                DialogUtils.showCommonDialog(AddCheckListActivity.this, "温馨提示", "确定删除这个任务吗？", "确定", "取消", new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        // The same bounds check as size > pos, so a stale position from the dialog
                        // does nothing.
                        if (listItemBeanList != null && listItemBeanList.size() >= pos + 1) {
                            listItemBeanList.remove(pos);
                            listItemAdapter.setNewData(listItemBeanList);
                            listItemAdapter.notifyDataSetChanged();
                            CommUtils.report("add_delete_list");
                        }
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });
            }

            @Override
            public void onNext(int pos) {
                ListItemBean listItemBean = new ListItemBean();
                listItemBean.setCreatTime(System.currentTimeMillis());
                // With newest first the blank item goes to the top at index 0; otherwise it is
                // appended. This keeps the screen order consistent with the setting.
                listItemBeanList.add(SystemSettingsActivity.isNewestFirst(AddCheckListActivity.this) ? 0 : listItemBeanList.size(), listItemBean);
                listItemAdapter.setNewData(listItemBeanList);
                listItemAdapter.notifyDataSetChanged();
                CommUtils.report("add_keyboard");
            }
        });
        rv_list.setAdapter(listItemAdapter);
        et_name = findViewById(R.id.et_name);


        tv_add = findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ListItemBean listItemBean = new ListItemBean();
                listItemBean.setCreatTime(System.currentTimeMillis());

                listItemBeanList.add(SystemSettingsActivity.isNewestFirst(AddCheckListActivity.this) ? 0 : listItemBeanList.size(), listItemBean);

                listItemAdapter.setNewData(listItemBeanList);
                listItemAdapter.notifyDataSetChanged();
                CommUtils.report("add_bottom");
            }
        });

        tv_save = findViewById(R.id.tv_save);
        tv_delete = findViewById(R.id.tv_delete);

        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showCommonDialog(AddCheckListActivity.this, "提示", "确定删除本条记录吗？", "确定", "取消", new DialogUtils.OnClick() {
                    @Override
                    public void onClickOk() {
                        DB.listDao().del(taskListBean);
                        Toast.makeText(AddCheckListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();

                        CommUtils.report("add_delete");
                        EventBus.getDefault().post("update");
                        finish();
                    }

                    @Override
                    public void onClickCancle() {

                    }
                });

            }
        });

        iv_menu = findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMenu();
                CommUtils.report("click_addmenu");
            }
        });
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMenu();
                CommUtils.report("click_addmenu");

            }
        });
    }

    /**
     * An empty title falls back to the first item's name. With no title and no items the screen
     * closes without saving. The "please enter title" toast keeps the screen open unsaved; only
     * when the screen is already closing (back key, swipe back) is the task saved with whatever
     * name it already had.
     */
    private void saveData() {
        if (TextUtils.isEmpty(et_name.getText().toString())) {

            if (listItemBeanList != null && listItemBeanList.size() > 0) {
                if (!TextUtils.isEmpty(listItemBeanList.get(0).getName())) {
                    taskListBean.setName(listItemBeanList.get(0).getName());
                } else {
                    Toast.makeText(AddCheckListActivity.this, "请输入标题", Toast.LENGTH_SHORT).show();
                    if (!isFinishing()) {
                        return;
                    }
                }
            } else {
                finish();
                return;
            }

        } else {
            taskListBean.setName(et_name.getText().toString());

        }
        taskListBean.setCategory(category);
        // Sorting a copy leaves the on-screen order unchanged in case the screen stays open.
        List<ListItemBean> listItemBeens = new ArrayList<>(listItemBeanList);
        if (SystemSettingsActivity.isNewestFirst(AddCheckListActivity.this)) {
            // Reversing first matters because Collections.sort is stable: items with equal times
            // keep their insertion order. Example: screen [C,B,A], where B and C share a time,
            // becomes [A,B,C], and the sort keeps B before C.
            Collections.reverse(listItemBeens);
        }
        Collections.sort(listItemBeens, Comparator.comparingLong(ListItemBean::getCreatTime));
        taskListBean.setList(listItemBeens);
        // Update keeps the stored creation time; only a new task is stamped with the current time
        // before insert.
        if (taskId > -1) {

            DB.listDao().upDate(taskListBean);
            CommUtils.report("add_update");

        } else {
            taskListBean.setCreatTime(System.currentTimeMillis());
            DB.listDao().insert(taskListBean);
            CommUtils.report("add_save");

        }
        // Posted after the write so listeners re-read up-to-date data.
        EventBus.getDefault().post("update");
        finish();
    }

    @Override
    protected void initData() {


        category = getIntent().getStringExtra("category");
        taskId = getIntent().getLongExtra("id", -1);
        if (taskId > -1) {
            // Assumes the id matches a stored row, since the result is used right away without a
            // null check.
            taskListBean = DB.listDao().selectId(taskId);
            Log.i("erictest", "taskListBean:add=" + taskListBean.toString());
            tv_title.setText(taskListBean.getCategory());

            et_name.setText(taskListBean.getName());
            if (taskListBean.getList() != null && taskListBean.getList().size() > 0) {

                listItemBeanList.addAll(taskListBean.getList());
                // The reverse of the save step: sorted ascending by time, then flipped for newest
                // first, so a reload matches the order the list was saved in.
                Collections.sort(listItemBeanList, Comparator.comparingLong(ListItemBean::getCreatTime));
                if (SystemSettingsActivity.isNewestFirst(AddCheckListActivity.this)) {

                    Collections.reverse(listItemBeanList);
                }
                listItemAdapter.setNewData(listItemBeanList);
            }

            tv_delete.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(et_name);

        } else {
            // A new task gets no creation time until saveData inserts it.
            taskListBean = new TaskListBean();
            tv_delete.setVisibility(View.GONE);
            tv_title.setText(category);
            KeyboardUtils.showSoftInput(et_name);//弹出键盘
            et_name.setFocusable(true);
        }
    }


    @Override
    protected boolean isCustomEventFinish() {
        return true;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    protected void initListener() {


    }

    /**
     * Shows a popup of categories from the database, leaving out the first row returned; the query
     * must return at least one row. Picking one changes the title and the category field, which
     * are only stored by a later saveData.
     */
    private void addMenu() {

        PopWindowUtils mPopWindowUtils = new PopWindowUtils(this);
        View contentView = View.inflate(this,R.layout.pop_menu_layout, null);
        mPopWindowUtils.showPopupWindow(tv_title, contentView);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_list);
        final List<CategoryListBean>categoryListBeans = DB.categoryDao().select();
        categoryListBeans.remove(0);
        categoryListAdapter = new CategoryListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryListAdapter);
        categoryListAdapter.setNewInstance(categoryListBeans);
        categoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                tv_title.setText(categoryListBeans.get(position).getName());
                category=categoryListBeans.get(position).getName();
                mPopWindowUtils.dismissPop();
            }
        });
    }

    /**
     * Single-text row adapter used only by the category popup.
     */
    public class CategoryListAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

        public CategoryListAdapter() {
            super(R.layout.item_list_category_add, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, CategoryListBean categoryListBean) {
            baseViewHolder.setText(R.id.tv_name, categoryListBean.getName());
        }
    }

    /**
     * Calling super first puts the activity into the finishing state before saveData checks
     * isFinishing, so a task whose first item has no name is still saved.
     */
    @Override
    public void onBackPressed() {
        //返回键保存的逻辑
        super.onBackPressed();
        saveData();
    }
}
