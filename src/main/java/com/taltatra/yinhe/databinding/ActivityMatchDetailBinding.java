/*
 * Abstract data binding for the match-detail layout: it keeps the bindable MatchDetailViewModel
 * field and the loginButton view, and leaves setViewModel to a concrete subclass.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.taltatra.yinhe.mvvm.vm.MatchDetailViewModel;

public abstract class ActivityMatchDetailBinding extends ViewDataBinding {

    @Bindable
    public MatchDetailViewModel mViewModel;
    @NonNull
    public final AppCompatButton loginButton;

    /**
     * _localFieldCount tells ViewDataBinding how many observed fields a subclass registers through
     * its slots.
     */
    public ActivityMatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton loginButton, SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
    }

    public abstract void setViewModel(@Nullable MatchDetailViewModel viewModel);

}
