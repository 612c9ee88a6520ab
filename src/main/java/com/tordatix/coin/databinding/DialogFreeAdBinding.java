/*
 * Abstract binding for the free-ad dialog layout, exposing two FrameLayout containers and three
 * text views, with no bindable variables. The static factories inflate R.layout.dialog_free_ad,
 * either loose or into a parent, or bind an existing view. The forms without a component forward
 * DataBindingUtil's default component, and the concrete subclass supplies the views through this
 * constructor.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class DialogFreeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout primaryLayout;

  @NonNull
  public final FrameLayout secondaryLayout;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Each view is stored exactly as passed, so the subclass must pass them in this parameter order.
   */
  public DialogFreeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout primaryLayout, FrameLayout secondaryLayout, AppCompatTextView primaryText,
      AppCompatTextView titleText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.primaryText = primaryText;
    this.titleText = titleText;
    this.secondaryText = secondaryText;
  }

  @NonNull
  public static DialogFreeAdBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFreeAdBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFreeAdBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives a detached root that the caller must attach
    // itself, for example as a dialog's content view.
    return (DialogFreeAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_free_ad, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogFreeAdBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to the given parent as part of
    // inflation.
    return (DialogFreeAdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_free_ad, root, attachToRoot, bindingComponent);
  }

  /**
   * Looks up the binding for a view already inflated from dialog_free_ad, using the default
   * component.
   */
  public static DialogFreeAdBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFreeAdBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogFreeAdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_free_ad);
  }
}
