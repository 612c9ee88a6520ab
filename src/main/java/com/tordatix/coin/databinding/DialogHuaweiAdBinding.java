/*
 * Holds typed references to five views of one dialog layout: an ad container and four text views.
 * It also offers static ways to create the binding. Each inflate overload fills in the default
 * component from DataBindingUtil and ends in ViewDataBinding.inflateInternal with this class's
 * layout resource. bind wraps a view that is already inflated. A subclass supplies the views
 * through the constructor and does the binding work.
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

public abstract class DialogHuaweiAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTimeInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWatchAd;

  /**
   * Stores the views exactly as passed. The subclass chooses which mapped slot feeds each
   * parameter, so its argument order must follow this signature.
   */
  public DialogHuaweiAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, AppCompatTextView tvCancel, AppCompatTextView tvTimeInfo,
      AppCompatTextView tvTitle, AppCompatTextView tvWatchAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.tvCancel = tvCancel;
    this.tvTimeInfo = tvTimeInfo;
    this.tvTitle = tvTitle;
    this.tvWatchAd = tvWatchAd;
  }

  @NonNull
  public static DialogHuaweiAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root view comes back unattached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogHuaweiAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaching only has an effect when a non-null parent is given, as with LayoutInflater itself.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogHuaweiAdBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogHuaweiAdBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null parent with attachToRoot false means the root view gets no layout parameters from a
      // parent and is not added to any view group.
      return ViewDataBinding.<DialogHuaweiAdBinding>inflateInternal(inflater, R.layout.dialog_huawei_ad, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogHuaweiAdBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       return ViewDataBinding.<DialogHuaweiAdBinding>inflateInternal(inflater, R.layout.dialog_huawei_ad, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogHuaweiAdBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The result of the library's bind is cast to this type, so the view must have been inflated
    // from this class's layout resource.
    return (DialogHuaweiAdBinding)bind(component, view, R.layout.dialog_huawei_ad);
  }
}
