/*
 * Builds the news screen: it hides the toolbar's left icon, sets the title, and fills a ViewPager
 * with three NewsListFragment pages whose tabs are drawn by a SlidingTabLayout. All setup runs in
 * initView, which reads views through getView() rather than the rootView argument.
 */
package com.taltatra.yinhe.ui.main;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.TabPagerAdapter;
import com.taltatra.yinhe.ui.BaseFragment;
import com.taltatra.yinhe.ui.news.NewsListFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/**
 * 新闻资讯主界面
 */
public final class NewsMainFragment extends BaseFragment {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_news_main;
    }

    @Override
    public void initView(View rootView) {
        // 初始化标题栏
        getView().findViewById(R.id.ivTlbLeft).setVisibility(View.GONE);
        ((TextView) getView().findViewById(R.id.tvTlbTitle))
                .setText(R.string.tab_news);

        // Titles and fragments are paired by index. Both lists must keep the same length, because
        // the loop below calls titles.get(i) for each fragment.
        ArrayList<String> titles = CollectionsKt.arrayListOf(new String[]{"全部", "篮球", "足球"});

        // The first page receives null and the others receive 0 and 1. NewsListFragment decides
        // what each value selects.
        ArrayList<Fragment> fragments = CollectionsKt.arrayListOf(new Fragment[]{
                new NewsListFragment(null),
                new NewsListFragment(0),
                new NewsListFragment(1)
        });

        // 绑定ViewPager与SlidingTabLayout
        ArrayList<TabPagerAdapter.TabInfo> tabs = new ArrayList<>();
        // Each TabInfo carries its position, page and title. The adapter gets the whole list, and
        // SlidingTabLayout takes the same titles again as an array.
        for (int i = 0; i < fragments.size(); i++) tabs.add(new TabPagerAdapter.TabInfo(i, fragments.get(i), titles.get(i)));
        ((ViewPager) getView().findViewById(R.id.vpNews)).setAdapter(new TabPagerAdapter(getChildFragmentManager(), tabs));
        ((SlidingTabLayout) getView().findViewById(R.id.tabNews)).setViewPager(
                (ViewPager) getView().findViewById(R.id.vpNews),
                titles.toArray(new String[0])
        );
    }
}
