/*
 * Exposes the views of the fg_community_list layout as final fields and holds one BaseCommunityVM
 * variable. Static factories either inflate that layout or bind a view that is already inflated
 * from it. Each factory passes the layout id to ViewDataBinding, which builds the concrete
 * subclass that fills the fields through the constructor. The view model is read with getVm and
 * written only through the abstract setVm, so the subclass decides what assigning it does.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rainy.base.community.R;
import com.tordatix.models.push.vm.BaseCommunityVM;

public abstract class FgCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat contentContainer;

  @NonNull
  public final FrameLayout flFooter;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyComments;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped view array.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final RecyclerView rvCommunity;

  @NonNull
  public final NestedScrollView scrollEmpty;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyState;

  /**
   * Null until setVm is called; a binding made by bindView or inflateView starts with no view
   * model here.
   */
  @Bindable
  public BaseCommunityVM mVm;

  /**
   * The views arrive already cast from the mapped array. _localFieldCount tells the base class how
   * many observable fields to track, and the subclass passes 0.
   */
  public FgCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat contentContainer, FrameLayout flFooter, FrameLayout flHeader,
      ImageView ivEmptyState, LinearLayout llEmptyComments, FrameLayout rootContainer,
      RecyclerView rvCommunity, NestedScrollView scrollEmpty, SwipeRefreshLayout swipeRefresh,
      TextView tvEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.flFooter = flFooter;
    this.flHeader = flHeader;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyComments = llEmptyComments;
    this.rootContainer = rootContainer;
    this.rvCommunity = rvCommunity;
    this.scrollEmpty = scrollEmpty;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyState = tvEmptyState;
  }

  @Nullable
  public BaseCommunityVM getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable BaseCommunityVM vm);

  @NonNull
  public static FgCommunityListBinding inflateView(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root comes back unattached and
    // the caller must add getRoot() to a container itself.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FgCommunityListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; with attachToParent true the root is also added to
    // parent during inflation.
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FgCommunityListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FgCommunityListBinding>inflateInternal(inflater, R.layout.fg_community_list, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FgCommunityListBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToParent false.
    return ViewDataBinding.<FgCommunityListBinding>inflateInternal(inflater, R.layout.fg_community_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fg_community_list layout, since the lookup is keyed
   * by that layout id.
   */
  public static FgCommunityListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgCommunityListBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<FgCommunityListBinding>bind(component, view, R.layout.fg_community_list);
  }
}
