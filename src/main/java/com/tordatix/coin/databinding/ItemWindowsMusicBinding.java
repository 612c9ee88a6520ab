/*
 * Declares the binding for a list row inflated from R.layout.item_windows_music and bound to a
 * DetailDB. It exposes the play image, the root layout and a stroked text view, and keeps the
 * bound detail in mDetail. The overloads that take no component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which either inflate through
 * ViewDataBinding.inflateInternal or attach to an existing view. A subclass implements setDetail,
 * and getDetail returns whatever was last set, or null.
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
import com.tordatix.coin.db.DetailDB;

public abstract class ItemWindowsMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView strokedText;

  /**
   * Holds the detail last passed to setDetail; the subclass reads its name from here when it binds
   * the row.
   */
  @Bindable
  public DetailDB mDetail;

  public ItemWindowsMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playImage, LinearLayoutCompat rootLayout, AppCompatTextView strokedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playImage = playImage;
    this.rootLayout = rootLayout;
    this.strokedText = strokedText;
  }

  public abstract void setDetail(@Nullable DetailDB detail);

  @Nullable
  public DetailDB getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemWindowsMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWindowsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindowsMusicBinding>inflateInternal(inflater, R.layout.item_windows_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWindowsMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ItemWindowsMusicBinding>inflateInternal(inflater, R.layout.item_windows_music, null, false, component);
  }

  public static ItemWindowsMusicBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowsMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_windows_music.
    return (ItemWindowsMusicBinding)bind(component, view, R.layout.item_windows_music);
  }
}
