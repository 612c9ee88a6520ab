/*
 * Concrete binding for the image-select item. It shows either both image views or the container
 * layout, depending on whether mImageUrl holds a non-empty string. setImageUrl stores the URL,
 * sets bit 0x1L, notifies observers and requests a rebind, while invalidateAll sets 0x2L.
 * executeBindings snapshots and clears the bits, then derives and applies both visibilities. It
 * also calls ViewBindingAdapter.radius on firstImageView with 20.0F when 0x2L is set.
 */
package com.rainy.base.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.databinding.view.ViewBindingAdapter;

import app.bindings.MoreCodes;

public class ItemPushImageSelectBindingImpl extends ItemPushImageSelectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout mboundView0;

  public long mDirtyFlags = -1L;

  public ItemPushImageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps four views: index 0 is the root FrameLayout, 1 is containerLayout, 2 is secondImageView
    // and 3 is firstImageView, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ItemPushImageSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.firstImageView.setTag(null);
    this.secondImageView.setTag(null);
    this.containerLayout.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    // Only VALUE_32 is accepted. The value is cast to String, so a non-String value for that id
    // throws ClassCastException.
    if (MoreCodes.VALUE_32 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers of the VALUE_32 property are told before the rebind is scheduled.
    notifyPropertyChanged(MoreCodes.VALUE_32);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String imageUrl = mImageUrl;
    boolean imageUrlNull = false;
    boolean imageUrlNotNull = false;

    // bits above 0x3 record which branches of the expression were taken
    if ((dirtyFlags & 0x3L) != 0) {
        // Either change bit reruns the whole derivation. The branch bits 0x10/0x20 and 0x40/0x80
        // record the outcomes of the null tests.
        imageUrlNull = imageUrl == null;
        imageUrlNotNull = imageUrl != null;
        dirtyFlags |= imageUrlNull ? 0x20L : 0x10L;
        dirtyFlags |= imageUrlNotNull ? 0x80L : 0x40L;
    }

    boolean imageUrlEmpty = false;
    boolean imageUrlNotEmpty = false;
    // 0x10 means the URL is not null and 0x80 means imageUrlNotNull is true, so isEmpty runs only
    // on a non-null string. For null, imageUrlEmpty stays false.
    if ((dirtyFlags & 0x90L) != 0) {
        if (imageUrl != null) {
            imageUrlEmpty = imageUrl.isEmpty();
        }
        if ((dirtyFlags & 0x80L) != 0) {
            imageUrlNotEmpty = !imageUrlEmpty;
        }
    }

    // These defaults never reach a view, because setVisibility runs only under the same 0x3 test
    // that overwrites them.
    int containerVisibility = View.VISIBLE;
    int imageVisibility = View.VISIBLE;
    if ((dirtyFlags & 0x3L) != 0) {
        // Worked cases: null gives showContainer true and showImage false. "" makes imageUrlEmpty
        // true, so the container shows and both images are GONE. "a.jpg" gives showContainer false
        // and showImage true.
        boolean showContainer = imageUrlNull || imageUrlEmpty;
        boolean showImage = imageUrlNotNull && imageUrlNotEmpty;
        dirtyFlags |= showContainer ? 0x200L : 0x100L;
        dirtyFlags |= showImage ? 0x8L : 0x4L;
        containerVisibility = showContainer ? View.VISIBLE : View.GONE;
        imageVisibility = showImage ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Only a full invalidation runs this radius call, so a URL change alone does not trigger
        // it.
        ViewBindingAdapter.radius(this.firstImageView, 20.0F);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both image views always share one visibility, and the container always gets the opposite
        // one.
        this.firstImageView.setVisibility(imageVisibility);
        this.secondImageView.setVisibility(imageVisibility);
        this.containerLayout.setVisibility(containerVisibility);
    }
  }

}
