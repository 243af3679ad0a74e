/*
 * Shows one news type as a paged list with swipe refresh and load-more. The type id travels
 * through the fragment arguments, and afterViewCreated copies it into the view model, turns the
 * refresh spinner on and requests page 1. Swipe, load-more and item-click events all go to
 * NewsListListener, which is told apart by its second argument. Two NewsListObserver instances
 * follow the view model's listData and failedPage.
 */
package com.taltatra.yinhe.ui.news;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.NewsListAdapter;
import com.taltatra.yinhe.mvvm.vm.NewsListViewModel;
import com.taltatra.yinhe.ui.BaseFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import p1.NewsListListener;
import p1.NewsListObserver;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class NewsListFragment extends BaseFragment {
    public Integer newsTypeId;
    public NewsListAdapter adapter;
    public static final int ZERO = 0;

    // The view model is created on first access.
    public final Lazy viewModel;

    /**
     * The framework re-creates a restored fragment through this constructor and then hands back
     * its arguments, which afterViewCreated reads the type from.
     */
    public NewsListFragment() {
        this(null);
    }

    public NewsListFragment(Integer newsTypeId) {
        super();
        this.newsTypeId = newsTypeId;
        // The id is stored as a Serializable so that null, which the no-argument constructor
        // passes, survives the round trip; afterViewCreated casts it back to Integer.
        Bundle arguments = new Bundle();
        arguments.putSerializable("newsTypeId", newsTypeId);
        setArguments(arguments);
        final class ViewModelInitializer extends Lambda<NewsListViewModel> implements Function0<NewsListViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final NewsListViewModel invoke() {
                return NewsListFragment.this.obtainViewModel(NewsListViewModel.class);
            }
        }
        // Wrapping obtainViewModel in a Kotlin lazy makes it run at the first getViewModel call
        // rather than during construction, and the default lazy mode is synchronized, so it runs
        // once.
        viewModel = LazyKt.lazy(new ViewModelInitializer());
        adapter = new NewsListAdapter();
    }

    public final NewsListViewModel getViewModel() {
        return (NewsListViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_news_list;
    }

    @Override
    public void initView(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        ((RecyclerView)getView().findViewById(R.id.rvNews)).setLayoutManager(new LinearLayoutManager(this.getContext()));
        // Replaces the adapter built in the constructor. The load-more settings and listeners in
        // initListener act on whatever adapter this field holds when they run, so they must run
        // after this line to reach the adapter the list shows.
        this.adapter = new NewsListAdapter();
        ((RecyclerView)getView().findViewById(R.id.rvNews)).setAdapter(this.adapter);
        BaseLoadMoreModule loadMore = this.adapter.getLoadMoreModule();
        loadMore.setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        ((SwipeRefreshLayout)getView().findViewById(R.id.lyRefresh)).setOnRefreshListener(new NewsListListener(this, 0));

        BaseLoadMoreModule loadMore = this.adapter.getLoadMoreModule();
        loadMore.setOnLoadMoreListener(new NewsListListener(this, 1));
        loadMore.setEnableLoadMore(true);

        this.adapter.setOnItemClickListener(new NewsListListener(this, 2));

        // Observer index 0 handles new list data and index 1 handles failed pages.
        getViewModel().listData.observe(this, new NewsListObserver(this, 0));

        getViewModel().failedPage.observe(this, new NewsListObserver(this, 1));
    }

    @Override
    public void afterViewCreated() {
        this.newsTypeId = (Integer) requireArguments().getSerializable("newsTypeId");
        this.getViewModel().typeId = this.newsTypeId;
        ((SwipeRefreshLayout)getView().findViewById(R.id.lyRefresh)).setRefreshing(true);

        // typeId is assigned before this call, so the request for page 1 already carries the type.
        this.getViewModel().requestListData(1);
    }
}
