/*
 * Shows league-points rows as one tab of the match detail screen, using the activity-scoped
 * MatchDetailViewModel it shares with its sibling tabs. afterViewCreated marks loading and starts
 * a base-info request whose result goes to MatchDetailUpdater and whose completion goes to
 * MatchDetailResetter. initListener sends analysisList updates through ObserverDispatcher. This
 * list turns on no load-more.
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
import com.taltatra.yinhe.adapter.LeaguePointsAdapter;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;
import com.taltatra.yinhe.ui.BaseFragment;
import com.taltatra.yinhe.widget.ListItemDecoration;

import app.request.RequestPromise;

import app.mvvm.requests.MatchBaseInfoRequest;
import app.mvvm.requests.MatchDetailResetter;
import app.mvvm.requests.MatchDetailUpdater;
import app.mvvm.requests.ObserverDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 联赛积分切换Fragment
 */
public final class LeaguePointsFragment extends BaseFragment {

    public static final int DEFAULT_TYPE = 0;

    public final LeaguePointsAdapter adapter = new LeaguePointsAdapter();
    /**
     * Uses the same activity scope as the other tabs, so it sees matchId and the other fields
     * MatchDetailActivity set on the shared model.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<MatchDetailViewModel>() {
        @Override
        public MatchDetailViewModel invoke() {
            FragmentActivity activity = getActivity();
            // Throws rather than handing null to ViewModelProvider if the fragment has no activity
            // when the model is first read.
            Intrinsics.checkNotNull(activity);
            return new ViewModelProvider(activity)
                    .get(MatchDetailViewModel.class);
        }
    });

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_league_points;
    }

    @Override
    public void afterViewCreated() {
        // Loading is posted true first. MatchDetailUpdater handles the result and
        // MatchDetailResetter runs on completion. Both are attached before request(), so neither is
        // missed.
        MatchDetailViewModel model = (MatchDetailViewModel) viewModel.getValue();
        model.loading.postValue(Boolean.TRUE);
        // The request is built from the model with a null second argument. Nothing is sent until
        // request() is called below.
        RequestPromise promise = model.request(new MatchBaseInfoRequest(model, null));
        promise.setOnSuccess(new MatchDetailUpdater(model));
        promise.setOnComplete(new MatchDetailResetter(model));
        promise.request();
    }

    @Override
    public void initView(View rootView) {
        ((RecyclerView) getView().findViewById(R.id.rvList))
                .setLayoutManager(new LinearLayoutManager(getContext()));
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        Context context = getContext();
        // Throws on a detached fragment instead of passing a null context to getColor.
        Intrinsics.checkNotNull(context);
        builder.setColor(ContextCompat.getColor(context, R.color.divider));
        builder.setSize(1);
        ((RecyclerView) getView().findViewById(R.id.rvList)).addItemDecoration(builder.build());
        ((RecyclerView) getView().findViewById(R.id.rvList)).setAdapter(adapter);
    }

    /**
     * The observer follows this fragment's lifecycle, so analysisList changes stop reaching it
     * once its lifecycle is destroyed.
     */
    @Override
    public void initListener() {
        ((MatchDetailViewModel) this.viewModel.getValue()).analysisList.observe(this, new ObserverDispatcher(this));
    }
}
