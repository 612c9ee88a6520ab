/*
 * Binds a profile screen layout to two view models: a CommonUserVM that supplies user id, nickname
 * and avatar LiveData, and a MeVM that supplies an audit flag and the click actions. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, then refreshes only the views whose mask
 * overlaps them. Clicks go through IndexClickListener objects built in the constructor, each
 * tagged with an index that onIndexClick maps to a MeVM method, so a click always uses whichever
 * MeVM is set when it happens.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.tordatix.coin.R;

import app.ui.listener.IndexClickListener;

public class ActMeBindingImpl extends ActMeBinding implements IndexClickListener.IndexedClickCallback {

    /**
     * No included layouts are declared, so this stays null and mapBindings receives null for it.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; the static block puts one entry in it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final LinearLayoutCompat menuItem1;
    @NonNull
    public final LinearLayoutCompat menuItem2;
    @NonNull
    public final LinearLayoutCompat menuItem3;
    @NonNull
    public final LinearLayoutCompat menuItem4;
    @NonNull
    public final LinearLayoutCompat menuItem5;
    @NonNull
    public final LinearLayoutCompat menuItem6;
    @NonNull
    public final LinearLayoutCompat menuItem7;
    @NonNull
    public final LinearLayoutCompat menuItem8;
    @NonNull
    public final AppCompatTextView nicknameText;
    @NonNull
    public final AppCompatTextView idText;
    @NonNull
    public final AppCompatTextView auditHintText;
    @NonNull
    public final FrameLayout loginFrame;
    @NonNull
    public final AppCompatTextView descText;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final LinearLayoutCompat cardLayout;
    /**
     * Built once in the constructor, each listener carries the index that onIndexClick switches
     * on; they are attached to views only during the full-refresh pass of executeBindings.
     */
    @Nullable
    public final View.OnClickListener moreSettingClick;
    @Nullable
    public final View.OnClickListener avatarClick;
    @Nullable
    public final View.OnClickListener lineMeClick;
    @Nullable
    public final View.OnClickListener collectClick;
    @Nullable
    public final View.OnClickListener nicknameClick;
    @Nullable
    public final View.OnClickListener qqGroupClick;
    @Nullable
    public final View.OnClickListener buyClick;
    @Nullable
    public final View.OnClickListener userAccountClick;
    @Nullable
    public final View.OnClickListener aboutClick;
    @Nullable
    public final View.OnClickListener howUseClick;
    @Nullable
    public final View.OnClickListener feedClick;

    /**
     * Pending-update bits: 0x1 user id, 0x2 audit flag, 0x4 nickname, 0x8 avatar, 0x10
     * CommonUserVM replaced, 0x20 MeVM replaced, 0x40 full refresh. Guarded by synchronized(this);
     * it starts as all ones, but the constructor's invalidateAll overwrites it with 0x40.
     */
    public long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 18 is later handed to the superclass constructor as its first view.
        sViewsWithIds.put(R.id.ll_user, 18);
    }

    public ActMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root view into a 19-slot array, indices 0 to 18, which the other constructor
        // unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one for each LiveData observed in executeBindings, matching ids
        // 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears a view's binding tag once the view has been mapped into its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.menuItem1 = (LinearLayoutCompat) bindings[10];
        this.menuItem1.setTag(null);
        this.menuItem2 = (LinearLayoutCompat) bindings[11];
        this.menuItem2.setTag(null);
        this.menuItem3 = (LinearLayoutCompat) bindings[12];
        this.menuItem3.setTag(null);
        this.menuItem4 = (LinearLayoutCompat) bindings[13];
        this.menuItem4.setTag(null);
        this.menuItem5 = (LinearLayoutCompat) bindings[14];
        this.menuItem5.setTag(null);
        this.menuItem6 = (LinearLayoutCompat) bindings[15];
        this.menuItem6.setTag(null);
        this.menuItem7 = (LinearLayoutCompat) bindings[16];
        this.menuItem7.setTag(null);
        this.menuItem8 = (LinearLayoutCompat) bindings[17];
        this.menuItem8.setTag(null);
        this.nicknameText = (AppCompatTextView) bindings[2];
        this.nicknameText.setTag(null);
        this.idText = (AppCompatTextView) bindings[3];
        this.idText.setTag(null);
        this.auditHintText = (AppCompatTextView) bindings[4];
        this.auditHintText.setTag(null);
        this.loginFrame = (FrameLayout) bindings[5];
        this.loginFrame.setTag(null);
        this.descText = (AppCompatTextView) bindings[6];
        this.descText.setTag(null);
        this.badgeText = (AppCompatTextView) bindings[7];
        this.badgeText.setTag(null);
        this.cardLayout = (LinearLayoutCompat) bindings[9];
        this.cardLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Indices 1 to 11 must match the cases in onIndexClick; avatarClick (1) and nicknameClick
        // (2) both lead to clickLogin.
        moreSettingClick = new IndexClickListener(this, 5);
        avatarClick = new IndexClickListener(this, 1);
        lineMeClick = new IndexClickListener(this, 9);
        collectClick = new IndexClickListener(this, 6);
        nicknameClick = new IndexClickListener(this, 2);
        qqGroupClick = new IndexClickListener(this, 7);
        buyClick = new IndexClickListener(this, 3);
        userAccountClick = new IndexClickListener(this, 11);
        aboutClick = new IndexClickListener(this, 10);
        howUseClick = new IndexClickListener(this, 4);
        feedClick = new IndexClickListener(this, 8);
        // Marks everything dirty, so the first pass applies styling, listeners and every view
        // model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x40 is part of every mask in executeBindings,
                // so this bit alone refreshes every view and any earlier bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 and 49 are the same ids passed to notifyPropertyChanged. A value of the wrong type
        // fails the cast with ClassCastException, and an unknown id returns false without changing
        // any state.
        if (48 == variableId) {
            setCommonUserVm((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (49 == variableId) {
            setMeVm((com.tordatix.coin.vm.MeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommonUserVm(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUserVm) {
        // The field is written before the flag, so the rebind it triggers reads the new model. Bit
        // 0x10 falls in the masks for id, nickname and avatar, so all three are re-read and their
        // LiveData re-registered; a null model makes all three values null.
        this.mCommonUserVm = CommonUserVm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setMeVm(@Nullable com.tordatix.coin.vm.MeVM MeVm) {
        this.mMeVm = MeVm;
        synchronized(this) {
            // Bit 0x20 falls only in mask 0x62, so only the audit-driven views are refreshed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // userId, 1 isAudit, 2 nickname, 3 avatar. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonUserVmUserId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMeVmIsAudit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCommonUserVmUserNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCommonUserVmUserHead((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCommonUserVmUserId(androidx.lifecycle.MutableLiveData<java.lang.String> CommonUserVmUserId, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only that id sets a bit; the next three
        // handlers follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMeVmIsAudit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MeVmIsAudit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonUserVmUserNickName(androidx.lifecycle.MutableLiveData<java.lang.String> CommonUserVmUserNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommonUserVmUserHead(androidx.lifecycle.MutableLiveData<java.lang.String> CommonUserVmUserHead, int fieldId) {
        if (fieldId == 0) {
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
        // Reads and clears the flags in one locked step, so a change that arrives while this
        // method runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonUserVmUserHeadGet = null;
        int icDrawerUserHeardDef = 0;
        java.lang.String commonUserVmUserNickNameGet = null;
        java.lang.String commonUserVmUserIdGetStringFormat = null;
        java.lang.String commonUserVmUserIdGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserVmUserHead = null;
        // Each view model is read once into a local, so the whole pass works on one consistent
        // pair even if a setter runs meanwhile.
        com.tordatix.coin.vm.MeVM meVm = mMeVm;
        java.lang.Boolean meVmIsAuditGetValue = null;
        boolean meVmIsAuditGetInv = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserVmUserId = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> meVmIsAudit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserVmUserNickName = null;
        boolean meVmIsAuditGet = false;
        com.tordatix.base.view.vm.CommonUserVM commonUserVm = mCommonUserVm;

        // Mask 0x58 covers a full refresh, a new CommonUserVM or an avatar change; the default
        // drawable id is resolved only when the avatar will be reloaded.
        if ((dirtyFlags & 0x58L) != 0) {
            icDrawerUserHeardDef = com.tordatix.coin.R.mipmap.ic_drawer_user_heard_def;
        }
        // 0x5d is the union of the three user masks below (0x51, 0x54, 0x58), so one check skips
        // all of them when nothing user-related changed. For example, after only setMeVm the flags
        // are 0x20, and 0x20 & 0x5d is 0.
        if ((dirtyFlags & 0x5dL) != 0) {


            // Mask 0x51: full refresh, new CommonUserVM or userId change. A null model or value
            // leaves commonUserVmUserIdGet null, and string concatenation then gives "ID:null".
            if ((dirtyFlags & 0x51L) != 0) {

                        if (commonUserVm != null) {
                            // read commonUserVm.userId
                            commonUserVmUserId = commonUserVm.getUserId();
                        }
                        // Points observer slot 0 at the current userId LiveData, so its later
                        // changes reach onFieldChange with localFieldId 0.
                        updateLiveDataRegistration(0, commonUserVmUserId);


                        if (commonUserVmUserId != null) {
                            // read commonUserVm.userId.getValue()
                            commonUserVmUserIdGet = commonUserVmUserId.getValue();
                        }


                        // read ("ID:")+(commonUserVm.userId.getValue())
                        commonUserVmUserIdGetStringFormat = ("ID:") + (commonUserVmUserIdGet);
            }
            // Mask 0x54 handles the nickname the same way, with observer slot 2; a null value
            // passes null to setText.
            if ((dirtyFlags & 0x54L) != 0) {

                        if (commonUserVm != null) {
                            // read commonUserVm.userNickName
                            commonUserVmUserNickName = commonUserVm.getUserNickName();
                        }
                        updateLiveDataRegistration(2, commonUserVmUserNickName);


                        if (commonUserVmUserNickName != null) {
                            // read commonUserVm.userNickName.getValue()
                            commonUserVmUserNickNameGet = commonUserVmUserNickName.getValue();
                        }
            }
            // Mask 0x58 handles the avatar URL the same way, with observer slot 3.
            if ((dirtyFlags & 0x58L) != 0) {

                        if (commonUserVm != null) {
                            // read commonUserVm.userHead
                            commonUserVmUserHead = commonUserVm.getUserHead();
                        }
                        updateLiveDataRegistration(3, commonUserVmUserHead);


                        if (commonUserVmUserHead != null) {
                            // read commonUserVm.userHead.getValue()
                            commonUserVmUserHeadGet = commonUserVmUserHead.getValue();
                        }
            }
        }
        // Mask 0x62: full refresh, new MeVM or isAudit change. safeUnbox turns a null Boolean into
        // false, so a missing model or value counts as false and its inverse as true.
        if ((dirtyFlags & 0x62L) != 0) {

                    if (meVm != null) {
                        // read meVm.isAudit
                        meVmIsAudit = meVm.isAudit();
                    }
                    updateLiveDataRegistration(1, meVmIsAudit);


                    if (meVmIsAudit != null) {
                        // read meVm.isAudit.getValue()
                        meVmIsAuditGetValue = meVmIsAudit.getValue();
                    }


                    // read safeUnbox(meVm.isAudit.getValue())
                    meVmIsAuditGet = androidx.databinding.ViewDataBinding.safeUnbox(meVmIsAuditGetValue);
                // read !(safeUnbox(meVm.isAudit.getValue()))
                meVmIsAuditGetInv = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!(meVmIsAuditGet)));
        }
        // Bit 0x40 is set only by invalidateAll, so corner radii, strokes and click listeners are
        // applied after construction or another invalidateAll, never on plain data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.mboundView1, null, 100f, 2, "#A78BFA");
            // throttleClick receives the indexed listeners; which MeVM action runs is decided
            // later in onIndexClick.
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.mboundView1, avatarClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem1, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem1, howUseClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem2, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem2, moreSettingClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem3, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem3, collectClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem4, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem4, qqGroupClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem5, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem5, feedClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem6, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem6, lineMeClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem7, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem7, aboutClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuItem8, 16f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.menuItem8, userAccountClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.nicknameText, nicknameClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.loginFrame, 20f);
            com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.loginFrame, buyClick, null);
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.badgeText, "#1AFFFFFF", 24f, 1, "#33FFFFFF");
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.cardLayout, 24f);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Runs under the same 0x58 mask that set icDrawerUserHeardDef, so the id passed for
            // both drawable arguments is never the 0 default here.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.mboundView1, commonUserVmUserHeadGet, icDrawerUserHeardDef, icDrawerUserHeardDef);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, commonUserVmUserNickNameGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, commonUserVmUserIdGetStringFormat);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The four audit-related views get the flag and textView gets its negation, so the two
            // groups always receive opposite values.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.auditHintText, meVmIsAuditGet);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.loginFrame, meVmIsAuditGet);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.descText, meVmIsAuditGet);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.badgeText, meVmIsAuditGet);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.textView, meVmIsAuditGetInv);
        }
    }

    // Dispatches clicks from the indexed listeners to the view model
    @Override
    public final void onIndexClick(int sourceId , android.view.View view) {
        // sourceId is the index given to each IndexClickListener in the constructor. Each case
        // reads mMeVm at click time and does nothing if it is null; an index not listed here has
        // no effect.
        switch(sourceId) {
            case 5: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickMoreSetting();
                }
                break;
            }
            // Index 1 comes from the avatar listener; index 2 below comes from the nickname
            // listener, and both call clickLogin.
            case 1: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickLogin();
                }
                break;
            }
            case 9: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickLineMe();
                }
                break;
            }
            case 6: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickCollect();
                }
                break;
            }
            case 2: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickLogin();
                }
                break;
            }
            case 7: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickQQGroup();
                }
                break;
            }
            case 3: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickBuy();
                }
                break;
            }
            case 11: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickUserAccount();
                }
                break;
            }
            case 10: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickAbout();
                }
                break;
            }
            case 4: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickHowUse();
                }
                break;
            }
            case 8: {
                com.tordatix.coin.vm.MeVM meVm = mMeVm;


                if (meVm != null) {
                    meVm.clickFeed();
                }
                break;
            }
        }
    }
}
