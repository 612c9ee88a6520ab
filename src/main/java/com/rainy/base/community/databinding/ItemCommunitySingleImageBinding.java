/*
 * Declares the binding for the item_community_single_image layout. It holds the layout's ImageView
 * and a bindable mImageUrl string. Its static inflate and bind methods turn a LayoutInflater or an
 * existing view into an instance. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to a deprecated variant. That variant calls
 * inflateInternal or bind with R.layout.item_community_single_image and casts the result. Writing
 * the URL goes through the abstract setImageUrl, so the concrete subclass decides what a change
 * triggers.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;

public abstract class ItemCommunitySingleImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public String mImageUrl;

  /**
   * The subclass passes in the ImageView after finding it in the inflated layout. _localFieldCount
   * is the number of observable fields that subclass tracks.
   */
  public ItemCommunitySingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemCommunitySingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunitySingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunitySingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only supplies
    // layout parameters.
    return (ItemCommunitySingleImageBinding)inflateInternal(inflater, R.layout.item_community_single_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunitySingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommunitySingleImageBinding)inflateInternal(inflater, R.layout.item_community_single_image, null, false, component);
  }

  public static ItemCommunitySingleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunitySingleImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an item_community_single_image layout.
    return (ItemCommunitySingleImageBinding)bind(component, view, R.layout.item_community_single_image);
  }
}
