package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Binding for the item_ad_ry_native layout; AdNativeItem puts the native ad into flParentAdContainer.
 */
public abstract class ItemAdRyNativeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flParentAdContainer;

  protected ItemAdRyNativeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flParentAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParentAdContainer = flParentAdContainer;
  }

  @NonNull
  public static ItemAdRyNativeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAdRyNativeBinding>inflateInternal(inflater, R.layout.item_ad_ry_native, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdRyNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAdRyNativeBinding bind(@NonNull View view) {
    return (ItemAdRyNativeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ad_ry_native);
  }
}
