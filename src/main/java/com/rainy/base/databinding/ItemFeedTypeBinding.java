package com.rainy.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_feed_type: the feed type item; its title is found by id only.
 */
public abstract class ItemFeedTypeBinding extends ViewDataBinding {
  public ItemFeedTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
