/*
 * Exposes typed references to the views of R.layout.dialog_common_bottom and the static entry
 * points that create them. The inflateView and bindView overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads taking an Object component.
 * Those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete subclass that calls this constructor with the views already located. Each
 * field is final and set once in the constructor, and flCancel and flDel are second names for
 * topFrame and bottomFrame, not separate views.
 */
package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

public abstract class DialogCommonBottomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView descView;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final View handleView;

  // The dialog code names the two button frames flCancel and flDel.
  @NonNull
  public final FrameLayout flCancel;

  @NonNull
  public final FrameLayout flDel;

  /**
   * Only the eight view arguments after _localFieldCount become fields. The caller decides which
   * located view goes to which parameter, so reordering the parameters here silently swaps views
   * unless every caller changes too.
   */
  public DialogCommonBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topFrame, FrameLayout bottomFrame, LinearLayoutCompat buttonLayout,
      AppCompatTextView cancelView, AppCompatTextView descView, AppCompatTextView sureView,
      AppCompatTextView titleView, View handleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    this.bottomFrame = bottomFrame;
    this.buttonLayout = buttonLayout;
    this.cancelView = cancelView;
    this.descView = descView;
    this.sureView = sureView;
    this.titleView = titleView;
    this.handleView = handleView;
    // This is a plain reference copy, so flCancel is the same FrameLayout object as topFrame; a
    // listener or visibility change made through one name is seen through the other.
    this.flCancel = topFrame;
    // Likewise, flDel holds the bottomFrame instance itself.
    this.flDel = bottomFrame;
  }

  public static DialogCommonBottomBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogCommonBottomBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogCommonBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_common_bottom);
  }

  @NonNull
  public static DialogCommonBottomBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogCommonBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns the inflated tree unattached, so the caller
    // must add the root view to a dialog or window itself.
    return (DialogCommonBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_bottom, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogCommonBottomBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogCommonBottomBinding)ViewDataBinding.<DialogCommonBottomBinding>inflateInternal(inflater, R.layout.dialog_common_bottom, parent, attachToParent, bindingComponent);
  }
}
