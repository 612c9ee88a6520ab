/*
 * Concrete binding for the coupon dialog: it finds the layout's views, passes them to
 * DialogVipCouponBinding, and applies fixed styling. It keeps no variables and no observed fields,
 * so mDirtyFlags is its only state. The constructor calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. executeBindings then copies and clears the flags under the lock and, when
 * that bit is set, applies a gradient background and corner radii.
 */
package com.rainy.base.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.vip.R;

public class DialogVipCouponBindingImpl extends DialogVipCouponBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array that mapBindings fills. For example,
   * R.id.tv_price goes to slot 7, which the constructor passes on as tvPrice. Slots 0 to 4 are not
   * listed; they are the root and the four views whose tags the constructor clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_xsyh, 5);
    sViewsWithIds.put(R.id.tv_current_time, 6);
    sViewsWithIds.put(R.id.tv_price, 7);
    sViewsWithIds.put(R.id.tv_danwei, 8);
    sViewsWithIds.put(R.id.tv_membership_text, 9);
    sViewsWithIds.put(R.id.tv_original_price, 10);
    sViewsWithIds.put(R.id.tv_html, 11);
    sViewsWithIds.put(R.id.img_cancel, 12);
  }

  // dirty flag
  public  long mDirtyFlags = -1L;

  @Override
  public  void invalidateAll() {
    // Flag writes share this binding's monitor with executeBindings, so a flag set here cannot be
    // lost between that method's read and its reset.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public  boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public  boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public  boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public DialogVipCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the size of the bindings array, which covers slots 0 through 12 from sViewsWithIds and
    // the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public DialogVipCouponBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields. Slots map to fields by position: for example, bindings[4] becomes
    // tvBadge and bindings[12] becomes imgCancel.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[12]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        );
    // These are the views in slots 0 to 4, the ones not found through sViewsWithIds; their tags
    // are cleared once the array is built.
    this.rootLayout.setTag(null);
    this.tvBadge.setTag(null);
    this.tvCouponLabel.setTag(null);
    this.tvCouponTag.setTag(null);
    this.tvCouponValue.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding from that view finds
    // this instance.
    setRootTag(root);
    // Sets bit 0x1 so that the first executeBindings pass applies the styling.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and zeroed under the lock, and the styling is applied after the lock is
    // released. An invalidateAll that arrives after the reset therefore sets the bit again and
    // causes another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Worked case: after construction the flags are 1, so this pass styles the views and leaves
    // the flags at 0, and hasPendingBindings then returns false until invalidateAll runs again.
    if ((dirtyFlags & 0x1L) != 0) {
      // tvBadge gets a left-to-right gradient between the two colours with radius 30, and the
      // three coupon views get radius 10 each.
      com.tordatix.databinding.view.ViewBindingAdapter.setBgColors(this.tvBadge, "#ED8B68", "#E7623F",
          android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT, 30.0F);
      com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvCouponLabel, 10.0F);
      com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvCouponTag, 10.0F);
      com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvCouponValue, 10.0F);
    }
  }
}
