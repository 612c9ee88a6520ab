/*
 * Holds typed references to seven views of a second banner layout: three images, three bottom
 * images and a LinearLayoutCompat root. It also offers static creation methods. Both inflate
 * overloads pass the default DataBindingUtil component on to ViewDataBinding.inflateInternal with
 * this class's layout resource, either without a parent or with the caller's parent and attach
 * flag. bind wraps an inflated view and casts the result to this type.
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

public abstract class FgBanner2Binding extends ViewDataBinding {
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
   * The parameters image1 to image3 end up in img1 to img3. The order is three images, the root,
   * then three bottom images, and the caller must follow it.
   */
  public FgBanner2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FgBanner2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgBanner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null parent.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FgBanner2Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgBanner2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // A null parent with false gives a detached root without layout parameters from a parent.
      return ViewDataBinding.<FgBanner2Binding>inflateInternal(inflater, R.layout.fg_banner2, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FgBanner2Binding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
       return ViewDataBinding.<FgBanner2Binding>inflateInternal(inflater, R.layout.fg_banner2, root, attachToRoot, component);
  }

  @Deprecated
  public static FgBanner2Binding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast means the view must be inflated from this class's second banner layout resource.
    return (FgBanner2Binding)bind(component, view, R.layout.fg_banner2);
  }
}
