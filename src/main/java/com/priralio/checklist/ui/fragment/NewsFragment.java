/*
 * Shows news articles grouped by category tabs. On each resume getCategroy requests the category
 * list and, if no tabs exist yet, builds one tab per category. It then takes the category at
 * tabIndex and, when its content is an http address, fetches it as a NewsResult and hands the
 * articles to setMore, which installs a fresh NewsAdapter. Tab selection and pull-to-refresh rerun
 * getCategroy without rebuilding the tabs, and tapping an article opens WebviewActivity. tabIndex
 * and mLoadTab are fields shared between the listeners and the asynchronous callbacks.
 */
package com.priralio.checklist.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.priralio.checklist.R;
import com.priralio.checklist.databinding.FragmentNewsBinding;
import com.priralio.checklist.ui.activity.WebviewActivity;
import com.priralio.siyobase.base.CommonBaseFragment;
import com.priralio.siyobase.bean.CategoryResult;
import com.priralio.siyobase.bean.NewsBean;
import com.priralio.siyobase.bean.NewsResult;
import com.priralio.siyobase.net.NetCallBack;
import com.priralio.siyobase.net.NetKit;
import com.priralio.siyobase.utils.BaseNetUtils;
import com.priralio.siyobase.utils.LogHelper;
import com.priralio.siyobase.utils.UmengUtils;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewsFragment extends CommonBaseFragment {

    /**
     * Set in getLayout; every other method reads it, so getLayout must run before them.
     */
    FragmentNewsBinding binding;


    /**
     * Position of the selected tab, used as an index into the category list of the next response;
     * 0 picks the first category.
     */
    int tabIndex = 0;
    /**
     * Copied from the argument so the asynchronous callback can read it; a second call before the
     * response arrives overwrites it.
     */
    boolean mLoadTab = false;

    @Override
    public View getLayout() {
        binding = FragmentNewsBinding.inflate(this.getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // false keeps the existing tabs and reloads only the selected category.
                getCategroy(false);

            }
        });
        // Only pull-to-refresh is used, since each load replaces the whole list.
        binding.refreshLayout.setEnableLoadMore(false);

    }

    @Override
    public void initListener() {

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stored before the request so the callback indexes the newly selected category.
                tabIndex = tab.getPosition();
                getCategroy(false);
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
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from a news page; the first load also
        // builds the category tabs.
        getCategroy(binding.tabLayout.getTabCount() == 0);
    }

    /**
     * The fragment's own callbacks stay empty because each request here passes its own
     * NetCallBack.
     */
    @Override
    public void onRequestSuccess(Object data, String requestID) {

    }

    @Override
    public void onRequestFailure(String requestID, String msg) {
    }

    /**
     * Requests the category list; loadTab true also rebuilds the tabs from the response before the
     * selected category's articles are fetched.
     */
    public void getCategroy(boolean loadTab) {
        mLoadTab = loadTab;
        BaseNetUtils.getCategory(getActivity().getPackageName(), "getCategory", new NetCallBack() {


            @Override
            public void onRequestSuccess(Object data, String requestID) {

                // The cast relies on this request delivering a CategoryResult.
                CategoryResult result = (CategoryResult) data;

                LogHelper.i("snmitest", "CategoryResult=====" + result);
                // A null or empty category list leaves the current list and visibility untouched
                // and only ends the refresh.
                if (result != null && result.getCategoryBeans() != null && result.getCategoryBeans().size() > 0) {


                    if (mLoadTab) {
                        // Clears the old tabs first so a rebuild does not duplicate them.
                        binding.tabLayout.removeAllTabs();
                        for (int i = 0; i < result.getCategoryBeans().size(); i++) {
                            // Tabs follow the list order, so a tab's position equals its category
                            // index, which is what tabIndex relies on.
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(result.getCategoryBeans().get(i).getCategoryName()));
                        }
                        LogHelper.i("snmitest", "getCategory------");
                    }


                    // Content is fetched only when it starts with "http". Empty or other content
                    // starts no second request and only ends the refresh.
                    if (!TextUtils.isEmpty(result.getCategoryBeans().get(tabIndex).getCategoryContent()) && result.getCategoryBeans().get(tabIndex).getCategoryContent().startsWith("http")) {
                        // Example: with tabIndex 2, the third category's content address is
                        // fetched with no extra parameters or headers, and the response is parsed
                        // as a NewsResult.
                        NetKit.getInstance().doGet(result.getCategoryBeans().get(tabIndex).getCategoryContent(), "", new HashMap<>(), "", new NetCallBack() {


                            @Override
                            public void onRequestSuccess(Object data, String requestID) {
                                // This result shadows the category result of the outer callback.
                                NewsResult result = (NewsResult) data;
                                if (result != null && result.getNews() != null && result.getNews().size() > 0) {

                                    List<NewsBean> news = result.getNews();
                                    if (news != null && news.size() > 0) {
                                        // Replaces the whole adapter rather than appending to it.
                                        setMore(news);


                                        if (news.size() > 0) {
                                            binding.refreshLayout.setVisibility(View.VISIBLE);
                                            binding.rlEmpty.setVisibility(View.GONE);
                                        } else {
                                            binding.refreshLayout.setVisibility(View.GONE);
                                            binding.rlEmpty.setVisibility(View.VISIBLE);
                                        }

                                    } else {

                                        binding.refreshLayout.setVisibility(View.GONE);
                                        binding.rlEmpty.setVisibility(View.VISIBLE);
                                    }


                                }
                                // Ends the pull-to-refresh indicator, with or without a new list.
                                binding.refreshLayout.finishRefresh();
                            }

                            @Override
                            public void onRequestFailure(String requestID, String msg) {
                                // Shows the empty view in place of the list.
                                if (binding.refreshLayout != null) {
                                    binding.refreshLayout.setVisibility(View.GONE);
                                    binding.rlEmpty.setVisibility(View.VISIBLE);
                                }
                                binding.refreshLayout.finishRefresh();
                            }
                        }, NewsResult.class);
                    } else {
                        binding.refreshLayout.finishRefresh();
                    }
                } else {
                    binding.refreshLayout.finishRefresh();
                }


            }

            @Override
            public void onRequestFailure(String requestID, String msg) {
                // As when the article list fails: the empty view shows and the refresh ends.
                binding.refreshLayout.setVisibility(View.GONE);
                binding.rlEmpty.setVisibility(View.VISIBLE);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Logs the list, then installs a new adapter and layout manager on each call, so the previous
     * list and its click listener are dropped.
     */
    private void setMore(List<NewsBean> newsList) {


        if (newsList != null && newsList.size() > 0) {


            Log.i("snmitest", "NewsBean=====" + newsList.toString());
        } else {
            Log.i("snmitest", "NewsBean=====null");
        }

        NewsAdapter newsAdapter = new NewsAdapter();
        newsAdapter.setNewData(newsList);
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvList.setAdapter(newsAdapter);


        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


                // Takes the tapped item from this adapter, the one just filled with newsList.
                NewsBean newsBean = newsAdapter.getItem(position);


                Intent intent = new Intent();
                intent.setClass(mContext, WebviewActivity.class);
                // Passes content, title and url as separate extras.
                intent.putExtra("content", newsBean.getContent());
                intent.putExtra("title", newsBean.getTitle());
                intent.putExtra("url", newsBean.getUrl());

                mContext.startActivity(intent);


                // The event name carries the item position, so the fourth item reports
                // "event_news_3".
                UmengUtils.report("event_news_" + position);
            }
        });
    }


    /**
     * Inner, non-static, item_list_news rows; it starts on an empty list until setNewData fills
     * it.
     */
    public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

        public NewsAdapter() {
            super(R.layout.item_list_news, new ArrayList());

        }


        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, NewsBean newsBean) {

            ImageView iv_icon = baseViewHolder.getView(R.id.iv_icon);
            // The suffix check is case-sensitive, so an icon ending in ".GIF" loads through the
            // plain path.
            if (newsBean.getIcon().endsWith(".gif")) {
                Glide.with(iv_icon).asGif().load(newsBean.getIcon()).into(iv_icon);
            } else {
                Glide.with(iv_icon).load(newsBean.getIcon()).into(iv_icon);
            }

            baseViewHolder.setText(R.id.tv_title, newsBean.getTitle());
            baseViewHolder.setText(R.id.tv_sub_title, newsBean.getSubTitle());

            // Hides the sub-title view when it is empty so no blank line shows under the title.
            if (TextUtils.isEmpty(newsBean.getSubTitle())) {
                baseViewHolder.setGone(R.id.tv_sub_title, true);
            } else {
                baseViewHolder.setGone(R.id.tv_sub_title, false);
            }

        }


    }
}
