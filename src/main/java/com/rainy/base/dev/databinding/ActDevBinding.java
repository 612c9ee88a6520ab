/*
 * Typed binding for the act_dev layout, with its action bar, a FrameLayout and a LinearLayout as
 * final fields that the constructor sets once. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the overloads without a component use
 * the default one. bind wraps a view that is already inflated. ActDevBindingImpl supplies the
 * views and sets the bar's title.
 */
package com.rainy.base.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.dev.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActDevBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The order of the view parameters must match the order in which ActDevBindingImpl passes its
   * slots: 1, 0 and then 2.
   */
  public ActDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout frameLayout, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used without a component, this routes to the four-argument overload with the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns an ActDevBindingImpl for this layout id.
    return (ActDevBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_dev, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root view
    // itself.
    return (ActDevBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_dev, null, false, component);
  }

  public static ActDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDevBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, so a view whose tag is null or is not "layout/act_dev_0" throws
    // instead of returning a binding.
    return (ActDevBinding)bind(component, view, R.layout.act_dev);
  }
}
