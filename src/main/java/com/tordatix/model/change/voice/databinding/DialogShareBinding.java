/*
 * Abstract data-binding class for the dialog_share layout, holding three image views and no
 * bindable variables. Every static factory reaches inflateInternal or bind with this layout id,
 * and the runtime supplies the concrete binding. The variants without a component argument pass
 * DataBindingUtil's default component.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.model.change.voice.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView gameImage;

  @NonNull
  public final AppCompatImageView qqImage;

  @NonNull
  public final AppCompatImageView wechatImage;

  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView gameImage, AppCompatImageView qqImage, AppCompatImageView wechatImage) {
    // Receives a field count of 0 from the implementation, because this layout observes no values.
    super(_bindingComponent, _root, _localFieldCount);
    this.gameImage = gameImage;
    this.qqImage = qqImage;
    this.wechatImage = wechatImage;
  }

  @NonNull
  public static DialogShareBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must host the returned root
    // view, for example in a dialog.
    return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogShareBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogShareBinding)inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
  }

  public static DialogShareBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the runtime build the concrete binding for an already inflated
    // dialog_share view, and the cast depends on that match.
    return (DialogShareBinding)bind(bindingComponent, view, R.layout.dialog_share);
  }
}
