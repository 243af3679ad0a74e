/*
 * Base binding for the expert info header layout: it holds a bindable ExpertInfoBean field and
 * declares the setter a subclass must implement.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.bean.ExpertInfoBean;

public abstract class LayoutExpertInfoHeadBinding extends ViewDataBinding {
  @Bindable
  public ExpertInfoBean mExpertInfo;

  public LayoutExpertInfoHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setExpertInfo(@Nullable ExpertInfoBean expertInfo);
}
