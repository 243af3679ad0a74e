/*
 * Shows a refreshable, paged list of matches of one type, backed by MatchListViewModel. The type
 * is kept in the fragment arguments so it survives re-creation. afterViewCreated reads it back,
 * writes it into the model, shows the spinner and requests page 1. initListener connects refresh,
 * load-more and item clicks to MatchListListener instances chosen by an integer, and observes
 * matchList and errorIndex through MatchListObserver.
 */
package com.taltatra.yinhe.ui.match;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.MatchListAdapter;
import com.taltatra.yinhe.mvvm.vm.MatchListViewModel;
import com.taltatra.yinhe.ui.BaseFragment;
import com.taltatra.yinhe.widget.ListItemDecoration;

import app.listeners.MatchListListener;
import app.listeners.MatchListObserver;

import app.common.ViewUtilsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 赛事列表
 */
public final class MatchListFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    /**
     * The view model is obtained on the first getViewModel call, not when the fragment is
     * constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<MatchListViewModel>() {
        @Override
        public MatchListViewModel invoke() {
            return obtainViewModel(MatchListViewModel.class);
        }
    });
    public MatchListAdapter adapter = new MatchListAdapter();
    /**
     * The match type this list shows. It is kept in the arguments too, and afterViewCreated takes
     * it back from there before copying it into the view model.
     */
    public int type;

    /**
     * The framework re-creates a restored fragment through this constructor and then hands back
     * its arguments.
     */
    public MatchListFragment() {
        // Delegates with DEFAULT_TYPE, so an instance built without arguments lists type 0 and
        // stores 0 in its arguments.
        this(DEFAULT_TYPE);
    }

    public MatchListFragment(int type) {
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        // Keeping the type in the arguments as well as the field lets it come back when the
        // framework rebuilds the fragment through the no-argument constructor.
        setArguments(arguments);
    }

    @Override
    public int getLayoutRes() {
        return  R.layout.fragment_match_list;
    }

    @Override
    public void afterViewCreated() {
        // requireArguments throws if there are no arguments. Both constructors set them, so this
        // read finds the saved type.
        type = requireArguments().getInt("type");
        getViewModel().matchType = type;

        ((SwipeRefreshLayout) getView().findViewById(R.id.lyRefresh)).setRefreshing(true);
        // The type is written to the model before the first request, so page 1 is fetched for this
        // fragment's type.
        getViewModel().requestListData(1);
    }

    @Override
    public void initView(View rootView) {
        ((RecyclerView) getView().findViewById(R.id.rvMatch))
                .setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView rvMatch = (RecyclerView) getView().findViewById(R.id.rvMatch);
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        // Spacing is 10 dp converted to pixels through the list view and truncated to an int.
        builder.setSize((int) ViewUtilsKt.dpToPx(getView().findViewById(R.id.rvMatch), 10));
        rvMatch.addItemDecoration(builder.build());

        ((RecyclerView) getView().findViewById(R.id.rvMatch)).setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        ((SwipeRefreshLayout) getView().findViewById(R.id.lyRefresh))
                .setOnRefreshListener(new MatchListListener(this, 0));
        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new MatchListListener(this, 1));
        // Load-more is enabled again once its listener is attached.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // 列表项点击
        adapter.setOnItemClickListener(new MatchListListener(this, 2));
        // Argument 0 binds the observer to matchList and argument 1 binds it to errorIndex. Both
        // follow this fragment's lifecycle.
        getViewModel().matchList.observe(this, new MatchListObserver(this, 0));
        getViewModel().errorIndex.observe(this, new MatchListObserver(this, 1));
    }

    public final MatchListViewModel getViewModel() {
        return (MatchListViewModel) viewModel.getValue();
    }
}
