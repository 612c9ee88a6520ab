/*
 * Declares the binding for item_vip_feature, which has no view fields and two bindable values: a
 * label string and an icon resource id, each read back through a getter. setLabel and setIconResId
 * are left to a subclass. The static inflateView and bindView overloads fill in DataBindingUtil's
 * default component when none is given, then inflate or bind R.layout.item_vip_feature.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class ItemVipFeatureBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  public String mLabel;

  /**
   * An int, so it reads as 0 until setIconResId runs, while the label starts as null.
   */
  @Bindable
  public int mIconResId;

  public ItemVipFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setIconResId(int iconResId);

  public int getIconResId() {
    return mIconResId;
  }

  @NonNull
  public static ItemVipFeatureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipFeatureBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipFeatureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the overload below. The one below passes a null parent and
    // attachToRoot false, so its view comes back unattached.
    return ViewDataBinding.<ItemVipFeatureBinding>inflateInternal(inflater, R.layout.item_vip_feature, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipFeatureBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipFeatureBinding>inflateInternal(inflater, R.layout.item_vip_feature, null, false, component);
  }

  public static ItemVipFeatureBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipFeatureBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vip_feature for the cast to succeed.
    return (ItemVipFeatureBinding)bind(component, view, R.layout.item_vip_feature);
  }
}
