/*
 * Holds typed references to five views of a delete dialog layout: two frame containers and three
 * text views. It also provides static creation methods. The single-argument inflate overload and
 * the overload that takes a parent both pass the default DataBindingUtil component, then end in
 * ViewDataBinding.inflateInternal with this class's layout resource. bind instead wraps an
 * existing view. The concrete subclass passes the mapped views into the constructor.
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

public abstract class DialogTagDeleteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelContainer;

  @NonNull
  public final FrameLayout sureContainer;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSure;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the views in parameter order. The subclass must pass the cancel container, sure
   * container, description, sure text and title in that sequence.
   */
  public DialogTagDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout cancelContainer, FrameLayout sureContainer, AppCompatTextView tvDesc,
      AppCompatTextView tvSure, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelContainer = cancelContainer;
    this.sureContainer = sureContainer;
    this.tvDesc = tvDesc;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTagDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and its layout parameters come from no
    // parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTagDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect with a non-null parent.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogTagDeleteBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTagDeleteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return ViewDataBinding.<DialogTagDeleteBinding>inflateInternal(inflater, R.layout.dialog_tag_delete, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogTagDeleteBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       // Same layout resource as the parentless path, but the caller decides whether the root is
       // attached to the given parent.
       return ViewDataBinding.<DialogTagDeleteBinding>inflateInternal(inflater, R.layout.dialog_tag_delete, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogTagDeleteBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, so the view must come from this class's layout
    // resource.
    return (DialogTagDeleteBinding)bind(component, view, R.layout.dialog_tag_delete);
  }
}
