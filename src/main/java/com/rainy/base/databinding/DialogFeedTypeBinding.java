/*
 * Gives typed access to the views of R.layout.dialog_feed_type, plus the static inflateView and
 * bindView entry points. These supply the default binding component when none is given and pass
 * the layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass constructs
 * this class with the located views, and every field is final and set once. layoutBackground and
 * flDel are extra names for buttonLayout and frameLayout, so code using either name acts on the
 * same instance.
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
import com.tordatix.ui.view.SWheelView;

public abstract class DialogFeedTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayoutCompat buttonLayout;

  @NonNull
  public final AppCompatTextView sureView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final SWheelView wheelView;

  // The dialog code names the root layoutBackground and the button frame flDel.
  @NonNull
  public final LinearLayoutCompat layoutBackground;

  @NonNull
  public final FrameLayout flDel;

  /**
   * Arguments are positional, so their order must line up with the casts in
   * DialogFeedTypeBindingImpl. Distinct types such as FrameLayout, LinearLayoutCompat and
   * SWheelView make some swaps fail to compile, but the two AppCompatTextView arguments could be
   * swapped unnoticed.
   */
  public DialogFeedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayoutCompat buttonLayout, AppCompatTextView sureView,
      AppCompatTextView titleView, SWheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.buttonLayout = buttonLayout;
    this.sureView = sureView;
    this.titleView = titleView;
    this.wheelView = wheelView;
    // layoutBackground is the same object as buttonLayout, not a separate background view.
    this.layoutBackground = buttonLayout;
    this.flDel = frameLayout;
  }

  public static DialogFeedTypeBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFeedTypeBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    return (DialogFeedTypeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_feed_type);
  }

  @NonNull
  public static DialogFeedTypeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFeedTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the inflater take layout params from the
    // parent without adding the view to it.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFeedTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogFeedTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_feed_type, null, false, bindingComponent);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static DialogFeedTypeBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (DialogFeedTypeBinding)ViewDataBinding.<DialogFeedTypeBinding>inflateInternal(inflater, R.layout.dialog_feed_type, parent, attachToParent, bindingComponent);
  }
}
