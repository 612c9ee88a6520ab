/*
 * Concrete binding for dialog_sign_info. The constructor maps six views into an array, passes four
 * to the base class, keeps the root and a background view itself, clears their marker tags and
 * marks the binding dirty. executeBindings takes and zeroes mDirtyFlags under the lock and, when
 * bit 0x1 is set, passes backgroundView, two color strings, a top-to-bottom orientation and 0f to
 * setBgColors. No variables or observed fields exist, so setVariable and onFieldChange change
 * nothing.
 */
package com.rainy.check.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.check.R;

public class DialogSignInfoBindingImpl extends DialogSignInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 2 to 5; slots 0 and 1, the root and backgroundView, are found by tag and have
    // no id entry.
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.img_right, 3);
    sViewsWithIds.put(R.id.ll, 4);
    sViewsWithIds.put(R.id.tv_guiz, 5);
  }

  // all bindings start out dirty
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Held only here, not in the base class, because only executeBindings uses it.
   */
  @NonNull
  public final View backgroundView;

  public DialogSignInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array length 6 covers slots 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public DialogSignInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 becomes imgRight, slot 4 llContent, slot 5 tvGuiz and slot 2 tvTitle, matching the id
    // table above.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.backgroundView = (View) bindings[1];
    this.backgroundView.setTag(null);
    setRootTag(root);
    // Sets bit 0x1, so the first pass applies the background colors.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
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
    // Runs once per invalidation, since the flags were zeroed above; the color strings are fixed,
    // not bound to data.
    if ((dirtyFlags & 0x1L) != 0) {
      com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.backgroundView
    , "#B1F5F5"
    , "#F0F3F4"
    , android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM
    , 0f);
    }
  }
}
