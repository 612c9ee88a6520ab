/*
 * Declares the single image view and the image-URL variable of the community image item layout,
 * which ItemCommunityImageBindingImpl fills and binds. The static inflate and bindView overloads
 * all resolve to R.layout.item_community_image, either through inflateInternal or through bind on
 * an existing view.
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

/**
 * Binding for the community image item layout.
 */
public abstract class ItemCommunityImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Held for getImageUrl and written only through the abstract setImageUrl.
   */
  @Bindable
  public String mImageUrl;

  public ItemCommunityImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.item_community_image produces this binding type; with
    // attachToRoot true the view is added to root.
    return (ItemCommunityImageBinding)ViewDataBinding.<ItemCommunityImageBinding>inflateInternal(inflater, R.layout.item_community_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommunityImageBinding)ViewDataBinding.<ItemCommunityImageBinding>inflateInternal(inflater, R.layout.item_community_image, null, false, component);
  }

  public static ItemCommunityImageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityImageBinding bindView(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.item_community_image instead of inflating
    // a new one.
    return (ItemCommunityImageBinding)bind(component, view, R.layout.item_community_image);
  }
}
