/*
 * Declares the typed view handles and bindable variables of the community item layout, which the
 * Impl subclass fills through the constructor and binds in executeBindings. Every static inflate
 * and bindView overload ends in inflateInternal or bind with R.layout.item_community. Callers
 * therefore get a typed binding either by inflating the layout or by attaching to a view that is
 * already inflated.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rainy.base.community.R;
import com.tordatix.models.push.response.CommunityItem;

/**
 * Binding for the community item layout.
 */
public abstract class ItemCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Read back by getClickHandler; it is written only through the abstract setClickHandler, whose
   * subclass version decides whether the change schedules a rebind.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * The row's data object; ItemCommunityBindingImpl reads its image list, introduce text, create
   * time and nickname from it when binding.
   */
  @Bindable
  public CommunityItem mItem;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPublicStatus;

  @NonNull
  public final TextView tvReviewStatus;

  public ItemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivMore, LinearLayout layoutImages, RecyclerView rvImages,
      TextView tvContent, TextView tvTime, TextView tvNickName, TextView tvPublicStatus,
      TextView tvReviewStatus) {
    // _localFieldCount is the number of observable fields the binding tracks, and the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.layoutImages = layoutImages;
    this.rvImages = rvImages;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvNickName = tvNickName;
    this.tvPublicStatus = tvPublicStatus;
    this.tvReviewStatus = tvReviewStatus;
  }

  public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

  @Nullable
  public View.OnClickListener getClickHandler() {
    return mClickHandler;
  }

  public abstract void setItem(@Nullable CommunityItem item);

  @Nullable
  public CommunityItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one was set for the
    // application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the cast holds because
    // R.layout.item_community produces this binding type.
    return (ItemCommunityBinding)ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCommunityBinding)ViewDataBinding.<ItemCommunityBinding>inflateInternal(inflater, R.layout.item_community, null, false, component);
  }

  public static ItemCommunityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from R.layout.item_community instead of inflating a
    // new one.
    return (ItemCommunityBinding)bind(component, view, R.layout.item_community);
  }
}
