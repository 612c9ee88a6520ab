/*
 * Declares the binding for the item_page layout: the cover image view, the bound PageDB in mPage,
 * and static factories. All inflate overloads end in ViewDataBinding.inflateInternal with
 * item_page. The bind overloads cast the binding found for an existing view, and overloads without
 * a component use DataBindingUtil.getDefaultComponent(). Subclasses supply setPage.
 */
package com.tordatix.coin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;
import com.tordatix.coin.db.PageDB;

public abstract class ItemPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView coverImage;

  @Bindable
  public PageDB mPage;

  /**
   * Only the cover image is passed up; the subclass holds the layout's other views.
   */
  public ItemPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
  }

  /**
   * The implementation stores the value in mPage, marks it dirty and requests a rebind.
   */
  public abstract void setPage(@Nullable PageDB page);

  @Nullable
  public PageDB getPage() {
    return mPage;
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemPageBinding>inflateInternal(inflater, R.layout.item_page, null, false, component);
  }

  /**
   * The view must come from item_page for the cast to hold.
   */
  public static ItemPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPageBinding)bind(component, view, R.layout.item_page);
  }
}
