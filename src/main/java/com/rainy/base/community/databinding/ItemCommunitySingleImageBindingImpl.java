/*
 * Concrete binding for the single-image community item. It takes the root FrameLayout and the
 * ImageView found by mapBindings, and on a binding pass it calls ViewBindingAdapter.radius on the
 * ImageView with 6.0F. Changes are tracked in mDirtyFlags, where invalidateAll sets 0x2L under the
 * object's lock. executeBindings reads and clears the bits before touching any view. mImageUrl is
 * only stored here; executeBindings never reads it.
 */
package com.rainy.base.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.databinding.view.ViewBindingAdapter;

import app.bindings.MoreCodes;

public class ItemCommunitySingleImageBindingImpl extends ItemCommunitySingleImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call immediately replaces the
   * value with 0x2L.
   */
  public long mDirtyFlags = -1L;

  public ItemCommunitySingleImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 2 is the size of the view array: index 0 is the root FrameLayout and index 1 is the
    // ImageView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemCommunitySingleImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    // Clears the tags mapBindings used to locate these views.
    this.imageView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the radius call runs once the views are bound.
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
    // Only the VALUE_28 id is accepted. Any other id leaves the binding unchanged and returns
    // false, so the caller can tell the variable does not belong here.
    if (MoreCodes.VALUE_28 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    // Sets no dirty bit and requests no rebind, so assigning a URL does not start a binding pass.
    this.mImageUrl = imageUrl;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so there is nothing to react
    // to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps any bit set by another thread after this point for
    // the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The radius call runs only when bit 0x2L is set, which only invalidateAll does.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapter.radius(this.imageView, 6.0F);
    }
  }

}
