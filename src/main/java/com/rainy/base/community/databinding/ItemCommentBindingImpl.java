/*
 * Fills the comment binding's fields from an id-indexed view array and keeps the LinearLayout root
 * itself. It accepts the comment through setComment or through the generic setVariable. Pending
 * work is tracked in a dirty-flag word that is set on construction and cleared by executeBindings.
 * Because no expressions are bound and setComment only stores the value, this class does not fill
 * the text and avatar views.
 */
package com.rainy.base.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;
import com.tordatix.models.push.response.DiscussListResponse;

import app.bindings.MoreCodes;

public class ItemCommentBindingImpl extends ItemCommentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 4 follow this order; slot 0 is the root, which is read back as rootLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_user_avatar, 1);
    sViewsWithIds.put(R.id.tv_user_nickname, 2);
    sViewsWithIds.put(R.id.tv_comment_content, 3);
    sViewsWithIds.put(R.id.tv_comment_time, 4);
  }

  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The index decides which view fills which field: bindings[3] (tv_comment_content) goes to
    // commentContent, bindings[4] to commentTime and bindings[2] to userNickname. Renumbering the
    // ids above without changing these indices would swap the text views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    // The cast requires the item_comment root to be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // MoreCodes.COMMENT is the only id accepted; a value of another type under it fails the cast
    // with ClassCastException, and any other id returns false.
    if (MoreCodes.COMMENT == variableId) {
      setComment((DiscussListResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComment(@Nullable DiscussListResponse Comment) {
    this.mComment = Comment;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is registered, since 0 was passed to super, so there is nothing to
    // handle.
    return false;
  }

  @Override
  public void executeBindings() {
    // The layout binds no expressions, so only the dirty flags are cleared.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
