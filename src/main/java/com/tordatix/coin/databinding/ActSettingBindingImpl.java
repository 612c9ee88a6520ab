/*
 * Wires the settings layout's four tappable rows and two rounded views to a SettingVM. The
 * constructor takes seven views from the mapped bindings array, builds four IndexClickListeners
 * and calls invalidateAll. The first executeBindings pass therefore sees bit 0x2 and sets the
 * corner radii and animated click handlers once. A tap returns through onIndexClick with its
 * listener's index, which picks the view-model method to call. The view model may be set before or
 * after that pass, because it is only read at tap time.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordatix.databinding.view.ViewBindingAdapter;

import app.ui.listener.IndexClickListener;

/**
 * Binding for the settings screen; the four rows each get an IndexClickListener whose index routes
 * the tap back into onIndexClick.
 */
public class ActSettingBindingImpl extends ActSettingBinding implements IndexClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout cardLayout;
    @NonNull
    public final android.widget.LinearLayout orderLayout;

    // click listeners; the index passed to each is the sourceId handled in onIndexClick
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so the binding counts as pending until a pass clears it;
     * invalidateAll narrows it to 0x2 at once.
     */
    public long mDirtyFlags = -1L;

    public ActSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 back image, 2 card, 3 second row, 4 order row, 5 first row, 6
        // third row, matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.imageBack.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardLayout = (android.widget.LinearLayout) bindings[2];
        this.cardLayout.setTag(null);
        this.orderLayout = (android.widget.LinearLayout) bindings[4];
        this.orderLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new IndexClickListener(this, 3);
        mCallback6 = new IndexClickListener(this, 4);
        mCallback3 = new IndexClickListener(this, 1);
        mCallback4 = new IndexClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped; that bit starts no work
                // anyway.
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
        // Any other id leaves state untouched and returns false, telling the caller the variable
        // does not belong to this layout.
        if (49 == variableId) {
            setSettingVm((com.tordatix.coin.vm.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingVm(@Nullable com.tordatix.coin.vm.SettingVM settingVm) {
        this.mSettingVm = settingVm;
        synchronized(this) {
            // Setting the view model dirties only bit 0x1, which executeBindings ignores, because
            // the click callbacks read this.mSettingVm when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Reading and resetting under one lock means a bit set by a setter during the pass is
            // kept for the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 does work, and only invalidateAll sets it again.
        if ((dirtyFlags & 0x2L) != 0) {
                // api bindings
                ViewBindingAdapter.radius(this.imageBack, 30f);
                ViewBindingAdapter.setOnClickAnim(this.layoutFirst, mCallback5);
                ViewBindingAdapter.setOnClickAnim(this.layoutSecond, mCallback3);
                ViewBindingAdapter.setOnClickAnim(this.layoutThird, mCallback6);
                ViewBindingAdapter.radius(this.cardLayout, 16f);
                ViewBindingAdapter.setOnClickAnim(this.orderLayout, mCallback4);
        }
    }

    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        // Read once per tap; a null view model makes every case a no-op, and a sourceId outside 1
        // to 4 matches no case.
        com.tordatix.coin.vm.SettingVM settingVm = this.mSettingVm;
        switch(sourceId)
        {
            // Index 1 comes from mCallback3 on layoutSecond.
            case 1: {
                // settingVm != null
                boolean settingVmJavaLangObjectNull = false;



                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {




                    settingVm.clickFeed();
                }
                break;
            }
            // Index 2 comes from mCallback4 on orderLayout.
            case 2: {
                // settingVm != null
                boolean settingVmJavaLangObjectNull = false;



                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {




                    settingVm.clickOrder();
                }
                break;
            }
            // Index 3 comes from mCallback5 on layoutFirst.
            case 3: {
                // settingVm != null
                boolean settingVmJavaLangObjectNull = false;



                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {




                    settingVm.clickAbout();
                }
                break;
            }
            // Index 4 comes from mCallback6 on layoutThird.
            case 4: {
                // settingVm != null
                boolean settingVmJavaLangObjectNull = false;



                settingVmJavaLangObjectNull = (settingVm) != (null);
                if (settingVmJavaLangObjectNull) {




                    settingVm.clickAccount();
                }
                break;
            }
        }
    }
}
