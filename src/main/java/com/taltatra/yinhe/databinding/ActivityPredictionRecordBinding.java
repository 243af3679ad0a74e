/*
 * Declares the binding base for a layout with an included title bar and a RecyclerView. It also
 * has a bindable PredictionRecordViewModel field, which the generated subclass sets through
 * setViewModel and reads during its bind pass.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatra.yinhe.mvvm.vm.PredictionRecordViewModel;

public abstract class ActivityPredictionRecordBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public PredictionRecordViewModel mViewModel;

  public ActivityPredictionRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutTitleBarBinding titleBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
  }

  /**
   * The implementing subclass stores the model, sets its view-model dirty bit and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PredictionRecordViewModel viewModel);
}
