/*
 * Exposes the views of the item_community_ad layout, two FrameLayouts and two TextViews, together
 * with one AdRyType variable. Static factories inflate that layout or bind a view already inflated
 * from it. Each factory ends in a ViewDataBinding call keyed by R.layout.item_community_ad, which
 * builds the concrete subclass that fills the fields. The ad type is read with getAdType and
 * written only through the abstract setAdType, so the subclass decides what assigning it does.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;
import com.tordatix.base.enums.AdRyType;

public abstract class ItemCommunityAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout adFrameSecond;

  @NonNull
  public final TextView adText;

  @NonNull
  public final TextView tvClose;

  /**
   * Null until setAdType is called on the subclass.
   */
  @Bindable
  public AdRyType mAdType;

  /**
   * The subclass supplies the mapped views; _localFieldCount tells the base class how many
   * observable fields it watches.
   */
  public ItemCommunityAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, FrameLayout adFrameSecond, TextView adText, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adFrameSecond = adFrameSecond;
    this.adText = adText;
    this.tvClose = tvClose;
  }

  @Nullable
  public AdRyType getAdType() {
    return mAdType;
  }

  public abstract void setAdType(@Nullable AdRyType adType);

  @NonNull
  public static ItemCommunityAdBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and the caller must add
    // getRoot() to a container.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityAdBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attachToParent true also adds the root to parent.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityAdBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<ItemCommunityAdBinding>inflateInternal(inflater, R.layout.item_community_ad, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityAdBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAdBinding>inflateInternal(inflater, R.layout.item_community_ad, parent, attachToParent, component);
  }

  public static ItemCommunityAdBinding bindView(@NonNull View view) {
    // The view must be the root of an inflated item_community_ad layout, since the lookup is keyed
    // by that layout id.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityAdBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ItemCommunityAdBinding>bind(component, view, R.layout.item_community_ad);
  }
}
