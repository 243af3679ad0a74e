/*
 * Hosts four fragments in a pager that cannot be swiped, each tied to a bottom TextView by the
 * view id stored in its TabInfo. initData builds the tab list and the adapter. initListener wires
 * the tab clicks and the updateInfo observer, and initView starts the version and risk-switch
 * requests. selectTab is the one path to a page: it moves the pager and marks exactly one tab view
 * selected. It reads tabs, so it works only after initData has filled the list.
 */
package com.taltatra.yinhe.ui.main;

import android.content.Intent;

import app.mvvm.requests.InterestSettingsUpdater;
import app.mvvm.requests.MainUpdater;
import app.mvvm.requests.ObserverDispatcher;
import app.mvvm.requests.RiskSwitchRequest;
import app.mvvm.requests.UpdateVersionRequest;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.TabPagerAdapter;
import com.taltatra.yinhe.mvvm.vm.MainViewModel;
import com.taltatra.yinhe.ui.BaseActivity;
import com.taltatra.yinhe.ui.match.MatchListFragment;
import com.taltatra.yinhe.widget.NoScrollViewPager;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Main screen: the recommend, news, match and mine pages under four bottom tabs. The int extra
 * "tabIndex" picks the page, on start and on every new intent (logout sends 0).
 */
public final class MainActivity extends BaseActivity {

    public final Lazy<MainViewModel> viewModel = LazyKt.lazy(() -> obtainViewModel(MainViewModel.class));

    /**
     * A tab's position in this list is the pager index that selectTab and the tab click handlers
     * use, so the order of the add calls decides which view opens which page.
     */
    public final ArrayList<TabPagerAdapter.TabInfo> tabs = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        // tabId is the id of the bottom TextView that selects the page.
        tabs.add(new TabPagerAdapter.TabInfo(R.id.tvTabRecommend, new RecommendFragment(), getString(R.string.tab_recommend)));
        tabs.add(new TabPagerAdapter.TabInfo(R.id.tvTabNews, new NewsMainFragment(), getString(R.string.tab_news)));
        tabs.add(new TabPagerAdapter.TabInfo(R.id.tvTabMatch, new MatchListFragment(0), getString(R.string.tab_match)));
        tabs.add(new TabPagerAdapter.TabInfo(R.id.tvTabMine, new MineFragment(), getString(R.string.tab_mine)));
        ((NoScrollViewPager) findViewById(R.id.vpMain)).setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabs));
        // For example, starting with tabIndex 2 shows the match page, and starting without the
        // extra falls back to 0, the recommend page.
        selectTab(getIntent().getIntExtra("tabIndex", 0));
    }

    @Override
    public void initListener() {
        for (int i = 0; i < tabs.size(); i++) {
            // The index is copied to a final local, so each lambda keeps its own value; for
            // example, the third tab always calls selectTab(2).
            final int index = i;
            findViewById(tabs.get(i).tabId).setOnClickListener(v -> selectTab(index));
        }
        getViewModel().updateInfo.observe(this, new ObserverDispatcher(this));
    }

    /**
     * Asks for a new version (the update dialog) and for the risk switch (the prediction entries).
     */
    @Override
    public void initView() {
        MainViewModel viewModel = getViewModel();
        viewModel.request(new UpdateVersionRequest(viewModel)).setOnSuccess(new MainUpdater(viewModel)).request();
        viewModel.request(new RiskSwitchRequest(viewModel)).setOnSuccess(InterestSettingsUpdater.INSTANCE).request();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of those of the intent
        // that first launched the activity.
        setIntent(intent);
        selectTab(intent.getIntExtra("tabIndex", 0));
    }

    public final void selectTab(int index) {
        ((NoScrollViewPager) findViewById(R.id.vpMain)).setCurrentItem(index);
        for (int i = 0; i < tabs.size(); i++) {
            // Every tab is visited, so the previous selection is cleared; an index outside 0 to 3
            // leaves no tab selected.
            findViewById(tabs.get(i).tabId).setSelected(i == index);
        }
    }

    public final MainViewModel getViewModel() {
        return viewModel.getValue();
    }
}
