/*
 * Base binding for the prediction category layout, exposing its segment tab bar and a
 * NoScrollViewPager as public fields set once in the constructor; no layout variables are declared
 * here.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.taltatra.yinhe.widget.NoScrollViewPager;

public abstract class FragmentPredictionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  public FragmentPredictionCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SegmentTabLayout tabLayout, NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
