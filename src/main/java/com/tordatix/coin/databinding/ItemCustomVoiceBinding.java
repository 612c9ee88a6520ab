/*
 * Declares the binding for the item_custom_voice layout: four view fields, the bound CustomVoiceDB
 * in mCustomVoice, and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_custom_voice layout. Both bind overloads cast the
 * binding that ViewDataBinding returns for an existing view. The overloads without a component
 * fill it in from DataBindingUtil.getDefaultComponent(). Subclasses supply setCustomVoice, where
 * the stored value changes and a rebind is requested.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.db.CustomVoiceDB;

public abstract class ItemCustomVoiceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteImage;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatTextView indexText;

  @Bindable
  public CustomVoiceDB mCustomVoice;

  /**
   * The subclass passes in views it has already found in the inflated layout, so the order of its
   * casts must match this parameter order.
   */
  public ItemCustomVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteImage, AppCompatImageView playImage, AppCompatImageView shareImage,
      AppCompatTextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImage = deleteImage;
    this.playImage = playImage;
    this.shareImage = shareImage;
    this.indexText = indexText;
  }

  /**
   * The implementation stores the value in mCustomVoice, marks it dirty and requests a rebind.
   */
  public abstract void setCustomVoice(@Nullable CustomVoiceDB customVoice);

  @Nullable
  public CustomVoiceDB getCustomVoice() {
    return mCustomVoice;
  }

  @NonNull
  public static ItemCustomVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemCustomVoiceBinding>inflateInternal(inflater, R.layout.item_custom_voice, 
      root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCustomVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomVoiceBinding>inflateInternal(inflater, R.layout.item_custom_voice,
      null, false, component);
  }

  /**
   * The cast relies on ViewDataBinding returning the binding class made for the item_custom_voice
   * layout id, so the view must come from that layout.
   */
  public static ItemCustomVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomVoiceBinding)bind(component, view, R.layout.item_custom_voice);
  }
}
