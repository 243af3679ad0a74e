/*
 * Base binding for the team info layout: it holds the bindable BallTeamDetailViewModel field and
 * declares the setter that the subclass implements to store it and schedule a rebind.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltatra.yinhe.mvvm.vm.BallTeamDetailViewModel;

public abstract class LayoutBallTeamInfoBinding extends ViewDataBinding {
  @Bindable
  public BallTeamDetailViewModel viewModel;

  public LayoutBallTeamInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BallTeamDetailViewModel viewModel);
}
