/*
 * Holds the root ConstraintLayout and ProgressBar of R.layout.dialog_loading and provides the
 * static ways to obtain them. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the Object-taking overloads. Those call
 * ViewDataBinding.bind for an existing view or ViewDataBinding.inflateInternal for a new tree,
 * then cast the result to this type.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Binding for dialog_loading: the root layout and the loading indicator.
 */
public abstract class DialogLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar loadingView;

  /**
   * Both view fields are final and assigned only here; the subclass passes slot 0 as rootLayout
   * and slot 1 as loadingView.
   */
  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ProgressBar loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
  }

  public static DialogLoadingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogLoadingBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id passed here is the one the resulting binding is built for, so the view handed
    // in should come from dialog_loading.
    return (DialogLoadingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_loading);
  }

  @NonNull
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent until it is added somewhere.
    return (DialogLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogLoadingBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogLoadingBinding)ViewDataBinding.<DialogLoadingBinding>inflateInternal(inflater, R.layout.dialog_loading, parent, attachToParent, bindingComponent);
  }
}
