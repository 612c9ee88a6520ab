/*
 * Declares the binding for item_voice_detail: three image views and a text view held as final
 * fields, and one bindable DetailDto that getDetail returns. setDetail is abstract, so a subclass
 * decides how the detail reaches those views. The static factories either inflate
 * R.layout.item_voice_detail or bind a view that was already inflated from it. The overloads
 * without a component use DataBindingUtil's default one and delegate to the versions that take a
 * component.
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
import com.tordatix.coin.dto.DetailDto;

public abstract class ItemVoiceDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImageView;

  @NonNull
  public final AppCompatImageView secondImageView;

  @NonNull
  public final AppCompatImageView thirdImageView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds whatever setDetail last stored and stays null until then.
   */
  @Bindable
  public DetailDto mDetail;

  /**
   * The four views arrive already resolved and are stored in order: first, second and third image,
   * then text. _localFieldCount goes straight to the parent constructor.
   */
  public ItemVoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImageView, AppCompatImageView secondImageView,
      AppCompatImageView thirdImageView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.textView = textView;
  }

  public abstract void setDetail(@Nullable DetailDto detail);

  @Nullable
  public DetailDto getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemVoiceDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVoiceDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceDetailBinding>inflateInternal(inflater, R.layout.item_voice_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVoiceDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned view is attached nowhere and the
    // caller must add it.
    return ViewDataBinding.<ItemVoiceDetailBinding>inflateInternal(inflater, R.layout.item_voice_detail, null, false, component);
  }

  public static ItemVoiceDetailBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceDetailBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind finds for item_voice_detail, so the view must come from that
    // layout.
    return (ItemVoiceDetailBinding)bind(component, view, R.layout.item_voice_detail);
  }
}
