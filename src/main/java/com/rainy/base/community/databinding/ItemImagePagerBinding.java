/*
 * Declares the binding for the item_image_pager layout and exposes its single ImageView. It has no
 * bindable variables, so callers only inflate or bind it and reach the view through imageView. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * They delegate to deprecated variants that pass R.layout.item_image_pager to inflateInternal or
 * bind and cast the result to this type.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;

public abstract class ItemImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass supplies the ImageView it located in the inflated layout.
   */
  public ItemImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the inflated view is
    // returned unattached.
    return (ItemImagePagerBinding)inflateInternal(inflater, R.layout.item_image_pager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemImagePagerBinding)inflateInternal(inflater, R.layout.item_image_pager, null, false, component);
  }

  public static ItemImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_image_pager layout.
    return (ItemImagePagerBinding)bind(component, view, R.layout.item_image_pager);
  }
}
