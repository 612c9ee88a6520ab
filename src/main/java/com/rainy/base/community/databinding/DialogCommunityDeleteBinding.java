/*
 * Holds the two LinearLayout rows of the dialog_community_delete layout, llCancel and llDelete,
 * and offers the same inflate and bind factories as the detail binding, all keyed to that layout
 * id. It declares no bindable variables, so callers only inflate or bind it and then work with the
 * two row views.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommunityDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llDelete;

  public DialogCommunityDeleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCancel, LinearLayout llDelete) {
    // The delete dialog implementation passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCancel = llCancel;
    this.llDelete = llDelete;
  }

  @NonNull
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with the dialog layout id.
    return ViewDataBinding.<DialogCommunityDeleteBinding>inflateInternal(inflater, com.rainy.base.community.R.layout.dialog_community_delete, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommunityDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunityDeleteBinding>inflateInternal(inflater, com.rainy.base.community.R.layout.dialog_community_delete, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_community_delete.
   */
  public static DialogCommunityDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunityDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning a binding registered for this layout id.
    return (DialogCommunityDeleteBinding)bind(component, view, com.rainy.base.community.R.layout.dialog_community_delete);
  }
}
