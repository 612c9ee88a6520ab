/*
 * Base binding for dialog_sign_need, holding two image views and a text view plus static factories
 * that inflate that layout or bind an already inflated view. Each inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or the inherited bind with R.layout.dialog_sign_need,
 * supplying DataBindingUtil's default component when the caller passes none. A concrete subclass
 * supplies the three views through the constructor.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class DialogSignNeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order is imageView, iconView, textView; a subclass must pass its mapped views in
   * this order.
   */
  public DialogSignNeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView iconView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.iconView = iconView;
    this.textView = textView;
  }

  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null parent and false, leaving the root
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogSignNeedBinding>inflateInternal(inflater, R.layout.dialog_sign_need, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogSignNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSignNeedBinding>inflateInternal(inflater, R.layout.dialog_sign_need, null, false, component);
  }

  public static DialogSignNeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSignNeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the shared bind path pick this binding class for the view.
    return (DialogSignNeedBinding)bind(component, view, R.layout.dialog_sign_need);
  }
}
