/*
 * Abstract binding for the voice-detail screen that exposes its action bar, ad container, image,
 * list and three text views, plus a bindable RyVoiceDetailVM. A generated subclass fills the view
 * fields from its mapped bindings array and implements setViewModel, which stores the model and
 * schedules a rebind; getViewModel returns the stored field. The static factories inflate or bind
 * R.layout.act_voice_detail, and the forms without a component forward the default
 * DataBindingComponent.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyVoiceDetailVM;
import com.tordatix.ui.view.ActionBar;

public abstract class ActVoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBar actionBar;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSize;

  /**
   * Written by the subclass's setViewModel; assigning it directly marks nothing dirty and requests
   * no rebind.
   */
  @Bindable
  public RyVoiceDetailVM viewModel;

  /**
   * The local field count tells the base class how many observable slots to track; the subclass
   * passes 2, one each for the view model's size and list LiveData.
   */
  public ActVoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBar actionBar, FrameLayout adContainer, AppCompatImageView image,
      RecyclerView recyclerView, AppCompatTextView tvLabel, AppCompatTextView tvName,
      AppCompatTextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.adContainer = adContainer;
    this.image = image;
    this.recyclerView = recyclerView;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  /**
   * Implementations must also set their dirty bit and request a rebind, since storing the field
   * alone changes nothing on screen.
   */
  public abstract void setViewModel(@Nullable RyVoiceDetailVM viewModel);

  @Nullable
  public RyVoiceDetailVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActVoiceDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActVoiceDetailBinding inflateViewInGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActVoiceDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached tree; the caller places the root view.
    return (ActVoiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_voice_detail, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActVoiceDetailBinding inflateViewInGroupWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated root is added to root during inflation.
    return (ActVoiceDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_voice_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from act_voice_detail, using the default component.
   */
  public static ActVoiceDetailBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActVoiceDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActVoiceDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.act_voice_detail);
  }
}
