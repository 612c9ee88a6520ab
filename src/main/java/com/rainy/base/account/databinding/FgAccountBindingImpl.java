/*
 * Binds the account screen's layout to two view models. A CommonUserVM supplies the user id,
 * nickname, avatar URL and VIP state as LiveData, and an AccountVM supplies the points-row
 * visibility flag and the click actions. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags. executeBindings later takes and clears those bits and updates just the views whose
 * inputs changed. Fixed titles, corner radii and click listeners are applied only under the
 * full-refresh bit 0x80. Clicks go through PositionClickHandler instances, each carrying a
 * position number that onItemClick maps to an AccountVM action.
 */
package com.rainy.base.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rainy.base.account.R;
import com.tordatix.base.view.vm.CommonUserVM;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.models.account.vm.AccountVM;
import com.tordatix.ui.view.ActionBar;
import com.tordatix.ui.view.ActionBarAdapter;
import com.tordatix.ui.view.SettingItem;
import com.tordatix.ui.view.SettingItemAdapter;

import app.values.extra.ExtraCodes;

import app.click.position.PositionClickHandler;

/**
 * Implements PositionClickCallback so the five handlers built in the constructor report clicks
 * back to onItemClick together with their position number.
 */
public class FgAccountBindingImpl extends FgAccountBinding implements PositionClickHandler.PositionClickCallback {

    /**
     * Both lookup tables are null, so mapBindings has no included layouts and no id-only views to
     * resolve for this layout.
     */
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
    public final AppCompatImageView ivVipTag;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * The callback numbers differ from the positions they carry: mCallback1 carries 2 (clickOrder,
     * settingItemThird), mCallback2 carries 5 (clickLogOut, captionText), mCallback3 carries 1
     * (clickLogin, iconImage), mCallback4 carries 4 (clickExit, settingItemFourth) and mCallback5
     * carries 3 (clickJiFen, settingItemSecond).
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;

    /**
     * 12 is the number of view slots to fill, so every index read by the other constructor must
     * stay below it; bindings[5] is kept here as ivVipTag rather than passed to the base class.
     */
    public FgAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FgAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots, matching the local field ids 0 to 4 that
        // onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (ActionBar) bindings[1]
            , (AppCompatTextView) bindings[11]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[0]
            , (SettingItem) bindings[7]
            , (SettingItem) bindings[9]
            , (SettingItem) bindings[8]
            , (SettingItem) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            );
        // Tags are cleared once the views are located, and setRootTag then ties the root view to
        // this binding.
        this.actionBar.setTag(null);
        this.captionText.setTag(null);
        this.containerFirst.setTag(null);
        this.ivVipTag = (AppCompatImageView) bindings[5];
        this.ivVipTag.setTag(null);
        this.containerSecond.setTag(null);
        this.settingItemFirst.setTag(null);
        this.settingItemSecond.setTag(null);
        this.settingItemThird.setTag(null);
        this.settingItemFourth.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickHandler(this, 2);
        mCallback2 = new PositionClickHandler(this, 5);
        mCallback3 = new PositionClickHandler(this, 1);
        mCallback4 = new PositionClickHandler(this, 4);
        mCallback5 = new PositionClickHandler(this, 3);
        // Called last, so the first binding pass runs with every view and listener already
        // assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only 0x80, which every mask in
                // executeBindings contains, so one pass refreshes all views and re-applies the
                // static setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than commonUserVm or vm, so the caller learns the
        // variable is not used by this layout; an object of the wrong type for a known id fails
        // the cast.
        boolean variableSet = true;
        if (ExtraCodes.commonUserVm == variableId) {
            setCommonUserVM((CommonUserVM) variable);
        }
        else if (ExtraCodes.vm == variableId) {
            setAccountVM((AccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountVM(@Nullable AccountVM AccountVM) {
        // Bit 0x40 appears only in mask 0xc4, so a new AccountVM re-reads showJiFen; the click
        // handlers read mAccountVM at click time and need no rebind.
        this.mAccountVM = AccountVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(ExtraCodes.vm);
        super.requestRebind();
    }
    @Override
    public void setCommonUserVM(@Nullable CommonUserVM CommonUserVM) {
        // Bit 0x20 is part of masks 0xa1, 0xa2, 0xa8 and 0xb0, so replacing the CommonUserVM
        // re-reads and re-registers all four user LiveData.
        this.mCommonUserVM = CommonUserVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ExtraCodes.commonUserVm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings (0
        // userId, 1 nickname, 2 showJiFen, 3 userHead, 4 isVIP), so both places must use the same
        // numbers; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserId((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeUserNickName((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeShowJiFen((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeUserHead((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeIsVip((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (ExtraCodes._all) marks bit 0x1; any other field id returns false,
     * so the base binding does not schedule a rebind.
     */
    private boolean onChangeUserId(MutableLiveData<String> UserId, int fieldId) {
        if (fieldId == ExtraCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads the avatar through mask 0xa8.
     */
    private boolean onChangeUserHead(MutableLiveData<String> UserHead, int fieldId) {
        if (fieldId == ExtraCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes valueText through mask 0xa2.
     */
    private boolean onChangeUserNickName(MutableLiveData<String> UserNickName, int fieldId) {
        if (fieldId == ExtraCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to AccountVM's showJiFen, so it is grouped with 0x40 in mask 0xc4 rather
     * than with the CommonUserVM masks.
     */
    public final boolean onChangeShowJiFen(MutableLiveData<Boolean> ShowJiFen, int fieldId) {
        if (fieldId == ExtraCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the VIP tag image through mask 0xb0.
     */
    public final boolean onChangeIsVip(MutableLiveData<Boolean> IsVip, int fieldId) {
        if (fieldId == ExtraCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read once into locals, so the whole pass works on one consistent
        // pair even if a setter runs meanwhile.
        CommonUserVM commonUserVM = this.mCommonUserVM;
        AccountVM accountVM = this.mAccountVM;
        int headPlaceholder = 0;
        // Each mask joins an input's own bit with 0x20 (CommonUserVM replaced) and 0x80 (full
        // refresh); for example, 0xa8 = 0x80 | 0x20 | 0x8 for the avatar.
        if ((dirtyFlags & 0xa8L) != 0) {
            headPlaceholder = R.drawable.ic_drawer_user_heard_def;
        }
        String userIdString = null;
        String commonUserVMUserNickNameGetValue = null;
        String commonUserVMUserHeadGetValue = null;
        boolean commonUserVMIsVIPGetValue = false;
    // 0xbb is the union of the four user masks 0xa1, 0xa2, 0xa8 and 0xb0, so this block is skipped
    // when only showJiFen or the AccountVM changed.
    if ((dirtyFlags & 0xbbL) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                LiveData<String> commonUserVMUserId = null;
                if (commonUserVM != null) {
                    commonUserVMUserId = commonUserVM.getUserId();
                }
                // Registering slot 0 with the current LiveData, or null, moves observation to the
                // new object and stops watching the one held before.
                updateLiveDataRegistration(0, commonUserVMUserId);
                // With no view model or no value, string concatenation yields the text "ID: null".
                userIdString = "ID: " + (commonUserVMUserId != null ? commonUserVMUserId.getValue() : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<String> commonUserVMUserNickName = null;
                if (commonUserVM != null) {
                    commonUserVMUserNickName = commonUserVM.getUserNickName();
                }
                updateLiveDataRegistration(1, commonUserVMUserNickName);
                if (commonUserVMUserNickName != null) {
                    commonUserVMUserNickNameGetValue = commonUserVMUserNickName.getValue();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                LiveData<String> commonUserVMUserHead = null;
                if (commonUserVM != null) {
                    commonUserVMUserHead = commonUserVM.getUserHead();
                }
                updateLiveDataRegistration(3, commonUserVMUserHead);
                if (commonUserVMUserHead != null) {
                    commonUserVMUserHeadGetValue = commonUserVMUserHead.getValue();
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<Boolean> commonUserVMIsVIP = null;
                if (commonUserVM != null) {
                    commonUserVMIsVIP = commonUserVM.isVIP();
                }
                updateLiveDataRegistration(4, commonUserVMIsVIP);
                // safeUnbox turns a null Boolean into false, so a missing VIP value counts as
                // non-VIP.
                commonUserVMIsVIPGetValue = ViewDataBinding.safeUnbox(commonUserVMIsVIP != null ? commonUserVMIsVIP.getValue() : null);
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (commonUserVMIsVIPGetValue) {
                        // Bits 0x800 and 0x400 exist only in this local copy; they record the VIP
                        // outcome for choosing the tag drawable below and are never stored back.
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        int accountVMShowJiFenVisibility = 0;
    if ((dirtyFlags & 0xc4L) != 0) {
            LiveData<Boolean> accountVMShowJiFen = null;
            if (accountVM != null) {
                accountVMShowJiFen = accountVM.getShowJiFen();
            }
            updateLiveDataRegistration(2, accountVMShowJiFen);
            // A null model or a null value gives false, which makes the points row GONE, so it
            // takes no space.
            boolean accountVMShowJiFenGetValue = ViewDataBinding.safeUnbox(accountVMShowJiFen != null ? accountVMShowJiFen.getValue() : null);
            if ((dirtyFlags & 0xc4L) != 0) {
                dirtyFlags |= accountVMShowJiFenGetValue ? 0x200L : 0x100L;
            }
            accountVMShowJiFenVisibility = accountVMShowJiFenGetValue ? View.VISIBLE : View.GONE;
        }
        // Example: isVIP true sets 0x800, so vipTagActiveDrawable is ic_vip_tag and replaces
        // vipTagDrawable below; false sets 0x400, leaving ic_o_vip_tag.
        int vipTagDrawable = (dirtyFlags & 0x400L) != 0 ? R.drawable.ic_o_vip_tag : 0;
        int vipTagActiveDrawable = (dirtyFlags & 0x800L) != 0 ? R.drawable.ic_vip_tag : 0;
    if ((dirtyFlags & 0xb0L) != 0) {
            if (commonUserVMIsVIPGetValue) {
                vipTagDrawable = vipTagActiveDrawable;
            }
        } else {
            // When the VIP inputs did not change, the value is zeroed but not applied, because
            // setSrc below runs only under mask 0xb0.
            vipTagDrawable = 0;
        }
    // Static setup runs only under the full-refresh bit, so it happens on construction and
    // invalidateAll but not on data changes.
    if ((dirtyFlags & 0x80L) != 0) {
                    ActionBarAdapter.setTitle(this.actionBar, "账号与安全");
                    ViewBindingAdapter.radius(this.captionText, 20.0f);
                    ViewBindingAdapter.setOnClickAnim(this.captionText, mCallback2);
                    ViewBindingAdapter.radius(this.containerFirst, 20.0f);
                    SettingItemAdapter.setGoneImage(this.settingItemFirst, true);
                    SettingItemAdapter.setGoneLine(this.settingItemFirst, true);
                    SettingItemAdapter.setTitle(this.settingItemFirst, "查看设备绑定账号");
                    SettingItemAdapter.setGoneImage(this.settingItemSecond, true);
                    SettingItemAdapter.setGoneLine(this.settingItemSecond, true);
                    this.settingItemSecond.setOnClickListener(mCallback5);
                    SettingItemAdapter.setTitle(this.settingItemSecond, "积分明细");
                    SettingItemAdapter.setGoneImage(this.settingItemThird, true);
                    SettingItemAdapter.setGoneLine(this.settingItemThird, true);
                    this.settingItemThird.setOnClickListener(mCallback1);
                    SettingItemAdapter.setTitle(this.settingItemThird, "投诉与退款");
                    SettingItemAdapter.setGoneImage(this.settingItemFourth, true);
                    SettingItemAdapter.setGoneLine(this.settingItemFourth, true);
                    this.settingItemFourth.setOnClickListener(mCallback4);
                    SettingItemAdapter.setTitle(this.settingItemFourth, "注销用户");
                    SettingItemAdapter.setTitleColor(this.settingItemFourth, -65536);
                    ViewBindingAdapter.setOnClickAnim(this.iconImage, mCallback3);
        }
    if ((dirtyFlags & 0xb0L) != 0) {
                    ImageViewBindingAdapter.setSrc(this.ivVipTag, vipTagDrawable);
        }
    if ((dirtyFlags & 0xc4L) != 0) {
                    this.settingItemSecond.setVisibility(accountVMShowJiFenVisibility);
        }
    if ((dirtyFlags & 0xa1L) != 0) {
                    TextViewBindingAdapter.setText(this.titleText, userIdString);
        }
    if ((dirtyFlags & 0xa2L) != 0) {
                    TextViewBindingAdapter.setText(this.valueText, commonUserVMUserNickNameGetValue);
        }
    if ((dirtyFlags & 0xa8L) != 0) {
                    // headPlaceholder is the default-avatar drawable, passed for both trailing
                    // arguments; it is nonzero here because it was set under the same mask 0xa8.
                    ImageViewBindingAdapter.loadCircleImage(this.iconImage, commonUserVMUserHeadGetValue, headPlaceholder, headPlaceholder);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // Does nothing when no AccountVM is set, and positions outside 1 to 5 fall through the
        // switch without effect.
        AccountVM accountVM = this.mAccountVM;
        // accountVM != null
        boolean accountVMJavaLangObjectNull = false;
        accountVMJavaLangObjectNull = (accountVM) != (null);
        if (accountVMJavaLangObjectNull) {
            switch(callbackArg_0) {
                case 1: {
                    accountVM.clickLogin();
                    break;
                }
                case 2: {
                    accountVM.clickOrder();
                    break;
                }
                case 3: {
                    accountVM.clickJiFen();
                    break;
                }
                case 4: {
                    accountVM.clickExit();
                    break;
                }
                case 5: {
                    accountVM.clickLogOut();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userId
        flag 1 (0x2L): userNickName
        flag 2 (0x4L): showJiFen
        flag 3 (0x8L): userHead
        flag 4 (0x10L): isVIP
        flag 5 (0x20L): commonUserVM
        flag 6 (0x40L): accountVM
        flag 7 (0x80L): null
    flag mapping end*/
}
