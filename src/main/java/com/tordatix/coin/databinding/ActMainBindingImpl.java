/*
 * Implements the main screen binding. It maps nine views, rounds a container, installs throttled
 * click handlers on two buttons, and forwards clicks to the current MainVM. Both listeners are
 * IndexClickListener instances that call back into onIndexClick with a source id: 1 for the me
 * button and 2 for the mode button. The dirty flags are guarded by this object's lock. Bit 0x1
 * marks a vm change and bit 0x2 a full invalidation, and executeBindings reapplies view setup only
 * when 0x2 is set.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordatix.coin.R;

import app.ui.listener.IndexClickListener;

public class ActMainBindingImpl extends ActMainBinding implements IndexClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 4 to 8 hold views found by id, and mapBindings takes indices 0 to 3 from tagged
        // views, so the bindings array needs 9 slots.
        sViewsWithIds.put(R.id.content_frame, 4);
        sViewsWithIds.put(R.id.tv_home, 5);
        sViewsWithIds.put(R.id.tv_me, 6);
        sViewsWithIds.put(R.id.ll_parent, 7);
        sViewsWithIds.put(R.id.tv_center, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat roundedLayout;
    @NonNull
    public final android.widget.FrameLayout meButton;
    @NonNull
    public final android.widget.FrameLayout modeButton;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener modeClickListener;
    @Nullable
    public final android.view.View.OnClickListener meClickListener;

    public ActMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the id-to-index table above (content_frame 4, ll_parent 7,
        // tv_center 8, tv_home 5, tv_me 6), so reordering either side would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundedLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.roundedLayout.setTag(null);
        this.meButton = (android.widget.FrameLayout) bindings[2];
        this.meButton.setTag(null);
        this.modeButton = (android.widget.FrameLayout) bindings[3];
        this.modeButton.setTag(null);
        setRootTag(root);
        // listeners
        modeClickListener = new IndexClickListener(this, 2);
        meClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidation bit is set here, since executeBindings acts on 0x2 alone.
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
        // 49 is the variable id of vm
        if (49 == variableId) {
            setVm((com.tordatix.coin.vm.MainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.coin.vm.MainVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // The vm bit is recorded, but executeBindings applies nothing for it. Clicks read
            // this.vm at the moment they happen, so a new model takes effect without reconfiguring
            // any views.
            mDirtyFlags |= 0x1L;
        }
        // Id 49 matches the check in setVariable, and observers of the vm property are told of the
        // change.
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
            // The flags are snapshotted and cleared under the lock and the work is done outside
            // it, so a setVm or invalidateAll during the bind leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                    // 48.0f is passed as the corner radius of the rounded container.
                    com.tordatix.databinding.view.ViewBindingAdapter.radius(this.roundedLayout, 48.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.meButton, this.meClickListener, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.modeButton, this.modeClickListener, null);
        }
    }
    // callback impls
    @Override
    public final void onIndexClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordatix.coin.vm.MainVM vm = this.vm;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // A null vm makes the click a no-op, and source ids other than 1 and 2 also
                    // fall through with nothing done.
                    vm.clickMe();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull1 = false;
                // vm
                com.tordatix.coin.vm.MainVM vm1 = this.vm;

                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {




                    // Source id 2 comes from modeClickListener, which is installed on modeButton.
                    vm1.clickModeDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
