package com.rainy.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

/**
 * Binding for the item_ad_ry_banner layout; AdBannerItem puts the banner ad into itemAdBanner.
 */
public abstract class ItemAdRyBannerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout itemAdBanner;

  protected ItemAdRyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout itemAdBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdBanner = itemAdBanner;
  }

  @NonNull
  public static ItemAdRyBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemAdRyBannerBinding>inflateInternal(inflater, R.layout.item_ad_ry_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAdRyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAdRyBannerBinding bind(@NonNull View view) {
    return (ItemAdRyBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_ad_ry_banner);
  }
}
