/*
 * Edits one checklist, a TaskListBean holding a title, a category name and a list of ListItemBean
 * rows, and stores it when the screen is left. initData reads the "category" and "id" extras: an
 * id above -1 loads the stored bean and shows the delete button, otherwise a new bean is created.
 * Row callbacks from ListItemAdapter change listItemBeanList in place, and the title popup
 * replaces the category. saveData stores the bean with upDate or insert depending on id, posts
 * "update" on EventBus and finishes; the back arrow, the save button, system back and eventFinish
 * all lead there.
 */
package com.priralio.common.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.common.R;
import com.priralio.siyobase.base.BaseActivity;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.CategoryListBean;
import com.priralio.checklist.db.original.ListItemBean;
import com.priralio.checklist.db.original.TaskListBean;
import com.priralio.common.ui.adapter.ListItemAdapter;
import com.priralio.checklist.utils.CommUtils;
import com.priralio.checklist.utils.DialogUtils;
import com.priralio.checklist.utils.PopWindowUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCheckListActivity extends BaseActivity {
    ImageView iv_back;
    TextView tv_title;
    RecyclerView rv_list;
    ListItemAdapter listItemAdapter;
    EditText et_name;
    TextView tv_add;
    TextView tv_save;
    TextView tv_delete;
    ImageView iv_menu;
    /**
     * Starts as the "category" extra and is replaced by a popup choice; it is written into the
     * bean on save.
     */
    String category;
    CategoryListAdapter categoryListAdapter;

    /**
     * Working copy of the rows; saveData stores this list in the bean, and callbacks that add or
     * delete rows hand it to the adapter.
     */
    List<ListItemBean> listItemBeanList = new ArrayList<>();
    TaskListBean taskListBean;
    /**
     * -1 marks a new checklist; any larger value is the stored record's id.
     */
    long id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_checklist;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    protected boolean isCustomEventFinish() {
        return true;
    }

    @Override
    protected void eventFinish() {
        // Routed through onBackPressed so this way out also runs saveData.
        onBackPressed();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        CommUtils.report("Page_in_AddBookActivity");
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow saves instead of finishing directly; saveData calls finish
                // itself.
                saveData();
            }
        });
        tv_title = findViewById(R.id.tv_title);
        rv_list = findViewById(R.id.rv_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        //设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        listItemAdapter = new ListItemAdapter(new ListItemAdapter.OnItemListener() {
            @Override
            public void onTextChange(int pos, String text) {
                // Guards against a position past the end of the working list, in which case the
                // text is dropped.
                if (listItemBeanList != null && listItemBeanList.size() > pos) {
                    listItemBeanList.get(pos).setName(text);
                }
            }

            @Override
            public void onClick(int pos) {
                if (listItemBeanList != null && listItemBeanList.size() > pos) {
                    // toggle the item status between 3 and 1
                    if (listItemBeanList.get(pos).getStatus() == 3) {
                        // Any status other than 3 becomes 3 on the next tap.
                        listItemBeanList.get(pos).setStatus(1);
                    } else {
                        listItemBeanList.get(pos).setStatus(3);
                    }
                    listItemAdapter.notifyItemChanged(pos);
                }
                CommUtils.report("add_status");
            }

            @Override
            public void onDelete(int pos) {

                DialogUtils.showCommonDialog(AddCheckListActivity.this
                        , "温馨提示"
                        , "确定删除这个任务吗？"
                        , "确定"
                        , "取消", new DialogUtils.OnClick() {

                            @Override
                            public void onClickOk() {
                                // Same as pos < size; the check runs when the confirmation is
                                // answered, after the list may have changed.
                                if (listItemBeanList != null && listItemBeanList.size() >= (pos + 1)) {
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
                // Appends a blank row at the end whatever pos is, so rows are never inserted in
                // the middle.
                ListItemBean listItemBean = new ListItemBean();
                listItemBeanList.add(listItemBean);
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
                listItemBeanList.add(listItemBean);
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
                        // Only reachable for stored checklists, since initData hides this button
                        // for new ones.
                        DB.listDao().del(taskListBean);
                        Toast.makeText(AddCheckListActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        CommUtils.report("add_delete");
                        EventBus.getDefault().post("update");
                        // finish is called directly rather than through onBackPressed, so saveData
                        // does not run and the deleted record is not stored again.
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
     * The title comes from et_name and falls back to the first item's name. With an empty title
     * and no items, nothing is stored and the screen just closes; with an empty first item too, a
     * prompt asks for a title and the screen stays open unsaved unless it is already closing.
     */
    private void saveData() {
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            if (listItemBeanList == null || listItemBeanList.size() <= 0) {
                finish();
                return;
            }
            // With no title, the first row's name becomes the title, e.g. a first row "牛奶" gives a
            // checklist named "牛奶".
            if (!TextUtils.isEmpty(listItemBeanList.get(0).getName())) {
                taskListBean.setName(listItemBeanList.get(0).getName());
            } else {
                Toast.makeText(this, "请输入标题", Toast.LENGTH_SHORT).show();
                // When the activity is already finishing, as after super.onBackPressed, execution
                // falls through and the bean is stored with the name it already held.
                if (!isFinishing()) {
                    return;
                }
            }

        } else {
            taskListBean.setName(et_name.getText().toString());
        }
        taskListBean.setCategory(category);
        taskListBean.setList(listItemBeanList);
        // A loaded record is updated in place; a new one is inserted.
        if (id > -1) {
            DB.listDao().upDate(taskListBean);
            CommUtils.report("add_update");
        } else {
            DB.listDao().insert(taskListBean);
            CommUtils.report("add_save");
        }
        // Posted after the write, so listeners refreshing on "update" read the saved data.
        EventBus.getDefault().post("update");
        finish();
    }

    @Override
    protected void initData() {
        category = getIntent().getStringExtra("category");
        // Missing id falls back to -1, which selects the new-checklist path.
        id = getIntent().getLongExtra("id", -1);
        if (id > -1) {
            taskListBean = DB.listDao().selectId(id);
            Log.i("apptest","taskListBean:add="+taskListBean.toString());
            tv_title.setText(taskListBean.getCategory());
            et_name.setText(taskListBean.getName());
            if (taskListBean.getList() != null && taskListBean.getList().size() > 0) {
                // The working list gets the stored rows, while the adapter is first given the
                // stored list itself; adding or deleting a row later hands the adapter
                // listItemBeanList.
                listItemBeanList.addAll(taskListBean.getList());
                listItemAdapter.setNewData(taskListBean.getList());
            }
            tv_delete.setVisibility(View.VISIBLE);
            KeyboardUtils.hideSoftInput(et_name);
        } else {
            taskListBean = new TaskListBean();
            // A new checklist has nothing stored to delete.
            tv_delete.setVisibility(View.GONE);
            tv_title.setText(category);
            // Keyboard opens on the title field so a new checklist can be named at once.
            KeyboardUtils.showSoftInput(et_name);
            et_name.setFocusable(true);
        }
    }

    private void addMenu() {
        final PopWindowUtils mPopWindowUtils = new PopWindowUtils(this);
        View menuView = View.inflate(this, R.layout.pop_menu_layout, null);
        mPopWindowUtils.showPopupWindow(tv_title, menuView);

        final RecyclerView recyclerView = menuView.findViewById(R.id.rv_list);
        // A fresh list each time the popup opens, so new categories appear without restarting the
        // screen.
        final List<CategoryListBean> categoryListBeans = DB.categoryDao().select();
        // The first entry the dao returns is dropped, so it can never be picked here.
        categoryListBeans.remove(0);
        categoryListAdapter = new CategoryListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(categoryListAdapter);
        categoryListAdapter.setNewInstance(categoryListBeans);
        categoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The choice updates both the header and category; it is stored only on the next
                // save.
                tv_title.setText(categoryListBeans.get(position).getName());
                category = categoryListBeans.get(position).getName();
                mPopWindowUtils.dismissPop();
            }
        });
    }

    /**
     * One row per category, showing its name; data is supplied through setNewInstance in addMenu.
     */
    public class CategoryListAdapter extends BaseQuickAdapter<CategoryListBean, BaseViewHolder> {

        public CategoryListAdapter() {
            super(R.layout.item_list_category_add, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CategoryListBean listBean) {
            baseViewHolder.setText(R.id.tv_name, listBean.getName());
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity first, so isFinishing() is true inside
        // saveData and a checklist with rows but no title is still stored.
        super.onBackPressed();
        saveData();
    }
}
