/*
 * Declares the binding for the item_push_image_select layout. It holds two ImageViews, a
 * LinearLayout container and a bindable mImageUrl string whose getter returns the field directly.
 * The static inflate overloads and bind turn a LayoutInflater or an existing view into an
 * instance. Overloads without a component use DataBindingUtil.getDefaultComponent(), and all of
 * them end in inflateInternal or bind with R.layout.item_push_image_select. How the URL reaches
 * the views is left to the abstract setImageUrl, which the subclass implements to mark the binding
 * dirty.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;

public abstract class ItemPushImageSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Read by getImageUrl and by the subclass's binding pass; write it through setImageUrl so the
   * change is tracked.
   */
  @Bindable
  public String mImageUrl;

  /**
   * The subclass passes the three views in the order it found them in the mapped view array.
   */
  public ItemPushImageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImageView, ImageView secondImageView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.containerLayout = containerLayout;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemPushImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPushImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return (ItemPushImageSelectBinding)inflateInternal(inflater, R.layout.item_push_image_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPushImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPushImageSelectBinding)inflateInternal(inflater, R.layout.item_push_image_select, null, false, component);
  }

  public static ItemPushImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushImageSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_push_image_select layout.
    return (ItemPushImageSelectBinding)bind(component, view, R.layout.item_push_image_select);
  }
}
