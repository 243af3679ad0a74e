/*
 * Shows one prediction category as two tabs, each a PredictionListFragment for the same category,
 * with status 1 or status 2. The category name arrives through the fragment arguments and is read
 * again in initView. A tab layout and a ViewPager show the tabs, and selecting a tab moves the
 * pager to the same position.
 */
package com.taltatra.yinhe.ui.prediction;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.taltatra.yinhe.R;
import com.taltatra.yinhe.adapter.TabPagerAdapter;
import com.taltatra.yinhe.databinding.FragmentPredictionCategoryBinding;
import com.taltatra.yinhe.ui.MVVMFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import com.flyco.tablayout.listener.OnTabSelectListener;

public final class PredictionCategoryFragment extends MVVMFragment<FragmentPredictionCategoryBinding> {
    public String categoryName;

    /**
     * The framework re-creates a restored fragment through this constructor and then hands back
     * its arguments, which initView reads the category from.
     */
    public PredictionCategoryFragment() {
        this("");
    }

    public PredictionCategoryFragment(String categoryName) {
        super();
        this.categoryName = categoryName;
        Bundle arguments = new Bundle();
        arguments.putString("categoryName", categoryName);
        setArguments(arguments);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_prediction_category;
    }

    @Override
    public void initView(View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.categoryName = requireArguments().getString("categoryName");
        // The two titles line up by index with the TabInfo list below: position 0 shows status 1
        // and position 1 shows status 2.
        getBinding().tabLayout.setTabData(new String[]{"未开始", "已结束"});

        final ArrayList tabDTOS = CollectionsKt.arrayListOf(
          new TabPagerAdapter.TabInfo(0, new PredictionListFragment(this.categoryName, 1)),
          new TabPagerAdapter.TabInfo(1, new PredictionListFragment(this.categoryName, 2)));
        ViewPager viewPager = getBinding().viewPager;
        // The child fragment manager owns the two list fragments, so they are nested in this
        // fragment's lifecycle rather than the activity's.
        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this.getChildFragmentManager(), tabDTOS);
        viewPager.setAdapter(tabPagerAdapter);
    }

    @Override
    public void initListener() {
        getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
                ((FragmentPredictionCategoryBinding)PredictionCategoryFragment.this.getBinding()).viewPager.setCurrentItem(position);
            }
        });
    }

    public static final int ZERO = 0;
}
