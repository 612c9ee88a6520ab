/*
 * Holds typed references to seven views of a banner layout: three images, three bottom images and
 * a LinearLayoutCompat root. It also offers static creation methods. Each inflate overload
 * supplies the default DataBindingUtil component and reaches ViewDataBinding.inflateInternal with
 * this class's layout resource. bind wraps an already inflated view through the library's bind and
 * casts the result. A subclass maps the views and passes them to the constructor.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

public abstract class FgBanner1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img1;

  @NonNull
  public final AppCompatImageView img2;

  @NonNull
  public final AppCompatImageView img3;

  @NonNull
  public final LinearLayoutCompat bannerRoot;

  @NonNull
  public final AppCompatImageView bottomImage1;

  @NonNull
  public final AppCompatImageView bottomImage2;

  @NonNull
  public final AppCompatImageView bottomImage3;

  /**
   * The parameters image1 to image3 are stored in img1 to img3. The subclass must pass the three
   * images, the root, then the three bottom images, in that order.
   */
  public FgBanner1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3,
      LinearLayoutCompat bannerRoot, AppCompatImageView bottomImage1,
      AppCompatImageView bottomImage2, AppCompatImageView bottomImage3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = image1;
    this.img2 = image2;
    this.img3 = image3;
    this.bannerRoot = bannerRoot;
    this.bottomImage1 = bottomImage1;
    this.bottomImage2 = bottomImage2;
    this.bottomImage3 = bottomImage3;
  }

  @NonNull
  public static FgBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned unattached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only matters when root is non-null.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FgBanner1Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgBanner1Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null parent and false mean the root is neither attached nor given layout parameters from
      // a parent.
      return ViewDataBinding.<FgBanner1Binding>inflateInternal(inflater, R.layout.fg_banner1, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgBanner1Binding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       return ViewDataBinding.<FgBanner1Binding>inflateInternal(inflater, R.layout.fg_banner1, root, attachToRoot, component);
  }

  @Deprecated
  public static FgBanner1Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must be inflated from this class's banner layout
    // resource.
    return (FgBanner1Binding)bind(component, view, R.layout.fg_banner1);
  }
}
