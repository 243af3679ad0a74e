/*
 * Shows one team's details: a data-bound header over a list of the team's matches, both backed by
 * BallTeamDetailViewModel. initView reads the teamName extra and closes the screen if it is null
 * or empty. Otherwise it stores the name as the model's teamId and starts a team-info request.
 * initData builds the list and inflates the header, giving it the model and this activity as
 * lifecycle owner so bound LiveData values refresh. initListener sends matchSchedule updates
 * through ObserverDispatcher.
 */
package com.taltatra.yinhe.ui.match;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.adapter.BallTeamMatchAdapter;
import com.taltatra.yinhe.databinding.LayoutBallTeamInfoBinding;
import com.taltatra.yinhe.mvvm.vm.BallTeamDetailViewModel;
import com.taltatra.yinhe.ui.BaseActivity;
import com.taltatra.yinhe.widget.ListItemDecoration;

import app.request.RequestPromise;

import app.mvvm.requests.BallTeamDetailUpdater;
import app.mvvm.requests.BallTeamDetailValidator;
import app.mvvm.requests.BallTeamInfoRequest;
import app.mvvm.requests.ObserverDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 球队详情界面
 */
public final class BallTeamDetailActivity extends BaseActivity {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Holds the match rows. After initData it also holds the team header view.
     */
    public final BallTeamMatchAdapter adapter = new BallTeamMatchAdapter();
    /**
     * Stays null until initData binds the header, and remains null if DataBindingUtil.bind returns
     * null.
     */
    public LayoutBallTeamInfoBinding binding;

    public final Lazy viewModel = LazyKt.lazy(new Function0<BallTeamDetailViewModel>() {
        @Override
        public BallTeamDetailViewModel invoke() {
            return obtainViewModel(BallTeamDetailViewModel.class);
        }
    });

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ball_team_detail;
    }

    @Override
    public void initView() {
        String teamName = getIntent().getStringExtra("teamName");
        // Null and "" both count as missing. In either case the screen closes before any request
        // is made.
        if ((teamName == null || teamName.length() == 0) ? true : false) {
            YHApplication app = YHApplication.Companion.getInstance();
            String msg = "未知球队";
            // The message is a non-empty literal, so this check always passes and the toast is
            // shown with the application instance as context.
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
            finish();
            // finish() does not end this method. The return keeps a team id and a request from
            // being set up for a closing screen.
            return;
        }

        BallTeamDetailViewModel model = getViewModel();
        // teamName is non-empty at this point, so the "" branch is never taken.
        model.teamId = teamName == null ? "" : teamName;
        model.loading.postValue(Boolean.TRUE);
        // Loading is posted first. The success and error handlers are attached before request(), so
        // both are in place when the request runs.
        RequestPromise promise = model.request(new BallTeamInfoRequest(model, null));
        promise.setOnSuccess(new BallTeamDetailUpdater(model));
        promise.setErrorFilter(new BallTeamDetailValidator(model));
        // The request starts here. BallTeamDetailUpdater handles the result and
        // BallTeamDetailValidator receives errors through the error filter.
        promise.request();
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvTlbTitle)).setText(R.string.ball_team_detail);

        ((RecyclerView) findViewById(R.id.rvList)).setLayoutManager(new LinearLayoutManager(this));
        ListItemDecoration.Builder builder = new ListItemDecoration.Builder();
        builder.setColor(ContextCompat.getColor(this, R.color.bg_app));
        // A size of 1 in the app background colour draws a thin separator between match rows.
        builder.setSize(1);
        ((RecyclerView) findViewById(R.id.rvList)).addItemDecoration(builder.build());

        BallTeamMatchAdapter adapter = this.adapter;

        LayoutInflater inflater = getLayoutInflater();
        RecyclerView rvList = findViewById(R.id.rvList);
        // Inflating against rvList with attachToRoot false gives the header the list's layout
        // params, while the adapter, not the RecyclerView, adds the view.
        View headView = inflater.inflate(R.layout.layout_ball_team_info, rvList, false);
        binding = (LayoutBallTeamInfoBinding) DataBindingUtil.bind(headView);
        LayoutBallTeamInfoBinding headBinding = binding;
        if (headBinding != null) {
            headBinding.setViewModel(getViewModel());
        }

        // The field is read again, and each use has its own null check, so a failed bind skips
        // both steps without a crash.
        headBinding = binding;
        if (headBinding != null) {
            headBinding.setLifecycleOwner(this);
        }

        // 添加球队信息头部
        adapter.addHeaderView(headView);

        ((RecyclerView) findViewById(R.id.rvList)).setAdapter(this.adapter);
    }

    @Override
    public void initListener() {
        // Observation follows this activity's lifecycle, so schedule updates stop reaching it once
        // it is destroyed.
        getViewModel().matchSchedule.observe(this, new ObserverDispatcher(this));
    }

    public final BallTeamDetailViewModel getViewModel() {
        return (BallTeamDetailViewModel) viewModel.getValue();
    }
}
