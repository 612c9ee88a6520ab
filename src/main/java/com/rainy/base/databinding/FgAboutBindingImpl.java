/*
 * Concrete binding for fg_about that pushes AboutVM data into the views and routes four item
 * clicks back to the model. A 64-bit dirty mask drives it: bits 0x1, 0x2 and 0x4 mark the logo,
 * version and name LiveData slots as changed, 0x8 marks a new model, and 0x10 marks a full
 * invalidation that also reapplies titles, styles and click handlers. Setters and change callbacks
 * set bits under the object's lock, and executeBindings takes and clears the mask, re-registers
 * observers on the LiveData it reads, and updates only the views whose bits are set. Clicks come
 * through IdClickListener instances numbered 1 to 4 and end in _internalCallbackOnClick.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

import binding.BindingVariables;

import callback.IdClickListener;

public class FgAboutBindingImpl extends FgAboutBinding implements IdClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the body text's id to slot 9, so mapBindings finds that view by id rather than by
        // tag, and slot 9 becomes bodyText.
        sViewsWithIds.put(R.id.tv_main_body, 9);
    }
    /**
     * The inner LinearLayout in slot 4 has no public field, so it is kept here to receive the
     * radius of 20.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    /**
     * Each callback is an IdClickListener carrying a fixed number, and a click runs the case with
     * that number in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll sets
     * the mask to 0x10.
     */
    public long mDirtyFlags = -1L;

    public FgAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots are mapped: the views tagged 0 to 8 plus the body text found by id at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FgAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 local fields to match LiveData slots 0 to 2 used in onFieldChange. Each
        // bindings index must match the layout's view tags, otherwise a cast fails or the wrong
        // view is stored.
        super(bindingComponent, root, 3
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tordatix.ui.view.SettingItem) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tordatix.ui.view.SettingItem) bindings[8]
            , (com.tordatix.ui.view.SettingItem) bindings[6]
            , (com.tordatix.ui.view.SettingItem) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.actionBar.setTag(null);
        this.logoImage.setTag(null);
        this.versionItem.setTag(null);
        // This subclass field is assigned after the super call; each view's mapping tag is cleared
        // once it has been found.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.contentLayout.setTag(null);
        this.contactItem.setTag(null);
        this.privacyItem.setTag(null);
        this.agreementItem.setTag(null);
        this.appNameText.setTag(null);
        setRootTag(root);
        // The callbacks are created before invalidateAll so that the first executeBindings can
        // attach them to the items.
        mCallback4 = new IdClickListener(this, 4);
        mCallback2 = new IdClickListener(this, 2);
        mCallback3 = new IdClickListener(this, 3);
        mCallback1 = new IdClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every composite mask checked later (0x19, 0x1a, 0x1c and 0x1f),
                // so a full invalidation also re-reads all three LiveData fields.
                mDirtyFlags = 0x10L;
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
        // Only the vm id is recognised; any other id returns false, which tells the caller the
        // variable was not applied.
        if (BindingVariables.vm == variableId) {
            setVm((com.tordatix.models.about.vm.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.tordatix.models.about.vm.AboutVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x8 matches the 0x19, 0x1a and 0x1c checks, so a new model re-reads all three
            // LiveData fields and moves their observers, but titles and click handlers are not
            // reapplied.
            mDirtyFlags |= 0x8L;
        }
        // Listeners are notified after the field is assigned, so they already see the new model
        // when the notification arrives.
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the logo, 1 for the
        // version and 2 for the name. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppLogo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppLogo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AppLogo, int fieldId) {
        // Only a whole-object change (_all) counts. It sets bit 0x1 so the next pass re-reads the
        // logo, and the method returns true to report the change.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> AppVersion, int fieldId) {
        // Same rule as the logo handler, but for slot 1, with bit 0x2 selecting the version
        // branch.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppName(androidx.lifecycle.MutableLiveData<java.lang.String> AppName, int fieldId) {
        // Same rule for slot 2, with bit 0x4 selecting the app name branch.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared before any work, so a change that arrives during this pass sets
            // fresh bits for the next rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String vmAppNameGet = null;
        com.tordatix.models.about.vm.AboutVM vm = this.vm;
        // Stays 0 unless bit 0x10 is set, and it is only used under that same bit.
        int titleRes = 0;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> vmAppLogo = null;
        java.lang.String vmVersionAppVersionGet = null;
        android.graphics.drawable.Drawable vmAppLogoGet = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAppName = null;
        androidx.lifecycle.LiveData<java.lang.String> vmAppVersion = null;

        if ((dirtyFlags & 0x10L) != 0) {
            titleRes = R.string.setting_about;
        }
        // 0x1f is the union of all five bits. For example, a new version value sets 0x2: 0x2 &
        // 0x1a is nonzero, but 0x2 & 0x19 and 0x2 & 0x1c are both zero, so only the version branch
        // runs.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.appLogo
                    vmAppLogo = vm.getAppLogo();
                }
                // This runs even when vmAppLogo is null, so an observer left on an earlier model's
                // logo in slot 0 is dropped when the model changes or goes away.
                updateLiveDataRegistration(0, vmAppLogo);
                if (vmAppLogo != null) {
                    // read vm.appLogo.getValue()
                    vmAppLogoGet = vmAppLogo.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vm != null) {
                    // read vm.appVersion
                    vmAppVersion = vm.getAppVersion();
                }
                updateLiveDataRegistration(1, vmAppVersion);
                if (vmAppVersion != null) {
                    // read vm.appVersion.getValue()
                    vmVersionAppVersionGet = vmAppVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vm != null) {
                    // read vm.appName
                    vmAppName = vm.getAppName();
                }
                updateLiveDataRegistration(2, vmAppName);
                if (vmAppName != null) {
                    // read vm.appName.getValue()
                    vmAppNameGet = vmAppName.getValue();
                }
            }
        }
        // The static setup runs only on a full invalidation. It applies titles, hides item images
        // and divider lines, attaches throttled click handlers and rounds the inner layout.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, titleRes);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.versionItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.versionItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.versionItem, "应用版本");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.versionItem, this.mCallback3, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView4, 20f);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.contactItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.contactItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.contactItem, "联系我们");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.contactItem, this.mCallback4, null);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.privacyItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.privacyItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.privacyItem, "隐私政策");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.privacyItem, this.mCallback2, null);
            com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.agreementItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.agreementItem, true);
            com.tordatix.ui.view.SettingItemAdapter.setTitle(this.agreementItem, "用户协议");
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.agreementItem, this.mCallback1, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on bits 0x1, 0x8 or 0x10. A null model or a null LiveData value passes a null
            // drawable to the loader.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners(this.logoImage, vmAppLogoGet, 14, null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on bits 0x2, 0x8 or 0x10. A null model leaves the version string null, and that
            // null is passed on as the detail.
            com.tordatix.ui.view.SettingItemAdapter.setDetail(this.versionItem, vmVersionAppVersionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs on bits 0x4, 0x8 or 0x10. A null model or a null value passes a null name to
            // the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, vmAppNameGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int flag, android.view.View callbackArg_0) {
        // flag is the number given to each IdClickListener. In every case the vm field is read
        // once, and a click while vm is null does nothing.
        switch(flag) {
            case 1: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordatix.models.about.vm.AboutVM vm = this.vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickPrivacy();
                }
                break;
            }
            case 2: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordatix.models.about.vm.AboutVM vm = this.vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickAgreement();
                }
                break;
            }
            case 3: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordatix.models.about.vm.AboutVM vm = this.vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickVersion();
                }
                break;
            }
            case 4: {
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.tordatix.models.about.vm.AboutVM vm = this.vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.clickEmail();
                }
                break;
            }
        }
    }
}
