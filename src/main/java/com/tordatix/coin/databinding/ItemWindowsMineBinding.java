/*
 * Declares the binding for a list row inflated from R.layout.item_windows_mine and bound to a
 * CustomVoiceDB. It exposes the play image, the root layout and a stroked text view, and keeps the
 * bound voice in mVoice. The overloads that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which either inflate through
 * ViewDataBinding.inflateInternal or attach to an existing view. A subclass implements setVoice,
 * and getVoice returns whatever was last set, or null.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.db.CustomVoiceDB;

public abstract class ItemWindowsMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView strokedText;

  /**
   * Holds the voice last passed to setVoice; the subclass reads its title from here when it binds
   * the row.
   */
  @Bindable
  public CustomVoiceDB mVoice;

  public ItemWindowsMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playImage, LinearLayoutCompat rootLayout, AppCompatTextView strokedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
    this.rootLayout = rootLayout;
    this.strokedText = strokedText;
  }

  public abstract void setVoice(@Nullable CustomVoiceDB voice);

  @Nullable
  public CustomVoiceDB getVoice() {
    return mVoice;
  }

  @NonNull
  public static ItemWindowsMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWindowsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindowsMineBinding>inflateInternal(inflater, R.layout.item_windows_mine, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWindowsMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ItemWindowsMineBinding>inflateInternal(inflater, R.layout.item_windows_mine, null, false, component);
  }

  public static ItemWindowsMineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowsMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_windows_mine.
    return (ItemWindowsMineBinding)bind(component, view, R.layout.item_windows_mine);
  }
}
