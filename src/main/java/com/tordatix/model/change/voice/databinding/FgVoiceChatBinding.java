/*
 * Abstract data-binding class for the fg_voice_chat layout. It exposes eight views: an input
 * field, a container, an action icon, a header icon and text, a message RecyclerView wrapped by a
 * SwipeRefreshLayout, and a send text, along with a bindable VoiceChatVM. The concrete subclass
 * must implement setViewModel. Every static factory reaches inflateInternal or bind with this
 * layout id, so the runtime returns the matching concrete binding.
 */
package com.tordatix.model.change.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.model.change.voice.vm.VoiceChatVM;
import com.tordatix.model.change.voice.R;

public abstract class FgVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView sendText;

  /**
   * Null until setViewModel runs; getViewModel returns the field directly.
   */
  @Bindable
  public VoiceChatVM mViewModel;

  public FgVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputEdit, FrameLayout containerLayout, ImageView actionImage,
      AppCompatImageView iconImage, AppCompatTextView headerText, RecyclerView messageList,
      SwipeRefreshLayout refreshLayout, AppCompatTextView sendText) {
    // The view parameters are assigned in declaration order, and a concrete subclass must pass
    // them in exactly this order so that each field receives the right view type.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.containerLayout = containerLayout;
    this.actionImage = actionImage;
    this.iconImage = iconImage;
    this.headerText = headerText;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.sendText = sendText;
  }

  /**
   * Each concrete subclass decides whether setting the view model marks bindings dirty or only
   * stores the reference.
   */
  public abstract void setViewModel(@Nullable VoiceChatVM viewModel);

  @Nullable
  public VoiceChatVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FgVoiceChatBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgVoiceChatBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgVoiceChatBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached with a null parent, so layout params come from no parent and the caller
    // attaches the root itself.
    return (FgVoiceChatBinding)inflateInternal(inflater, R.layout.fg_voice_chat, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FgVoiceChatBinding inflateViewAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the root passed in becomes the view's parent as part of inflation.
    return (FgVoiceChatBinding)inflateInternal(inflater, R.layout.fg_voice_chat, root, attachToRoot, bindingComponent);
  }

  public static FgVoiceChatBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgVoiceChatBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the view was inflated from fg_voice_chat, because the layout id
    // picks the binding class.
    return (FgVoiceChatBinding)bind(bindingComponent, view, R.layout.fg_voice_chat);
  }
}
