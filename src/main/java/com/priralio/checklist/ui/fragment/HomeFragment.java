/*
 * Hosts the main list screen: a scrollable TabLayout tied to a ViewPager with one
 * CheckListFragment page per category read from the category DAO, a menu button that opens
 * AddCategoryActivity, and an add button that opens AddCheckListActivity for the selected tab's
 * category. loadData builds the pager, and it runs again whenever a posted string contains
 * "updateCatetory", so adding or changing categories rebuilds the tabs. The selected tab's text is
 * tracked in mCategory, and the title is refreshed from DataUtills.getFamousRemark on every
 * resume.
 */
package com.priralio.checklist.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.priralio.checklist.R;
import com.priralio.checklist.db.DB;
import com.priralio.checklist.db.original.CategoryListBean;
import com.priralio.checklist.ui.activity.AddCategoryActivity;
import com.priralio.checklist.ui.activity.AddCheckListActivity;
import com.priralio.checklist.utils.CommUtils;
import com.priralio.checklist.utils.DataUtills;
import com.priralio.siyobase.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {

    View iv_menu;
    TabLayout tabLayout;
    ViewPager viewPager;
    TextView tv_title;
    /**
     * The add button uses this value until a tab selection replaces it.
     */
    String mCategory = "工作";

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(View mRootView) {
        EventBus.getDefault().register(this);
        iv_menu = mRootView.findViewById(R.id.iv_menu);
        iv_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), AddCategoryActivity.class));
                CommUtils.report("list_add_category_top");
            }
        });
        tv_title = mRootView.findViewById(R.id.tv_title);
        // Looked up in the host activity's view rather than this fragment's, so the activity
        // layout must contain iv_add.
        View iv_add = requireActivity().findViewById(R.id.iv_add);
        iv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), AddCheckListActivity.class);
                // Passes -1 as the id, where CheckListFragment passes a stored list's id.
                intent.putExtra("id", -1);
                // On the "全部" tab, the new list is given "工作" instead.
                intent.putExtra("category",mCategory.equals("全部")?"工作":mCategory);
                view.getContext().startActivity(intent);
                CommUtils.report("list_add");
            }
        });
        viewPager = mRootView.findViewById(R.id.viewPager);
        viewPager.setSaveFromParentEnabled(false);
        tabLayout = mRootView.findViewById(R.id.tab);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab text comes from getPageTitle, which returns the category name, so mCategory
                // holds that category's name.
                mCategory = tab.getText().toString();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        tv_title.setText(DataUtills.getFamousRemark());
    }

    protected void loadData() {
        List<CategoryListBean> categoryListBeans = DB.categoryDao().select();
        // With no categories, the pager and tabs are left as they were.
        if (categoryListBeans != null && categoryListBeans.size() > 0) {
            viewPager.setAdapter(new MyPageAdapter(getChildFragmentManager(), categoryListBeans));
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventMessage(String string) {
        // "updateTaskSort" does not contain this text, so a sort change reloads each page's list
        // but does not rebuild the tabs.
        if (string.contains("updateCatetory")) {
            initData();
        }
    }

    class MyPageAdapter extends FragmentStatePagerAdapter {
        private List<CategoryListBean> categoryListBeans;

        public MyPageAdapter(FragmentManager fm, List<CategoryListBean> categoryListBeanList) {
            super(fm);
            this.categoryListBeans = categoryListBeanList;
        }

        /**
         * 得到每个页面
         */
        @Override
        public Fragment getItem(int position) {
            // A new fragment is made for each page. The name travels in its arguments, so a page
            // that the state adapter restores keeps its category.
            return new CheckListFragment(categoryListBeans.get(position).getName());
        }

        /**
         * 每个页面的title
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return categoryListBeans.get(position).getName();
        }

        /**
         * 页面的总个数
         */
        @Override
        public int getCount() {
            return categoryListBeans.size();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
