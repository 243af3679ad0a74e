/*
 * Declares the binding base for a layout with an included title bar, a SlidingTabLayout and a
 * ViewPager. It holds them as public final fields, assigned once by the constructor, and declares
 * no bindable variables.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityPredictionBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  public ActivityPredictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBarBinding titleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
