/*
 * Exposes the single ImageView of the item_banner_detail layout. Static factories inflate that
 * layout or bind a view already inflated from it, and each one ends in a ViewDataBinding call
 * keyed by that layout id. No bindable variable is declared, so the binding only gives direct
 * access to imageView.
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

public abstract class ItemBannerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass passes the ImageView mapped from R.id.image; it keeps the root view itself rather
   * than storing it here.
   */
  public ItemBannerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ItemBannerDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and has no layout params taken
    // from a parent.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the container as parent with attachToParent false gives the root layout params from
    // that parent without adding the root to it.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBannerDetailBinding>inflateInternal(inflater, R.layout.item_banner_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBannerDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerDetailBinding>inflateInternal(inflater, R.layout.item_banner_detail, parent, attachToParent, component);
  }

  public static ItemBannerDetailBinding bindView(@NonNull View view) {
    // The view must be the root of an inflated item_banner_detail layout, since the lookup is
    // keyed by that layout id.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerDetailBinding>bind(component, view, R.layout.item_banner_detail);
  }
}
