/*
 * Shows the 我的 page bound to MineViewModel and rebuilds its state from UserSession on every
 * onResume. When nobody is logged in, it clears userInfo and the unread count locally. When a user
 * is logged in, it shows loading, fetches the profile and the unread count, and hides loading once
 * the profile request completes. Most rows go through checkLogin, which opens LoginActivity
 * instead of the row's own screen while nobody is logged in. The view model and the badge are
 * lazy, and the click handlers and onResume share them.
 */
package com.taltatra.yinhe.ui.main;

import android.content.Intent;
import android.view.View;

import app.common.UserSession;
import app.common.ViewUtilsKt;
import app.global.InterestSwitch;
import app.mvvm.requests.MineBadgePoster;
import app.mvvm.requests.MineHideLoading;
import app.mvvm.requests.MineInfoRequest;
import app.mvvm.requests.MineUpdater;
import app.mvvm.requests.ObserverDispatcher;
import app.mvvm.requests.UnreadMessageCountRequest;
import app.widget.BadgeView;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.databinding.FragmentMineBinding;
import com.taltatra.yinhe.mvvm.vm.MineViewModel;
import com.taltatra.yinhe.ui.MVVMFragment;
import com.taltatra.yinhe.ui.login.LoginActivity;
import com.taltatra.yinhe.ui.mine.CoinDetailActivity;
import com.taltatra.yinhe.ui.mine.ExchangeBeanActivity;
import com.taltatra.yinhe.ui.mine.MessageActivity;
import com.taltatra.yinhe.ui.mine.MyInfoActivity;
import com.taltatra.yinhe.ui.mine.SettingsActivity;
import com.taltatra.yinhe.ui.mine.WebViewActivity;
import com.taltatra.yinhe.ui.prediction.PredictionActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 我的: profile summary, balances, unread-message badge and the entries of the account screens.
 */
public final class MineFragment extends MVVMFragment<FragmentMineBinding> {

    public final Lazy<MineViewModel> viewModel = LazyKt.lazy(() -> obtainViewModel(MineViewModel.class));

    /**
     * The unread badge on the message row; built on first use, after the view exists.
     */
    public final Lazy<BadgeView> badgeView = LazyKt.lazy(() -> new BadgeView(rootView.findViewById(R.id.lyMessage)));

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(View rootView) {
        // Handing the view model to the binding lets the layout's expressions read its fields
        // directly.
        getBinding().setViewModel(getViewModel());
    }

    /**
     * Rows that show account data open the login screen while nobody is logged in. The customer
     * service row (lyKeFu) has no target.
     */
    @Override
    public void initListener() {
        rootView.findViewById(R.id.tvLogin).setOnClickListener(v -> ViewUtilsKt.startActivityFromFragment(this, LoginActivity.class));
        // lyBaseInfo is shown only while logged in.
        rootView.findViewById(R.id.lyBaseInfo).setOnClickListener(v ->
                startActivity(new Intent(getContext(), MyInfoActivity.class).putExtra("info", getViewModel().userInfo.getValue())));
        rootView.findViewById(R.id.lyCoinSilverBean).setOnClickListener(v -> {
            // The silver bean, gold coin and mall points rows pass 1, 2 and 3 to the same
            // CoinDetailActivity entry.
            if (checkLogin()) CoinDetailActivity.start(getContext(), 1);
        });
        rootView.findViewById(R.id.lyGoldCoin).setOnClickListener(v -> {
            if (checkLogin()) CoinDetailActivity.start(getContext(), 2);
        });
        rootView.findViewById(R.id.lyMallPoints).setOnClickListener(v -> {
            if (checkLogin()) CoinDetailActivity.start(getContext(), 3);
        });
        rootView.findViewById(R.id.lyExchangeBean).setOnClickListener(v -> {
            if (checkLogin()) ViewUtilsKt.startActivityFromFragment(this, ExchangeBeanActivity.class);
        });
        rootView.findViewById(R.id.lyPointMall).setOnClickListener(v -> {
            // Both checks are needed. A logged-in user whose profile has not loaded yet has no
            // mall url, so the tap does nothing.
            if (checkLogin() && getViewModel().userInfo.getValue() != null)
                WebViewActivity.Companion.launch(getContext(), getViewModel().userInfo.getValue().getJifenMallUrl(), "");
        });
        rootView.findViewById(R.id.lyMessage).setOnClickListener(v -> {
            if (checkLogin()) ViewUtilsKt.startActivityFromFragment(this, MessageActivity.class);
        });
        rootView.findViewById(R.id.lySettings).setOnClickListener(v -> {
            if (checkLogin()) ViewUtilsKt.startActivityFromFragment(this, SettingsActivity.class);
        });
        // This row is not login-gated; onResume shows or hides it from InterestSwitch instead.
        rootView.findViewById(R.id.lyPrediction).setOnClickListener(v -> ViewUtilsKt.startActivityFromFragment(this, PredictionActivity.class));
        getViewModel().unreadCount.observe(this, new ObserverDispatcher(this));
    }

    /**
     * Runs each time the page is shown, so a login or logout elsewhere is picked up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean loggedIn = UserSession.INSTANCE.isLoggedIn();
        MineViewModel viewModel = getViewModel();
        viewModel.loggedIn.setValue(loggedIn);
        rootView.findViewById(R.id.tvLogin).setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        rootView.findViewById(R.id.lyPrediction).setVisibility(InterestSwitch.userInterestVisible ? View.VISIBLE : View.GONE);
        if (!loggedIn) {
            // Clearing userInfo and the count keeps the previous account's data and badge from
            // showing after a logout.
            viewModel.userInfo.setValue(null);
            viewModel.unreadCount.setValue(0);
            return;
        }
        // Only MineHideLoading, on completion of the profile request, turns loading back off; the
        // unread-count request below plays no part in it.
        viewModel.loading.setValue(true);
        viewModel.request(new MineInfoRequest(viewModel)).setOnSuccess(new MineUpdater(viewModel))
                .setOnComplete(new MineHideLoading(viewModel)).request();
        viewModel.request(new UnreadMessageCountRequest(viewModel)).setOnSuccess(new MineBadgePoster(viewModel)).request();
    }

    /**
     * Opens the login screen and returns false while nobody is logged in.
     */
    public final boolean checkLogin() {
        // Reads the session at tap time rather than the loggedIn value set in onResume, so a login
        // or logout since then is honored.
        if (UserSession.INSTANCE.isLoggedIn()) return true;
        ViewUtilsKt.startActivityFromFragment(this, LoginActivity.class);
        // False tells the caller not to open its screen, because the login screen has already been
        // started.
        return false;
    }

    public final MineViewModel getViewModel() {
        return viewModel.getValue();
    }
}
