/*
 * Connects a DeviceUserDTO to the item_device_account views: setting the user records a dirty bit
 * and requests a rebind, and executeBindings later reads the user and writes the nickname, or a
 * fixed fallback string when it is null, and the login type into two text views. On a full
 * invalidation it also applies fixed corner radii to four views. A long bitmask in mDirtyFlags,
 * guarded by synchronized blocks, tells executeBindings what changed: 0x1 for a new user, 0x2 for
 * a full invalidation. The constructor ends by invalidating everything, so the first pass runs
 * both the text and radius steps.
 */
package com.rainy.base.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.account.R;
import com.tordatix.models.account.dto.DeviceUserDTO;

import app.values.extra.ExtraCodes;

public class ItemDeviceAccountBindingImpl extends ItemDeviceAccountBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 5);
    }

    @NonNull
    public final AppCompatTextView mboundView1;

    @NonNull
    public final AppCompatTextView mboundView2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass; zero means nothing pending, as hasPendingBindings checks.
     */
    public long mDirtyFlags = -1L;

    public ItemDeviceAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 container, 1 and 2 the unnamed text views, 3 footer, 4 title, 5 avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemDeviceAccountBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // titleView takes slot 4 and footerView slot 3, in the superclass parameter order;
        // swapping them would exchange their 12 and 8 radii.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[5], (androidx.appcompat.widget.LinearLayoutCompat) bindings[0], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced, but 0x2 still passes both the
            // 0x3 and 0x2 checks in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the DEVICE_USER id is handled; any other id returns false and changes nothing.
        if (ExtraCodes.DEVICE_USER == variableId) {
            setDeviceUser((DeviceUserDTO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceUser(@Nullable DeviceUserDTO DeviceUser) {
        this.mDeviceUser = DeviceUser;
        synchronized (this) {
            // Setting 0x1 under the lock means a concurrent executeBindings either takes it now or
            // leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ExtraCodes.DEVICE_USER);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing the mask under one lock means a setDeviceUser arriving
            // during this pass marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceUserLoginType = null;
        java.lang.String stringValueOfDeviceUserNickname = null;
        boolean deviceUserNicknameJavaLangObjectNull = false;
        com.tordatix.models.account.dto.DeviceUserDTO deviceUser = mDeviceUser;
        java.lang.String deviceUserNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves both strings null, so the nickname view shows the fallback
                // and the login-type view is given null.
                if (deviceUser != null) {
                    // read deviceUser.loginType
                    deviceUserLoginType = deviceUser.getLoginType();
                    // read deviceUser.nickname
                    deviceUserNickname = deviceUser.getNickname();
                }


                // read deviceUser.nickname == null
                deviceUserNicknameJavaLangObjectNull = (deviceUserNickname) == (null);
            // 0x4 and 0x8 only record which side of the nickname null test was taken; nothing
            // later in this method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceUserNicknameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read deviceUser.nickname == null ? "未知用户" : deviceUser.nickname
                stringValueOfDeviceUserNickname = ((deviceUserNicknameJavaLangObjectNull) ? ("未知用户") : (deviceUserNickname));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfDeviceUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceUserLoginType);
        }
        // The radii depend on no variable, so they are applied on full invalidation but skipped
        // when only the user changes (mask 0x1).
        if ((dirtyFlags & 0x2L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView2, 8.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.containerLayout, 16.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.titleView, 12.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.footerView, 8.0f);
        }
    }
}
