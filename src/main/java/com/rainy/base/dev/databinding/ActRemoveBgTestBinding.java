/*
 * Typed binding for the act_remove_bg_test layout. It exposes seven views as final fields: the
 * action bar, a result frame, the original and result images, pick and status text views and a
 * checker view. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * id, and the overloads without a component use DataBindingUtil's default one. bind wraps a view
 * that is already inflated, and ActRemoveBgTestBindingImpl fills the fields and sets the bar's
 * title.
 */
package com.rainy.base.dev.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.dev.R;
import com.tordatix.ui.view.ActionBar;

public abstract class ActRemoveBgTestBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout resultFrame;

  @NonNull
  public final AppCompatImageView originalImage;

  @NonNull
  public final AppCompatImageView resultImage;

  @NonNull
  public final AppCompatTextView pickText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final View checkerView;

  /**
   * The order of the parameters must match the slots ActRemoveBgTestBindingImpl passes in: 1, 5,
   * 4, 7, 2, 3 and 6. Swapping two views of the same type, such as the two image views, would
   * compile but would bind the wrong view.
   */
  public ActRemoveBgTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout resultFrame, AppCompatImageView originalImage,
      AppCompatImageView resultImage, AppCompatTextView pickText, AppCompatTextView statusText,
      View checkerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.resultFrame = resultFrame;
    this.originalImage = originalImage;
    this.resultImage = resultImage;
    this.pickText = pickText;
    this.statusText = statusText;
    this.checkerView = checkerView;
  }

  @NonNull
  public static ActRemoveBgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Used without a component, this routes to the four-argument overload with the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActRemoveBgTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component, so no parent is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  @NonNull
  public static ActRemoveBgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper returns an ActRemoveBgTestBindingImpl for this layout id.
    return (ActRemoveBgTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_remove_bg_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActRemoveBgTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy.
    return (ActRemoveBgTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_remove_bg_test, null, false, component);
  }

  public static ActRemoveBgTestBinding bind(@NonNull View view) {
    // Uses the default component, the same as the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRemoveBgTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the mapper, so a view whose tag is null or is not "layout/act_remove_bg_test_0"
    // throws instead of returning a binding.
    return (ActRemoveBgTestBinding)bind(component, view, R.layout.act_remove_bg_test);
  }
}
