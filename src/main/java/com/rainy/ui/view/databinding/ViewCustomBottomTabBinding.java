package com.rainy.ui.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.view.R;

/**
 * Binding for the view_custom_bottom_tab layout; the tab row keeps the short field name that CustomBottomTabView uses.
 */
public abstract class ViewCustomBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout OoooO0O;

  protected ViewCustomBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout OoooO0O) {
    super(_bindingComponent, _root, _localFieldCount);
    this.OoooO0O = OoooO0O;
  }

  @NonNull
  public static ViewCustomBottomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewCustomBottomTabBinding>inflateInternal(inflater, R.layout.view_custom_bottom_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCustomBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCustomBottomTabBinding bind(@NonNull View view) {
    return (ViewCustomBottomTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_custom_bottom_tab);
  }
}
