/*
 * Declares the binding for the item_music layout: four view fields, the bound DetailDB in mDetail,
 * and static factories that either inflate item_music or wrap an existing view. The overloads
 * without a component take DataBindingUtil.getDefaultComponent(), and every inflate path ends in
 * ViewDataBinding.inflateInternal. Subclasses supply setDetail, which stores the detail and
 * requests a rebind.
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
import com.tordatix.coin.db.DetailDB;

public abstract class ItemMusicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView collectIcon;

  @NonNull
  public final AppCompatImageView playImage;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatTextView indexText;

  @Bindable
  public DetailDB mDetail;

  /**
   * The constructor takes the play image before the collect icon, even though the fields are
   * declared the other way round. Callers must pass the views in parameter order.
   */
  public ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView playImage, AppCompatImageView collectIcon, AppCompatImageView shareImage,
      AppCompatTextView indexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectIcon = collectIcon;
    this.playImage = playImage;
    this.shareImage = shareImage;
    this.indexText = indexText;
  }

  /**
   * The implementation stores the value in mDetail, marks it dirty and requests a rebind.
   */
  public abstract void setDetail(@Nullable DetailDB detail);

  @Nullable
  public DetailDB getDetail() {
    return mDetail;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  /**
   * The cast relies on ViewDataBinding returning the binding class made for the item_music layout
   * id, so the view must come from that layout.
   */
  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
