/*
 * Declares the article detail binding's base: a bindable ArticleDetailViewModel field and an
 * abstract setViewModel, which ActivityArticleDetailBindingImpl implements by storing the model
 * and scheduling a rebind.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.ArticleDetailViewModel;

public abstract class ActivityArticleDetailBinding extends ViewDataBinding {
  @Bindable
  public ArticleDetailViewModel mViewModel;

  /**
   * Receives the lyUserInfo view from the subclass but passes only the component, root and
   * observer-slot count on to ViewDataBinding.
   */
  public ActivityArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ArticleDetailViewModel viewModel);
}
