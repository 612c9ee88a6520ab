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
 * Binding for the view_custom_bottom_tab layout.
 */
public abstract class ViewCustomBottomTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout tabContainer;

  protected ViewCustomBottomTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout tabContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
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
