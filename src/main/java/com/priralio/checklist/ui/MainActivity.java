/*
 * Builds a three-tab main screen in which a FragmentTabHost draws the tab indicators and a
 * ViewPager shows the pages, with a listener on each side so switching one also switches the
 * other. initViews walks the parallel arrays mClass, mTitles, mImages and mFragment by index,
 * adding one tab per entry and filling mFragmentList, which backs the pager adapter. Selecting the
 * third page clears a stored flag and hides its dot view.
 */
package com.priralio.checklist.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTabHost;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPStaticUtils;
import com.priralio.checklist.R;
import com.priralio.siyobase.base.BaseActivity;
import com.priralio.checklist.ui.fragment.HomeFragment;
import com.priralio.checklist.ui.fragment.MyFragment;
import com.priralio.checklist.ui.fragment.NewsFragment;
import com.priralio.checklist.utils.CommUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    private FragmentTabHost mTabHost;
    private ViewPager mViewPager;
    private List<Fragment> mFragmentList;

    private ImageView iv_dot_3;

    private long exitTime = 0;
    /**
     * mClass, mFragment, mTitles and mImages are read by the same index; the loop in initViews
     * runs to mFragment.length, so the other arrays need at least that many entries in the same
     * tab order.
     */
    private Class mClass[] = {HomeFragment.class, NewsFragment.class, MyFragment.class};
    /**
     * These instances are the pages the ViewPager shows; the tab host only receives the classes
     * from mClass.
     */
    private Fragment[] mFragment = {
                    new HomeFragment(),
                    new NewsFragment(),
                    new MyFragment()
                    };

    private String[] mTitles = {
                    "清单", "知识库", "我的"
            };
    private int[] mImages = {
                    R.drawable.tab_home,
                    R.drawable.tab_news,
                    R.drawable.tab_my,
            };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        iv_dot_3 = findViewById(R.id.iv_dot_3);
        mTabHost = findViewById(android.R.id.tabhost);
        mViewPager = findViewById(R.id.view_pager);
        mFragmentList = new ArrayList<>();
        // FragmentTabHost needs setup before any addTab call, and tabcontent is the container it
        // uses for its own fragments.
        mTabHost.setup(this, getSupportFragmentManager(),android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        // Tab i and page i share index i, so later a tab index can be passed straight to the pager
        // and back.
        for (int i = 0; i < mFragment.length; i++) {
            TabHost.TabSpec tabSpec = mTabHost.newTabSpec(mTitles[i]).setIndicator(getTabView(i));
            mTabHost.addTab(tabSpec, mClass[i],null);
            mFragmentList.add(mFragment[i]);
            // getChildAt(i) is valid here only because tab i was added earlier in this same
            // iteration.
            mTabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.WHITE);
        }

        // The adapter reads mFragmentList by position, so it must be filled before the pager asks
        // for pages, which is why the loop runs first.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        mTabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Tab to page; onPageSelected below goes page to tab, and the two stay on the same
                // index.
                mViewPager.setCurrentItem(mTabHost.getCurrentTab());
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mTabHost.setCurrentTab(position);
                // The event name ends with the page index, so selecting the middle page reports
                // "event_main_select_tab_1".
                CommUtils.report("event_main_select_tab_"+position);
                // Index 2 is the third tab; its stored flag "sp_new_3" is set to false and
                // iv_dot_3 is hidden.
                if (position==2){
                    SPStaticUtils.put("sp_new_3", false);
                    iv_dot_3.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        CommUtils.report("event_main_finishapp_2");
    }
    private View getTabView(int position) {
        // Inflated without a parent, so the indicator gets its layout parameters from the tab
        // widget rather than from tab_item's root.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);

        ImageView image = view.findViewById(R.id.image);
        TextView title = view.findViewById(R.id.title);
        image.setImageResource(mImages[position]);
        title.setText(mTitles[position]);

        return view;
    }
}
