/*
 * Declares the binding for a list row inflated from R.layout.item_windows_page and bound to a
 * PageDB. It exposes the icon image, the root layout and the title text, and keeps the bound page
 * in mPage. The overloads that take no component fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which either inflate through
 * ViewDataBinding.inflateInternal or attach to an existing view. A subclass implements setPage,
 * and getPage returns whatever was last set, or null.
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
import com.tordatix.coin.db.PageDB;

public abstract class ItemWindowsPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Holds the page last passed to setPage and stays null until one is given.
   */
  @Bindable
  public PageDB mPage;

  public ItemWindowsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayoutCompat rootLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  public abstract void setPage(@Nullable PageDB page);

  @Nullable
  public PageDB getPage() {
    return mPage;
  }

  @NonNull
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWindowsPageBinding>inflateInternal(inflater, R.layout.item_windows_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWindowsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // view group itself.
    return ViewDataBinding.<ItemWindowsPageBinding>inflateInternal(inflater, R.layout.item_windows_page, null, false, component);
  }

  public static ItemWindowsPageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWindowsPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_windows_page.
    return (ItemWindowsPageBinding)bind(component, view, R.layout.item_windows_page);
  }
}
