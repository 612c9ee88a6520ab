/*
 * Declares the binding type for the fg_mine layout: five views are fixed at construction, and
 * three view models (ShareVM, CommonUserVM and MineVM) are held in @Bindable fields. Subclasses
 * supply the setters, while the getters here only return the stored fields, so each getter returns
 * null until its setter runs. Every static inflate and bind overload reaches inflateInternal or
 * bind with R.layout.fg_mine, using DataBindingUtil's default component when none is passed.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.MineVM;
import com.tordatix.coin.vm.ShareVM;
import com.tordatix.ui.view.SettingSwitch;

public abstract class FgMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayoutCompat menuLayout;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final SettingSwitch settingSwitch;

  @NonNull
  public final AppCompatImageView backImage;

  @Bindable
  public ShareVM mShareVM;

  @Bindable
  public CommonUserVM mCommonUserVM;

  @Bindable
  public MineVM mMineVM;

  /**
   * The views arrive already located in the layout, and only their references are stored here.
   */
  public FgMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, LinearLayoutCompat menuLayout,
      ConstraintLayout profileLayout, SettingSwitch settingSwitch, AppCompatImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.menuLayout = menuLayout;
    this.profileLayout = profileLayout;
    this.settingSwitch = settingSwitch;
    this.backImage = backImage;
  }

  /**
   * Left abstract so the concrete binding can store the model, mark its own dirty state and
   * schedule a rebind.
   */
  public abstract void setShareVM(@Nullable ShareVM shareVM);

  @Nullable
  public ShareVM getShareVM() {
    return mShareVM;
  }

  public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

  @Nullable
  public CommonUserVM getCommonUserVM() {
    return mCommonUserVM;
  }

  public abstract void setMineVM(@Nullable MineVM mineVM);

  @Nullable
  public MineVM getMineVM() {
    return mMineVM;
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component; the plain ones route here with the
    // default component.
    return ViewDataBinding.<FgMineBinding>inflateInternal(inflater, R.layout.fg_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FgMineBinding>inflateInternal(inflater, R.layout.fg_mine, null, false, component);
  }

  public static FgMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fg_mine.
    return (FgMineBinding)bind(component, view, R.layout.fg_mine);
  }
}
