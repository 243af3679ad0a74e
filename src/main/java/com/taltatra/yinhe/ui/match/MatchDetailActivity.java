/*
 * Shows one match's details in three tabs. initData binds the view model and reads a MatchItemBean
 * from the "data" extra. It copies the match id and both team names into MatchDetailViewModel,
 * then passes the three tab fragments to SlidingTabLayout. Those fragments obtain the same
 * activity-scoped model. initListener connects the binding's loginButton to ClickHandler and
 * observes title through ObserverDispatcher.
 */
package com.taltatra.yinhe.ui.match;

import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function0;

import com.flyco.tablayout.SlidingTabLayout;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.YHApplication;
import com.taltatra.yinhe.databinding.ActivityMatchDetailBinding;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;
import com.taltatra.yinhe.ui.MVVMActivity;

import app.bean.MatchItemBean;

import app.mvvm.requests.ObserverDispatcher;

import app.ui.listener.ClickHandler;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * 赛事详情界面
 */
public final class MatchDetailActivity extends MVVMActivity<ActivityMatchDetailBinding> {

    public static final int DEFAULT_TYPE = 0;

    public final Lazy viewModel = LazyKt.lazy(new Function0<MatchDetailViewModel>() {
        @Override
        public MatchDetailViewModel invoke() {
            return obtainViewModel(MatchDetailViewModel.class);
        }
    });

    @Override
    public int getLayoutRes() {
        return R.layout.activity_match_detail;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.tvTlbTitle))
                .setText(R.string.match_detail);

        // The binding gets the model before the extra is checked, so it is set even on the path
        // that closes the screen.
        getBinding().setViewModel(getViewModel());

        MatchItemBean matchItem = (MatchItemBean) getIntent().getSerializableExtra("data");
        // No MatchItemBean extra means a toast and closing the screen. The return is required because
        // finish() does not stop the tab setup below.
        if (matchItem == null) {
            String msg = "无效数据";
            YHApplication app = YHApplication.Companion.getInstance();
            // The message is a non-empty literal, so the toast always shows on this path.
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            }
            finish();
            return;
        }

        // These values go into the shared model before the tab fragments are created, so the tabs
        // read them from that same instance.
        getViewModel().matchId = matchItem.getId();
        // As the names stand, matchKey gets team A's name and matchCode gets team B's name.
        getViewModel().matchKey = matchItem.getTeamAName();
        getViewModel().matchCode = matchItem.getTeamBName();

        // Titles and fragments are paired by index, so both lists must stay in the same order and
        // have the same length.
        ArrayList<String> titles = CollectionsKt.arrayListOf(new String[]{"联赛积分", "对赛往绩", "近期战绩"});

        ArrayList<Fragment> fragments = CollectionsKt.arrayListOf(new Fragment[]{
                new LeaguePointsFragment(),
                new BattleRecordFragment(),
                new MatchRecordFragment()
        });

        SlidingTabLayout tabMatchInfo = (SlidingTabLayout) findViewById(R.id.tabMatchInfo);
        ViewPager vpMatchInfo = (ViewPager) findViewById(R.id.vpMatchInfo);
        // This overload takes the activity and the fragment list, so the tab layout supplies the
        // pager's pages itself and no adapter is built here.
        tabMatchInfo.setViewPager(vpMatchInfo, titles.toArray(new String[0]), this, fragments);
    }

    @Override
    public void initListener() {
        getBinding().loginButton.setOnClickListener(new ClickHandler(this));
        getViewModel().title.observe(this, new ObserverDispatcher(this));
    }

    public final MatchDetailViewModel getViewModel() {
        return (MatchDetailViewModel) viewModel.getValue();
    }
}
