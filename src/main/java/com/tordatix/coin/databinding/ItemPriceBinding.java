/*
 * Declares the binding for the item_price layout. It exposes three text views as final fields and
 * one bindable PriceDTO variable. Static factories either inflate that layout or bind a view that
 * was already inflated from it. A subclass supplies setPrice. The overloads without a component
 * pass DataBindingUtil's default component to the overloads that take one, and every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_price.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.base.view.dto.PriceDTO;
import com.tordatix.coin.R;

public abstract class ItemPriceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatTextView angleInfoView;

  @NonNull
  public final AppCompatTextView oldPriceView;

  @NonNull
  public final AppCompatTextView badgeView;

  /**
   * Last value handed to setPrice. getPrice returns it as is, so it stays null until a price is
   * set.
   */
  @Bindable
  public PriceDTO mPrice;

  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView angleInfoView, AppCompatTextView oldPriceView,
      AppCompatTextView badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleInfoView = angleInfoView;
    this.oldPriceView = oldPriceView;
    this.badgeView = badgeView;
  }

  public abstract void setPrice(@Nullable PriceDTO price);

  @Nullable
  public PriceDTO getPrice() {
    return mPrice;
  }

  @NonNull
  public static ItemPriceBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPriceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params and the view is returned unattached.
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPriceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, null, false, component);
  }

  public static ItemPriceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriceBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding that bind finds for item_price, so the view must have been
    // inflated from that layout.
    return (ItemPriceBinding)bind(component, view, R.layout.item_price);
  }
}
