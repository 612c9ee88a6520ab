/*
 * Binding base for the dialog_get_star layout: it holds four typed view references and offers
 * static factories that either inflate the layout or bind a view that is already inflated. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind, always
 * with R.layout.dialog_get_star, and fills in DataBindingUtil's default component when the caller
 * passes none. The concrete subclass finds the views and hands them to the constructor.
 */
package com.rainy.check.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public abstract class DialogGetStarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final AppCompatTextView radiusView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views the subclass has already found; _localFieldCount passes the number of observed
   * local fields through to ViewDataBinding unchanged.
   */
  public DialogGetStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfo, TextView tvStar, AppCompatTextView radiusView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfo = tvInfo;
    this.tvStar = tvStar;
    this.radiusView = radiusView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which passes a null parent and false, so the returned
    // root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params, as LayoutInflater does.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<DialogGetStarBinding>inflateInternal(inflater, R.layout.dialog_get_star, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogGetStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGetStarBinding>inflateInternal(inflater, R.layout.dialog_get_star, null, false, component);
  }

  public static DialogGetStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGetStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the shared bind path which binding class to build for this view.
    return (DialogGetStarBinding)bind(component, view, R.layout.dialog_get_star);
  }
}
