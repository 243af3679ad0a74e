/*
 * Shows a pull-to-refresh, load-more article list backed by RecommendViewModel. initView sets the
 * title, layout manager, spacing and adapter. initListener connects refresh, load-more and item
 * clicks to RecommendListener instances told apart by an integer, and observes listData and
 * failedPage through RecommendObserver. afterViewCreated switches the refresh spinner on and
 * requests page 1, leaving the observers to fill the list and change the spinner afterwards.
 */
package com.taltatra.yinhe.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.ArticleListAdapter;
import com.taltatra.yinhe.mvvm.vm.RecommendViewModel;
import com.taltatra.yinhe.ui.BaseFragment;
import com.taltatra.yinhe.widget.ListItemDecoration;

import m1.RecommendObserver;
import m1.RecommendListener;

import app.common.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 推荐主界面
 */
public final class RecommendFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * The block runs on the first getValue, so the view model is obtained only when getViewModel
     * is first called.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<RecommendViewModel>() {
        @Override
        public RecommendViewModel invoke() {
            return obtainViewModel(RecommendViewModel.class);
        }
    });
    public ArticleListAdapter adapter = new ArticleListAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_recommend;
    }

    @Override
    public void afterViewCreated() {
        ((SwipeRefreshLayout) getView().findViewById(R.id.lyRefresh)).setRefreshing(true);
        // Pages are numbered from 1. The spinner is turned on just before, so the first load shows
        // progress without a user pull.
        getViewModel().requestListData(1);
    }

    @Override
    public void initView(View rootView) {
        // 初始化标题栏
        ((TextView) getView().findViewById(R.id.tvTlbTitle))
                .setText(R.string.tab_recommend);
        getView().findViewById(R.id.ivTlbLeft).setVisibility(View.GONE);

        ((RecyclerView) getView().findViewById(R.id.rvList))
                .setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView rvList = (RecyclerView) getView().findViewById(R.id.rvList);
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        // Spacing is 5 dp converted to pixels through the list view and truncated to an int.
        builder.setSize((int) ViewUtilsKt.dpToPx(getView().findViewById(R.id.rvList), 5));
        rvList.addItemDecoration(builder.build());
        ((RecyclerView) getView().findViewById(R.id.rvList)).setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        ((SwipeRefreshLayout) getView().findViewById(R.id.lyRefresh))
                .setOnRefreshListener(new RecommendListener(this, 0));
        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new RecommendListener(this, 1));
        // Load-more is enabled again after its listener is attached, so it is on whether or not
        // initView ran first.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // 列表项点击
        adapter.setOnItemClickListener(new RecommendListener(this, 2));
        // Argument 0 binds the observer to listData and argument 1 binds it to failedPage. Both
        // observers follow this fragment's lifecycle.
        getViewModel().listData.observe(this, new RecommendObserver(this, 0));
        getViewModel().failedPage.observe(this, new RecommendObserver(this, 1));
    }

    /**
     * The cast holds because the lazy block only ever returns a RecommendViewModel.
     */
    public final RecommendViewModel getViewModel() {
        return (RecommendViewModel) viewModel.getValue();
    }
}
