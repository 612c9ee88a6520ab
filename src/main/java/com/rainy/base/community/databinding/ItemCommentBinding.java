/*
 * Exposes the avatar and the three text views of the item_comment layout plus one
 * DiscussListResponse variable. Static factories inflate that layout or bind a view already
 * inflated from it. The inflating factories here are named inflate, while bindView keeps the same
 * name as in the other bindings. The comment is read with getComment and written through the
 * abstract setComment, whose effect the subclass defines.
 */
package com.rainy.base.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;
import com.tordatix.models.push.response.DiscussListResponse;

public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView userNickname;

  /**
   * Null until setComment is called; the subclass's setter is the only writer shown.
   */
  @Bindable
  public DiscussListResponse mComment;

  /**
   * The parameter order does not follow the layout's id order: the subclass passes the nickname
   * last, although its id is mapped second.
   */
  public ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUserAvatar, TextView commentContent, TextView commentTime, TextView userNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserAvatar = ivUserAvatar;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.userNickname = userNickname;
  }

  @Nullable
  public DiscussListResponse getComment() {
    return mComment;
  }

  public abstract void setComment(@Nullable DiscussListResponse comment);

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attachToParent true also adds the root to parent,
    // which a RecyclerView adapter must not do for item views.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, parent, attachToParent, component);
  }

  public static ItemCommentBinding bindView(@NonNull View view) {
    // The view must be the root of an inflated item_comment layout, since the lookup is keyed by
    // that layout id.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentBinding bindView(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentBinding>bind(component, view, R.layout.item_comment);
  }
}
