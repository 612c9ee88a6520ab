/*
 * Binds a WebViewModel's four LiveData values (goneTitle, backRes, titleColor, title) to the back
 * image and the title view of the act_web layout. The constructor collects the layout's views into
 * an indexed array, then calls invalidateAll, so the first executeBindings reads everything. After
 * that, a bit in mDirtyFlags records what changed. setViewModel sets the viewModel bit, and each
 * LiveData observer, through onFieldChange, sets the bit of its own slot. executeBindings takes
 * and clears those bits under the lock. It then re-reads and re-registers only the LiveData whose
 * mask matches, and pushes the values to the views.
 */
package com.rainy.ui.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.ui.mvvm.R;

import binding.BR;

public class ActWebBindingImpl extends ActWebBinding {

  /**
   * act_web has no included layouts to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression get fixed array slots 4 to 6. Slots 0 to 3 are
   * the root, back image, title and container, as the constructor's casts show.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.webView_error, 4);
    sViewsWithIds.put(R.id.webView, 5);
    sViewsWithIds.put(R.id.progress_bar, 6);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public ActWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 7 covers array indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of LiveData slots, which matches localFieldId 0 to 3 in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.webkit.WebView) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[3]
        );
    // The bound views' tags are cleared once they have been read into the bindings array.
    this.backImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleView.setTag(null);
    this.container.setTag(null);
    // Stores this binding on the root so that a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so it forces
        // all four blocks to run. Assigning instead of OR-ing loses nothing, because 0x20 already
        // covers every other bit.
        mDirtyFlags = 0x20L;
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

  /**
   * Only BR.viewModel is accepted, and any other id returns false. A non-WebViewModel object
   * passed with BR.viewModel throws ClassCastException from the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.tordatix.viewmodel.WebViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.tordatix.viewmodel.WebViewModel ViewModel) {
    // A null model is allowed. executeBindings then unregisters every slot and binds false, 0 and
    // null.
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 is in each block's mask, so a new model makes all four LiveData be read from it
        // and re-registered.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration (0 to 3). An unknown slot
    // returns false and marks nothing dirty.
    switch (localFieldId) {
        case 0 :
            return onChangeGoneTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeBackRes((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 2 :
            return onChangeTitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeGoneTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGoneTitle, int fieldId) {
    // Only a change reported with BR._all marks bit 0x1. Any other field id returns false and
    // leaves the flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
    }
  public final boolean onChangeBackRes(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelBackRes, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
    }
  public final boolean onChangeTitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
    }
  private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means that a change arriving during this pass
    // sets fresh bits, which are handled in a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    int viewModelTitleColorGetValueUnboxed = 0;
    androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
    int viewModelBackResGetValueUnboxed = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGoneTitle = null;
    com.tordatix.viewmodel.WebViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleColor = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelBackRes = null;
    boolean viewModelGoneTitleGetValueUnboxed = false;

    // 0x3f is all six bits, so nothing is read when no bit is set.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {
            // read ViewModel.goneTitle
            viewModelGoneTitle = viewModel != null ? viewModel.getGoneTitle() : null;
            // Slot 0 now observes the current goneTitle LiveData, or nothing if it is null, so a
            // later change reaches onChangeGoneTitle.
            updateLiveDataRegistration(0, viewModelGoneTitle);


            if (viewModelGoneTitle != null) {
                // read ViewModel.goneTitle.getValue()
                viewModelGoneTitleGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelGoneTitle.getValue());
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // read ViewModel.backRes
            viewModelBackRes = viewModel != null ? viewModel.getBackRes() : null;
            updateLiveDataRegistration(1, viewModelBackRes);


            if (viewModelBackRes != null) {
                // read ViewModel.backRes.getValue()
                viewModelBackResGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelBackRes.getValue());
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read ViewModel.titleColor
                viewModelTitleColor = viewModel.getTitleColor();
            }
            // Registration runs even with a null model, which drops any observer left from a
            // previous model.
            updateLiveDataRegistration(2, viewModelTitleColor);


            if (viewModelTitleColor != null) {
                // read ViewModel.titleColor.getValue()
                viewModelTitleColorGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelTitleColor.getValue());
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
                // read ViewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            updateLiveDataRegistration(3, viewModelTitle);


            if (viewModelTitle != null) {
                // read ViewModel.title.getValue()
                viewModelTitleGet = viewModelTitle.getValue();
            }
        }
    }
    // Example: when only title changes, the flags are 0x8. Then 0x8 & 0x31 is 0, so this block is
    // skipped, and only the 0x38 text block runs.
    if ((dirtyFlags & 0x31L) != 0) {

        // The back image and the title view take the same boolean, so they are hidden or shown
        // together.
        com.tordatix.databinding.view.ViewBindingAdapter.gone(this.backImage, viewModelGoneTitleGetValueUnboxed);
        com.tordatix.databinding.view.ViewBindingAdapter.gone(this.titleView, viewModelGoneTitleGetValueUnboxed);
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The resource id is 0 when the model, the LiveData or its value is null.
        com.tordatix.databinding.imageView.ImageViewBindingAdapter.setSrc(this.backImage, viewModelBackResGetValueUnboxed);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // An unset color arrives as 0, which as an Android color int is fully transparent.
        this.titleView.setTextColor(viewModelTitleColorGetValueUnboxed);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): ViewModel.goneTitle
      flag 1 (0x2L): ViewModel.backRes
      flag 2 (0x4L): ViewModel.titleColor
      flag 3 (0x8L): ViewModel.title
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
