/*
 * Typed binding for the act_config_detail layout, with its action bar, copy button and config text
 * view as final fields that the constructor sets once. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. The overloads without a component use
 * DataBindingUtil's default component. bind wraps a view that is already inflated, using the same
 * layout id. ActConfigDetailBindingImpl supplies the actual views and the rebind logic.
 */
package com.rainy.base.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.dev.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActConfigDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final AppCompatButton copyButton;

  @NonNull
  public final AppCompatTextView configText;

  /**
   * Subclasses pass views taken from their bindings array, and _localFieldCount is the number of
   * observed fields they watch.
   */
  public ActConfigDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, AppCompatButton copyButton, AppCompatTextView configText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.copyButton = copyButton;
    this.configText = configText;
  }

  @NonNull
  public static ActConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used without a component, this routes to the four-argument overload with the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns an ActConfigDetailBindingImpl for this layout id.
    return (ActConfigDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_config_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActConfigDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ActConfigDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_config_detail, null, false, component);
  }

  public static ActConfigDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActConfigDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, so a view whose tag is null or is not "layout/act_config_detail_0"
    // makes this throw instead of returning a binding.
    return (ActConfigDetailBinding)bind(component, view, R.layout.act_config_detail);
  }
}
