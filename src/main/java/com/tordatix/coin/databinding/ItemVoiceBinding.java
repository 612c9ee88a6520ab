/*
 * Declares the binding for item_voice: a container layout and an icon image view as final fields,
 * plus one bindable IconDto that getIcon returns. setIcon is left to a subclass. The static
 * factories inflate R.layout.item_voice or bind a view that was already inflated from it, filling
 * in DataBindingUtil's default component when the caller passes none.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.IconDto;

public abstract class ItemVoiceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Null until a subclass's setIcon stores a value.
   */
  @Bindable
  public IconDto mIcon;

  public ItemVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat containerLayout, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconView = iconView;
  }

  public abstract void setIcon(@Nullable IconDto icon);

  @Nullable
  public IconDto getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemVoiceBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceBinding>inflateInternal(inflater, R.layout.item_voice, null, false, component);
  }

  public static ItemVoiceBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceBinding bindView(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_voice for the result to cast to this type.
    return (ItemVoiceBinding)bind(component, view, R.layout.item_voice);
  }
}
