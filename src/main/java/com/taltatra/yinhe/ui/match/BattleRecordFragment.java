package com.taltatra.yinhe.ui.match;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c3.a_2;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.BattleRecordAdapter;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;
import com.taltatra.yinhe.ui.BaseFragment;
import com.taltatra.yinhe.widget.ListItemDecoration;

import app.listeners.BattleRecordObserver;
import app.listeners.ReloadListener;

import s2.e_2;

/**
 * 对战记录切换Fragment
 */
public final class BattleRecordFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    public final BattleRecordAdapter adapter = new BattleRecordAdapter();
    /**
     * Scoped to the host activity through ViewModelProvider, so every tab under that activity
     * shares one MatchDetailViewModel instance.
     */
    public final e_2 viewModel = y0.a_2.n(new a_2<MatchDetailViewModel>() {
        @Override
        public MatchDetailViewModel invoke() {
            FragmentActivity activity = getActivity();
            j.a_2.c(activity);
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
        // Loads page 1 of the records. Later pages arrive through the load-more listener set in
        // initListener.
        getViewModel().requestBattleRecord(1);
    }

    @Override
    public void initView(View rootView) {
        ((RecyclerView) getView().findViewById(R.id.rvList))
                .setLayoutManager(new LinearLayoutManager(getContext()));
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        Context context = getContext();
        j.a_2.c(context);
        builder.setColor(ContextCompat.getColor(context, R.color.divider));
        // Divider size 1, in the same pixel units the other lists pass from dpToPx.
        builder.setSize(1);
        ((RecyclerView) getView().findViewById(R.id.rvList)).addItemDecoration(builder.build());

        ((RecyclerView) getView().findViewById(R.id.rvList)).setAdapter(adapter);
        adapter.i().k(true);
    }

    @Override
    public void initListener() {
        // 加载更多
        adapter.i().a = new ReloadListener(this);
        adapter.i().k(true);
        // Observer argument 0 handles recentBattles and 1 handles errorIndex.
        getViewModel().recentBattles.observe(this, new BattleRecordObserver(this, 0));
        getViewModel().errorIndex.observe(this, new BattleRecordObserver(this, 1));
    }

    public final MatchDetailViewModel getViewModel() {
        return (MatchDetailViewModel) viewModel.getValue();
    }
}
