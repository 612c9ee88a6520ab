package com.rainy.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_feed_type layout: one feedback type's title.
 */
public abstract class ItemFeedTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemFeedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }
}
