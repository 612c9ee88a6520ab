/*
 * Declares typed view references and a bindable SettingVM variable for the act_setting layout, and
 * leaves setSettingVm abstract for a concrete subclass. The static inflate and bind overloads all
 * resolve to ViewDataBinding calls keyed by R.layout.act_setting, using DataBindingUtil's default
 * component unless one is passed in.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.SettingVM;

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @Bindable
  public SettingVM mSettingVm;

  public ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBack, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBack = imageBack;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
  }

  /**
   * Implemented by the concrete subclass; getSettingVm only returns the field, so reads see
   * whatever that implementation stored.
   */
  public abstract void setSettingVm(@Nullable SettingVM settingVm);

  @Nullable
  public SettingVM getSettingVm() {
    return mSettingVm;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_setting,
      parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return (ActSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_setting,
      null, false, bindingComponent);
  }

  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets data binding pick the matching binding class for an existing view.
    return (ActSettingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_setting);
  }
}
