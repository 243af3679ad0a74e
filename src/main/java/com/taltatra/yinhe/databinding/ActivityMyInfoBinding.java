/*
 * Declares the profile screen's binding: the avatar view, a bindable MyInfoViewModel, and an
 * abstract setter for it. The constructor receives the root, the local field count and the
 * layout's views, and keeps only the avatar in a field.
 */
package com.taltatra.yinhe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.taltatra.yinhe.mvvm.vm.MyInfoViewModel;

public abstract class ActivityMyInfoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @Bindable
  public MyInfoViewModel mViewModel;

  public ActivityMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnExit, RoundedImageView ivAvatar, LinearLayout llayCheckUpdate,
      LinearLayout llayLevelRule, LinearLayout llayLinkWechat, LinearLayout llayModPwd,
      LinearLayout llayOpinionReply, LinearLayout llayUserComment, LinearLayout llayUserOpinion,
      LinearLayout llayUserReg, LinearLayout llayUserRule, LinearLayout llayUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model reaches the views; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);
}
