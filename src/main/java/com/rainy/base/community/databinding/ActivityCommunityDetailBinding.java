/*
 * Declares the typed view holder for the activity_community_detail layout: one final field per
 * view with an id, plus two bindable variables, a CommunityItem and a CommunityDetailVM. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, so the instance returned comes from the data binding runtime's layout lookup rather than
 * from a constructor call here. Callers inflate or bind first, then pass the item and view model
 * through the abstract setters, which the subclass implements by marking the affected expressions
 * for rebinding.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tordatix.models.push.response.CommunityItem;
import com.tordatix.models.push.view.AutoHeightViewPager2;
import com.tordatix.models.push.vm.CommunityDetailVM;

/**
 * Abstract so that setItem and setViewModel can carry the subclass's dirty-flag bookkeeping;
 * everything else here is field storage and factory methods.
 */
public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adBanner;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout commentTitleBar;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerComment;

  @NonNull
  public final View dividerContent;

  @NonNull
  public final View commentInputBackground;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FrameLayout introduceLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llEmptyComments;

  @NonNull
  public final LinearLayout llTvContent;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final AppCompatTextView tvCollectCount;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvPl;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final AutoHeightViewPager2 viewpagerImages;

  /**
   * Last item passed to setItem; it may be null, in which case the nickname and introduce texts
   * bind to null and the introduce layout is hidden.
   */
  @Bindable
  public CommunityItem mItem;

  /**
   * Last view model passed to setViewModel; its three MutableLiveData counters feed the collect,
   * like and show count texts.
   */
  @Bindable
  public CommunityDetailVM mViewModel;

  public ActivityCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adBanner, AppBarLayout appBarLayout, LinearLayout bottomBar,
      CollapsingToolbarLayout collapsingToolbar, ConstraintLayout commentTitleBar,
      View dividerBottom, View dividerComment, View dividerContent, View commentInputBackground,
      EditText etComment, FrameLayout introduceLayout, ImageView ivBack, ImageView ivCollect,
      ImageView ivEmptyState, ImageView ivLike, ImageView ivUserAvatar,
      LinearLayout llEmptyComments, LinearLayout llTvContent, LinearLayout llUserInfo,
      RecyclerView rvComments, NestedScrollView scrollView, RelativeLayout topBar,
      AppCompatTextView tvCollectCount, TextView tvIntroduce, TextView tvEmptyState, TextView tvPl,
      TextView tvPushTime, AppCompatTextView tvLikeCount, TextView tvUserNickName,
      TextView tvShowCount, AutoHeightViewPager2 viewpagerImages) {
    // The local field count tells the base class how many observables the subclass tracks; the
    // detail implementation passes 3, one per LiveData counter.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view reference is assigned once here and never reassigned, so the fields stay valid for
    // the binding's lifetime.
    this.adBanner = adBanner;
    this.appBarLayout = appBarLayout;
    this.bottomBar = bottomBar;
    this.collapsingToolbar = collapsingToolbar;
    this.commentTitleBar = commentTitleBar;
    this.dividerBottom = dividerBottom;
    this.dividerComment = dividerComment;
    this.dividerContent = dividerContent;
    this.commentInputBackground = commentInputBackground;
    this.etComment = etComment;
    this.introduceLayout = introduceLayout;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivEmptyState = ivEmptyState;
    this.ivLike = ivLike;
    this.ivUserAvatar = ivUserAvatar;
    this.llEmptyComments = llEmptyComments;
    this.llTvContent = llTvContent;
    this.llUserInfo = llUserInfo;
    this.rvComments = rvComments;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.tvCollectCount = tvCollectCount;
    this.tvIntroduce = tvIntroduce;
    this.tvEmptyState = tvEmptyState;
    this.tvPl = tvPl;
    this.tvPushTime = tvPushTime;
    this.tvLikeCount = tvLikeCount;
    this.tvUserNickName = tvUserNickName;
    this.tvShowCount = tvShowCount;
    this.viewpagerImages = viewpagerImages;
  }

  /**
   * No base implementation: the subclass stores the item, sets its dirty bit and schedules a
   * rebind.
   */
  public abstract void setItem(@Nullable CommunityItem item);

  /**
   * Returns the stored field directly, so it reflects the latest setItem call even before pending
   * bindings have run.
   */
  @Nullable
  public CommunityItem getItem() {
    return mItem;
  }

  /**
   * Same contract as setItem, for the view model whose LiveData counters the subclass observes.
   */
  public abstract void setViewModel(@Nullable CommunityDetailVM viewModel);

  @Nullable
  public CommunityDetailVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the overload it reaches passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads all end here or in the overload below; the layout id decides which
    // layout is inflated and bound.
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, com.rainy.base.community.R.layout.activity_community_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, com.rainy.base.community.R.layout.activity_community_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated; it is expected to come from activity_community_detail,
   * whose id is passed to ViewDataBinding.bind.
   */
  public static ActivityCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding registered for this layout id.
    return (ActivityCommunityDetailBinding)bind(component, view, com.rainy.base.community.R.layout.activity_community_detail);
  }
}
