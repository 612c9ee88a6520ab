/*
 * Abstract binding for the item_voice_select layout that keeps references to the item's seven
 * views, holds the bindable voiceType value and offers static factories. Every inflate overload
 * ends in inflateInternal with that layout, and each bind overload casts the binding made for an
 * existing view. Overloads without a component use DataBindingUtil's default component, and
 * subclasses supply setVoiceType.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.model.change.voice.dto.VoiceType;
import com.tordatix.model.change.voice.R;

public abstract class ItemVoiceSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatTextView playSampleView;

  @NonNull
  public final AppCompatTextView vipLabel;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView typeView;

  /**
   * Returned by getVoiceType and assigned by the implementation's setVoiceType.
   */
  @Bindable
  public VoiceType voiceType;

  public ItemVoiceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarView, LinearLayout itemLayout,
      AppCompatTextView playSampleView, AppCompatTextView vipLabel,
      AppCompatTextView descriptionView, AppCompatTextView nameView, AppCompatTextView typeView) {
    // The superclass gets the root and the count of observed local fields, and the view references
    // are stored after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.itemLayout = itemLayout;
    this.playSampleView = playSampleView;
    this.vipLabel = vipLabel;
    this.descriptionView = descriptionView;
    this.nameView = nameView;
    this.typeView = typeView;
  }

  public abstract void setVoiceType(@Nullable VoiceType voiceType);

  @Nullable
  public VoiceType getVoiceType() {
    return voiceType;
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_voice_select, null, false, component);
  }

  @NonNull
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated view to root, which LayoutInflater allows only
    // when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.item_voice_select, root, attachToRoot, component);
  }

  public static ItemVoiceSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_voice_select and casts the result to this type.
    return (ItemVoiceSelectBinding)bind(component, view, R.layout.item_voice_select);
  }
}
