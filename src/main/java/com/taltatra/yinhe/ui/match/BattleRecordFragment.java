/*
 * Shows the battle record list as one tab of the match detail screen. It reads from a
 * MatchDetailViewModel scoped to the host activity, which the sibling tab fragments share.
 * afterViewCreated requests page 1. initView sets the layout manager, a divider of size 1 and the
 * adapter. initListener connects load-more to ReloadListener and observes battleRecordPage and
 * errorIndex.
 */
package com.taltatra.yinhe.ui.match;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.BattleRecordAdapter;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;
import com.taltatra.yinhe.ui.BaseFragment;
import com.taltatra.yinhe.widget.ListItemDecoration;

import app.listeners.BattleRecordObserver;
import app.listeners.ReloadListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 对战记录切换Fragment
 */
public final class BattleRecordFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    public final BattleRecordAdapter adapter = new BattleRecordAdapter();
    /**
     * Scoping the model to the activity gives every fragment that does the same within that
     * activity one shared instance, along with the ids MatchDetailActivity stored in it.
     * checkNotNull throws if there is no activity at first access.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<MatchDetailViewModel>() {
        @Override
        public MatchDetailViewModel invoke() {
            FragmentActivity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            return new ViewModelProvider(activity)
                    .get(MatchDetailViewModel.class);
        }
    });

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_battle_record;
    }

    @Override
    public void afterViewCreated() {
        // Requests the first page, numbered 1, once the view exists.
        getViewModel().requestBattleRecord(1);
    }

    @Override
    public void initView(View rootView) {
        ((RecyclerView) getView().findViewById(R.id.rvList))
                .setLayoutManager(new LinearLayoutManager(getContext()));
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        Context context = getContext();
        // getContext() is null when the fragment is detached. checkNotNull throws instead of
        // passing null to getColor.
        Intrinsics.checkNotNull(context);
        builder.setColor(ContextCompat.getColor(context, R.color.divider));
        builder.setSize(1);
        ((RecyclerView) getView().findViewById(R.id.rvList)).addItemDecoration(builder.build());

        ((RecyclerView) getView().findViewById(R.id.rvList)).setAdapter(adapter);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void initListener() {
        // 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new ReloadListener(this));
        // Load-more is enabled again after the listener is set, matching the call in initView.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Observer argument 0 handles battleRecordPage and 1 handles errorIndex.
        getViewModel().battleRecordPage.observe(this, new BattleRecordObserver(this, 0));
        getViewModel().errorIndex.observe(this, new BattleRecordObserver(this, 1));
    }

    public final MatchDetailViewModel getViewModel() {
        return (MatchDetailViewModel) viewModel.getValue();
    }
}
