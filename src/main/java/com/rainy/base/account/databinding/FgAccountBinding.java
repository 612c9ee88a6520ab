/*
 * Declares the binding for the account fragment layout: eleven views as final fields and two
 * bindable view-model variables, a CommonUserVM and an AccountVM. Each view model is set through
 * an abstract setter that a subclass implements, while the getters just return the stored fields,
 * which stay null until set. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fg_account, and the bind overloads end in ViewDataBinding.bind with the same id.
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.rainy.base.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.account.R;
import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.models.account.vm.AccountVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.SettingItem;

public abstract class FgAccountBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final LinearLayout containerFirst;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final SettingItem settingItemFirst;

  @NonNull
  public final SettingItem settingItemSecond;

  @NonNull
  public final SettingItem settingItemThird;

  @NonNull
  public final SettingItem settingItemFourth;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * getCommonUserVM reads this field directly, and it is null until a view model is supplied.
   */
  @Bindable
  public CommonUserVM mCommonUserVM;

  @Bindable
  public AccountVM mAccountVM;

  /**
   * Each argument is stored in the field of the same name. Several share a type, such as the four
   * SettingItems and three AppCompatTextViews, so a caller that swaps two of them still compiles
   * but wires the wrong views.
   */
  public FgAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatTextView titleText, LinearLayout containerFirst,
      LinearLayout containerSecond, SettingItem settingItemFirst, SettingItem settingItemSecond,
      SettingItem settingItemThird, SettingItem settingItemFourth, AppCompatTextView valueText,
      AppCompatTextView captionText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.titleText = titleText;
    this.containerFirst = containerFirst;
    this.containerSecond = containerSecond;
    this.settingItemFirst = settingItemFirst;
    this.settingItemSecond = settingItemSecond;
    this.settingItemThird = settingItemThird;
    this.settingItemFourth = settingItemFourth;
    this.valueText = valueText;
    this.captionText = captionText;
    this.iconImage = iconImage;
  }

  /**
   * The concrete subclass decides how a new view model is stored and applied, and the argument may
   * be null.
   */
  public abstract void setCommonUserVM(@Nullable CommonUserVM commonUserVM);

  @Nullable
  public CommonUserVM getCommonUserVM() {
    return mCommonUserVM;
  }

  public abstract void setAccountVM(@Nullable AccountVM accountVM);

  @Nullable
  public AccountVM getAccountVM() {
    return mAccountVM;
  }

  @NonNull
  public static FgAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere.
    return FgAccountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root, and root may be null.
    return FgAccountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgAccountBinding>inflateInternal(inflater, R.layout.fg_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FgAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgAccountBinding>inflateInternal(inflater, R.layout.fg_account, null, false, component);
  }

  public static FgAccountBinding bind(@NonNull View view) {
    return FgAccountBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this module's mapper builds the fg_account binding for
    // R.layout.fg_account; a view whose tag is not "layout/fg_account_0" makes that mapper throw
    // IllegalArgumentException first.
    return (FgAccountBinding)ViewDataBinding.bind(component, view, R.layout.fg_account);
  }
}
