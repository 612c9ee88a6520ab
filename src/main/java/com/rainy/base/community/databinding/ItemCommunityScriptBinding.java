/*
 * Declares the root layout, the three text views and the two bindable variables of the community
 * script item layout. ItemCommunityScriptBindingImpl fills these through the constructor. Every
 * static inflate and bindView overload resolves to R.layout.item_community_script, either through
 * inflateInternal or through bind on a view that is already inflated.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;
import com.tordatix.models.push.response.CommunityItem;

/**
 * Binding for the community script item layout.
 */
public abstract class ItemCommunityScriptBinding extends ViewDataBinding {
  /**
   * The layout's root view, slot 0 in the Impl's bindings array.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvImportHint;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Read back by getClickHandler and written only through the abstract setClickHandler.
   */
  @Bindable
  public View.OnClickListener mClickHandler;

  /**
   * Read back by getItem and written only through the abstract setItem.
   */
  @Bindable
  public CommunityItem mItem;

  public ItemCommunityScriptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutRoot, AppCompatTextView tvDesc, AppCompatTextView tvImportHint,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.tvDesc = tvDesc;
    this.tvImportHint = tvImportHint;
    this.tvTitle = tvTitle;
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
  public static ItemCommunityScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil, which is null unless one was set for the
    // application.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityScriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommunityScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because R.layout.item_community_script produces this binding type; with
    // attachToRoot true the view is added to root.
    return (ItemCommunityScriptBinding)ViewDataBinding.<ItemCommunityScriptBinding>inflateInternal(inflater, R.layout.item_community_script, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommunityScriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCommunityScriptBinding)ViewDataBinding.<ItemCommunityScriptBinding>inflateInternal(inflater, R.layout.item_community_script, null, false, component);
  }

  public static ItemCommunityScriptBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommunityScriptBinding bindView(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from R.layout.item_community_script instead of inflating
    // a new one.
    return (ItemCommunityScriptBinding)bind(component, view, R.layout.item_community_script);
  }
}
