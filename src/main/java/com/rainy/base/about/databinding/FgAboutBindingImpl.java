/*
 * Binds an about-screen layout to two view models. It caches thirteen views, records what changed
 * in a bit mask, and copies view-model values into those views when executeBindings runs. Setters
 * and LiveData change callbacks only set dirty bits and request a rebind. executeBindings then
 * takes and clears the mask, reads only the values whose bits are set, re-registers their LiveData
 * observers and updates the matching views. Row titles, click handlers and the container's corner
 * radius are applied only on the initial pass, and row clicks come back through onItemClick to the
 * about view model.
 */
package com.rainy.base.about.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rainy.base.R;

import bindings.BR;

import app.click.ItemClickHandler;

/**
 * Acts as its own click callback, so each handler built in the constructor reports back to
 * onItemClick with the source id it was given.
 */
public class FgAboutBindingImpl extends FgAboutBinding implements ItemClickHandler.ItemClickCallback {

    /**
     * Both are null, so the layout has no included layouts and no views found by id alone, and
     * mapBindings locates all thirteen views through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The inner layout at bindings[5] is kept here rather than passed to the base class, and its
     * only binding is the 20-unit corner radius.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Each handler is created once in the constructor and attached to one row in executeBindings,
     * and its source id picks the branch in onItemClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * Starts with every bit set, then the constructor's invalidateAll narrows it to 0x40, which
     * every mask in executeBindings contains; the flag mapping at the end of the class names each
     * bit.
     */
    public long mDirtyFlags = -1L;

    public FgAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 sizes the array that mapBindings returns, and the second constructor reads
        // its slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FgAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots observed, matching localFieldId 0 to 3 in
        // onFieldChange; array indices do not follow parameter order, and bindings[5] is not
        // passed up.
        super(bindingComponent, root, 4
            , (com.tordatix.ui.view.ActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tordatix.ui.view.SettingItem) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tordatix.ui.view.SettingItem) bindings[10]
            , (com.tordatix.ui.view.SettingItem) bindings[11]
            , (com.tordatix.ui.view.SettingItem) bindings[7]
            , (com.tordatix.ui.view.SettingItem) bindings[8]
            , (com.tordatix.ui.view.SettingItem) bindings[9]
            , (com.tordatix.ui.view.SettingItem) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The views were located through their layout tags during mapBindings, and once they are
        // cached in fields those tags are cleared.
        this.actionBar.setTag(null);
        this.logoImage.setTag(null);
        this.itemFirst.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[5];
        this.mboundView1.setTag(null);
        this.containerLayout.setTag(null);
        this.itemShare.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemUpdate.setTag(null);
        this.itemPolicy.setTag(null);
        this.itemAgreement.setTag(null);
        this.itemContact.setTag(null);
        this.versionText.setTag(null);
        this.copyrightText.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new ItemClickHandler(this, 6);
        mCallback4 = new ItemClickHandler(this, 2);
        mCallback6 = new ItemClickHandler(this, 5);
        mCallback2 = new ItemClickHandler(this, 1);
        mCallback7 = new ItemClickHandler(this, 4);
        mCallback9 = new ItemClickHandler(this, 7);
        mCallback5 = new ItemClickHandler(this, 3);
        // Runs last so that every view and handler field is assigned before the first rebind reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits, but nothing is skipped
                // because 0x40 falls inside every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and only this binding's own mask is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller knows it was not handled; a variable of
        // the wrong type fails at the cast with ClassCastException, while null is accepted.
        boolean variableSet = true;
        if (BR.commonUserVM == variableId) {
            setCommonUserVM((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (BR.aboutVM == variableId) {
            setAboutVM((com.tordatix.models.about.vm.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonUserVM(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUserVM) {
        this.mCommonUserVM = CommonUserVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commonUserVM);
        super.requestRebind();
    }
    @Override
    public void setAboutVM(@Nullable com.tordatix.models.about.vm.AboutVM AboutVM) {
        this.mAboutVM = AboutVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.aboutVM);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings;
        // a slot outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonUserVMUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAboutVMAppLogo((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeAboutVMAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAboutVMAppName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonUserVMUserId(androidx.lifecycle.MutableLiveData<java.lang.String> CommonUserVMUserId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls in mask 0x62, so a new logo reloads only the logo image.
     */
    public final boolean onChangeAboutVMAppLogo(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> AboutVMAppLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAboutVMAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> AboutVMAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in mask 0x68, so a new name updates only versionText.
     */
    public final boolean onChangeAboutVMAppName(androidx.lifecycle.MutableLiveData<java.lang.String> AboutVMAppName, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringAboutVMAppVersionOnCommonUserVMUserIdV = null;
        java.lang.String aboutVmAppVersionJavaLangStringV = null;
        java.lang.String javaLangStringAppVersionOnCommonUserVMUserId = null;
        com.tordatix.base.view.vm.CommonUserVM commonUserVm = mCommonUserVM;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserVmUserId = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> aboutVmAppLogo = null;
        com.tordatix.models.about.vm.AboutVM aboutVm = mAboutVM;
        java.lang.String commonUserVMUserId = null;
        java.lang.String aboutVMAppVersion = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> aboutVmAppName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> aboutVmAppVersion = null;
        java.lang.String aboutVMAppName = null;
        int headTitle = 0;
        android.graphics.drawable.Drawable aboutVMAppLogo = null;

        if ((dirtyFlags & 0x75L) != 0) {


                if (commonUserVm != null) {
                    // read commonUserVM.userId
                    commonUserVmUserId = commonUserVm.getUserId();
                }
                // Registers even when the LiveData is null, so slot 0 always follows whichever
                // userId object the current view model holds.
                updateLiveDataRegistration(0, commonUserVmUserId);


                if (commonUserVmUserId != null) {
                    // read commonUserVM.userId.getValue()
                    commonUserVMUserId = commonUserVmUserId.getValue();
                }
        }
        // 0x7f covers bits 0 to 6 and guards all reads from aboutVM.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x62L) != 0) {

                if (aboutVm != null) {
                    // read aboutVM.appLogo
                    aboutVmAppLogo = aboutVm.getAppLogo();
                }
                updateLiveDataRegistration(1, aboutVmAppLogo);


                if (aboutVmAppLogo != null) {
                    // read aboutVM.appLogo.getValue()
                    aboutVMAppLogo = aboutVmAppLogo.getValue();
                }
            }

            if ((dirtyFlags & 0x75L) != 0) {

                if (aboutVm != null) {
                    // read aboutVM.appVersion
                    aboutVmAppVersion = aboutVm.getAppVersion();
                }
                updateLiveDataRegistration(2, aboutVmAppVersion);


                if (aboutVmAppVersion != null) {
                    // read aboutVM.appVersion.getValue()
                    aboutVMAppVersion = aboutVmAppVersion.getValue();
                }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                if (aboutVm != null) {
                    // read aboutVM.appName
                    aboutVmAppName = aboutVm.getAppName();
                }
                updateLiveDataRegistration(3, aboutVmAppName);


                if (aboutVmAppName != null) {
                    // read aboutVM.appName.getValue()
                    aboutVMAppName = aboutVmAppName.getValue();
                }
            }
        }
        // With a version of "1.2" and a userId of "42", the result is "v1.2(42)"; by Java string
        // concatenation, a null value appears as the text null.
        if ((dirtyFlags & 0x75L) != 0) {

                // read "v" + aboutVM.appVersion.getValue()
                aboutVmAppVersionJavaLangStringV = "v" + aboutVMAppVersion;
                // read "v" + aboutVM.appVersion.getValue() + "("
                javaLangStringAppVersionOnCommonUserVMUserId = aboutVmAppVersionJavaLangStringV + "(";
                // read "v" + aboutVM.appVersion.getValue() + "(" + commonUserVM.userId.getValue() + ")"
                javaLangStringAboutVMAppVersionOnCommonUserVMUserIdV = javaLangStringAppVersionOnCommonUserVMUserId + commonUserVMUserId + ")";
        }
        // headTitle is set only on the initial pass, and the block that uses it is guarded by the
        // same bit.
        if ((dirtyFlags & 0x40L) != 0) {

                // read R.string.setting_about
                headTitle = R.string.setting_about;
        }
        // Titles, hidden icons and lines, click handlers and the radius are applied only under
        // 0x40, so later setter calls never reapply them; throttleClick gets null as its third
        // argument.
        if ((dirtyFlags & 0x40L) != 0) {

                com.tordatix.ui.view.ActionBarAdapter.setTitle(this.actionBar, headTitle);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.itemFirst, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.itemFirst, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemFirst, "应用版本");
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemFirst, mCallback2, null);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.mboundView1, 20.0F);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.itemShare, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.itemShare, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemShare, "个人信息收集清单");
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemShare, mCallback6, null);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.itemFeedback, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.itemFeedback, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemFeedback, "第三方信息共享清单");
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemFeedback, mCallback8, null);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.itemUpdate, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.itemUpdate, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemUpdate, "投诉与退款");
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemUpdate, mCallback4, null);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.itemPolicy, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.itemPolicy, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemPolicy, "隐私政策");
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemPolicy, mCallback5, null);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.itemAgreement, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.itemAgreement, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemAgreement, "用户协议");
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemAgreement, mCallback7, null);
                com.tordatix.ui.view.SettingItemAdapter.setGoneImage(this.itemContact, true);
                com.tordatix.ui.view.SettingItemAdapter.setGoneLine(this.itemContact, true);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemContact, "debug 模式");
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemContact, mCallback9, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // Applies a corner value of 14 with null for the last two arguments; the logo is
                // null when there is no view model or no value.
                com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners(this.logoImage, aboutVMAppLogo, 14, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                com.tordatix.ui.view.SettingItemAdapter.setDetail(this.itemFirst, aboutVMAppVersion);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, aboutVMAppName);
        }
        if ((dirtyFlags & 0x75L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyrightText, javaLangStringAboutVMAppVersionOnCommonUserVMUserIdV);
        }
    }

    @Override
    public final void onItemClick(int sourceId,
        android.view.View callbackArg_0) {
        // aboutVM != null
        boolean aboutVMJavaLangObjectNull = false;
        // aboutVM
        com.tordatix.models.about.vm.AboutVM aboutVm = mAboutVM;



        // When no about view model is set, the click is ignored.
        aboutVMJavaLangObjectNull = (aboutVm) != (null);
        if (aboutVMJavaLangObjectNull) {



            // The cases match the source ids given in the constructor, and an id with no case does
            // nothing.
            switch(sourceId) {
                case 1: {
                    aboutVm.clickVersion();
                    break;
                }
                case 2: {
                    aboutVm.clickComplaint();
                    break;
                }
                case 3: {
                    aboutVm.clickAgreement();
                    break;
                }
                case 4: {
                    aboutVm.clickPrivacy();
                    break;
                }
                case 5: {
                    aboutVm.clickGeRen();
                    break;
                }
                case 6: {
                    aboutVm.clickThirdPartyInfo();
                    break;
                }
                case 7: {
                    aboutVm.debug();
                    break;
                }
            }
        }
    }
    // flag mapping
        // flag 0 (0x1L): commonUserVM.userId
        // flag 1 (0x2L): aboutVM.appLogo
        // flag 2 (0x4L): aboutVM.appVersion
        // flag 3 (0x8L): aboutVM.appName
        // flag 4 (0x10L): commonUserVM
        // flag 5 (0x20L): aboutVM
        // flag 6 (0x40L): initial binding
    // end
}
