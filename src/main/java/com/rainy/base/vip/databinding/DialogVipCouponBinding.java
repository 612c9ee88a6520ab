/*
 * Declares typed references to the views of the coupon dialog layout, together with static entry
 * points that produce a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_vip_coupon. Every bind overload ends in
 * ViewDataBinding.bind with the same id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set only by the
 * constructor, which DialogVipCouponBindingImpl calls with the views it has located.
 */
package com.rainy.base.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.vip.R;

public abstract class DialogVipCouponBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a reference held
   * from a binding stays the same for that binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvCouponLabel;

  @NonNull
  public final AppCompatTextView tvCouponTag;

  @NonNull
  public final AppCompatTextView tvCouponValue;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvLimitedOffer;

  /**
   * This is a plain TextView, unlike the AppCompat text views around it; the Impl casts its slot
   * to TextView to match.
   */
  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final AppCompatTextView tvMembershipText;

  @NonNull
  public final AppCompatTextView tvOriginalPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * The views are matched to fields by argument position only. Most arguments share the type
   * AppCompatTextView, so passing them in a different order would still compile but would bind the
   * wrong views. _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  public DialogVipCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCancel, LinearLayout rootLayout, AppCompatTextView tvBadge,
      AppCompatTextView tvCouponLabel, AppCompatTextView tvCouponTag,
      AppCompatTextView tvCouponValue, AppCompatTextView tvCurrentTime,
      AppCompatTextView tvLimitedOffer, TextView tvHtml, AppCompatTextView tvMembershipText,
      AppCompatTextView tvOriginalPrice, AppCompatTextView tvPrice, AppCompatTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCancel = imgCancel;
    this.rootLayout = rootLayout;
    this.tvBadge = tvBadge;
    this.tvCouponLabel = tvCouponLabel;
    this.tvCouponTag = tvCouponTag;
    this.tvCouponValue = tvCouponValue;
    this.tvCurrentTime = tvCurrentTime;
    this.tvLimitedOffer = tvLimitedOffer;
    this.tvHtml = tvHtml;
    this.tvMembershipText = tvMembershipText;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through to inflation with their usual LayoutInflater
    // meaning; only the component is filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogVipCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view has no parent until the
    // caller adds it to one.
    return ViewDataBinding.<DialogVipCouponBinding>inflateInternal(inflater, R.layout.dialog_vip_coupon, null, false, component);
  }

  public static DialogVipCouponBinding bind(@NonNull View view) {
    // Binds a view tree that already exists, for example one inflated by a dialog, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVipCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because, for this layout id, the module mapper either returns a
    // DialogVipCouponBindingImpl or throws on a tag other than "layout/dialog_vip_coupon_0".
    return (DialogVipCouponBinding)bind(component, view, R.layout.dialog_vip_coupon);
  }
}
