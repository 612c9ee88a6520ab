/*
 * Concrete item binding that shows a bean's description in one text view and applies fixed corner
 * radii. setTaobaoBean raises flag 0x1 and requests a rebind, and invalidateAll sets flag 0x2.
 * executeBindings applies the radii only when 0x2 is set but refreshes the text when either flag
 * is set. No field is observed, so changes inside the bean appear only after setTaobaoBean or
 * invalidateAll runs again.
 */
package com.rainy.base.taobao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.taobao.R;

import binding.BR;

public class ItemTaobaoBindingImpl extends ItemTaobaoBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id rather than by binding tag get fixed slots 3 to 6 in the bindings array.
    // Slots 0 to 2 hold the tagged root and the two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image1, 3);
    sViewsWithIds.put(R.id.image2, 4);
    sViewsWithIds.put(R.id.image3, 5);
    sViewsWithIds.put(R.id.btn_buy, 6);
  }
  // views
  @NonNull
  public final LinearLayoutCompat mboundView0;

  public ItemTaobaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: index 0 is the root, 1 and 2 are the text views, and 3 to 6 are the
    // id-mapped images and button. This matches the casts in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ItemTaobaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    // The tags of the three tagged views are cleared after mapping. setRootTag then re-tags the
    // root for this binding.
    this.tvText.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x2 covers the constant radii, which are applied only on a full invalidate. It also
        // passes the 0x3 mask, so the text is set as well.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.taobaoBean == variableId) {
      setTaobaoBean((com.tordatix.models.TaobaoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTaobaoBean(@Nullable com.tordatix.models.TaobaoBean TaobaoBean) {
    this.mTaobaoBean = TaobaoBean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.taobaoBean);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because this binding registers no observable fields.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tordatix.models.TaobaoBean taobaoBean = mTaobaoBean;
    java.lang.String taobaoBeanDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the description stays null, and the text view is set to null.
        if (taobaoBean != null) {
          // read taobaoBean.description
          taobaoBeanDescription = taobaoBean.getDescription();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Example: after only setTaobaoBean the flags are 0x1, and 0x1 & 0x2 is 0. These radius
        // calls are skipped while the text update below still runs.
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView0, 20f);
        com.tordatix.databinding.view.ViewBindingAdapter.radius(this.tvTitle, 4f);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, taobaoBeanDescription);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): taobaoBean
      flag 1 (0x2L): null
    flag mapping end*/
}
