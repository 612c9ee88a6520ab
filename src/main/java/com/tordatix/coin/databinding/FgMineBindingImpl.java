/*
 * Binds the profile screen layout to three view models: CommonUserVM supplies the user id,
 * nickname and head image as LiveData, ShareVM supplies the floating-window switch state, and
 * MineVM receives every click. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and refreshes just the views
 * whose masks match. Static styling, titles and throttled click listeners are applied only when
 * the invalidate-all bit 0x80 is set, which the constructor triggers once. Clicks go through eight
 * MineClickListener instances whose numbers select a case in onClick, which forwards to the
 * current MineVM if one is set.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tordatix.coin.R;

import callback.MineClickListener;

/**
 * Implements MineClickListener.ClickHandler so that one onClick method serves all eight listeners,
 * which are told apart by the number each was created with.
 */
public class FgMineBindingImpl extends FgMineBinding implements MineClickListener.ClickHandler{

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ll_user is mapped by resource id, into slot 13 of the bindings array; the
        // three-argument constructor reads that slot as the ConstraintLayout it hands to the
        // superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 13);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutTop;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutBottom;
    @NonNull
    public final com.tordatix.ui.view.SettingItem itemLogout;
    @NonNull
    public final com.tordatix.ui.view.SettingItem itemLogoff;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textUserId;
    @NonNull
    public final com.tordatix.ui.view.SettingItem itemFeedback;
    @NonNull
    public final com.tordatix.ui.view.SettingItem itemComplaint;
    @NonNull
    public final com.tordatix.ui.view.SettingItem itemAgreement;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback66;
    @Nullable
    public final View.OnClickListener mCallback64;
    @Nullable
    public final View.OnClickListener mCallback65;
    @Nullable
    public final View.OnClickListener mCallback63;
    @Nullable
    public final View.OnClickListener mCallback67;
    @Nullable
    public final View.OnClickListener mCallback61;
    @Nullable
    public final View.OnClickListener mCallback68;
    @Nullable
    public final View.OnClickListener mCallback62;

    public FgMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 14 slots, indexes 0 to 13; mapBindings fills them from the inflated layout and
        // sViewsWithIds, and the other constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FgMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per LiveData that can be observed, matching the ids
        // 0 to 3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.tordatix.ui.view.SettingSwitch) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view, so the views keep no binding
        // tag once their references are stored.
        this.avatarImage.setTag(null);
        this.menuLayout.setTag(null);
        this.layoutTop = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.layoutTop.setTag(null);
        this.layoutBottom = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.layoutBottom.setTag(null);
        this.itemLogout = (com.tordatix.ui.view.SettingItem) bindings[11];
        this.itemLogout.setTag(null);
        this.itemLogoff = (com.tordatix.ui.view.SettingItem) bindings[12];
        this.itemLogoff.setTag(null);
        this.textNickname = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textNickname.setTag(null);
        this.textUserId = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textUserId.setTag(null);
        this.itemFeedback = (com.tordatix.ui.view.SettingItem) bindings[7];
        this.itemFeedback.setTag(null);
        this.itemComplaint = (com.tordatix.ui.view.SettingItem) bindings[8];
        this.itemComplaint.setTag(null);
        this.itemAgreement = (com.tordatix.ui.view.SettingItem) bindings[9];
        this.itemAgreement.setTag(null);
        this.settingSwitch.setTag(null);
        this.backImage.setTag(null);
        // Tags the root view with this binding so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        mCallback66 = new MineClickListener(this, 8);
        mCallback64 = new MineClickListener(this, 4);
        mCallback65 = new MineClickListener(this, 5);
        mCallback63 = new MineClickListener(this, 2);
        mCallback67 = new MineClickListener(this, 6);
        mCallback61 = new MineClickListener(this, 1);
        mCallback68 = new MineClickListener(this, 7);
        mCallback62 = new MineClickListener(this, 3);
        // Schedules the first full bind; invalidateAll sets bit 0x80 so that executeBindings
        // applies styling, listeners and all data together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them: 0x80 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x80L;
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
        // Maps the numeric variable ids used by the layout to the typed setters; an id this layout
        // does not declare changes nothing and returns false so the caller can tell.
        if (34 == variableId) {
            setShareVM((com.tordatix.coin.vm.ShareVM) variable);
        }
        else if (41 == variableId) {
            setCommonUserVM((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else if (42 == variableId) {
            setMineVM((com.tordatix.coin.vm.MineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareVM(@Nullable com.tordatix.coin.vm.ShareVM ShareVM) {
        this.mShareVM = ShareVM;
        synchronized(this) {
            // Bit 0x10 is tested only by mask 0x98, so a new ShareVM makes the next bind reread
            // just the floating-window switch state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setCommonUserVM(@Nullable com.tordatix.base.view.vm.CommonUserVM CommonUserVM) {
        this.mCommonUserVM = CommonUserVM;
        synchronized(this) {
            // Bit 0x20 is in masks 0xa1, 0xa2 and 0xa4, so a new CommonUserVM rereads the id,
            // nickname and head image and moves their LiveData observers to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setMineVM(@Nullable com.tordatix.coin.vm.MineVM MineVM) {
        this.mMineVM = MineVM;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings, so a new MineVM changes no view;
            // onClick reads mMineVM at the moment of each click instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 user
        // id, 1 nickname, 2 head image, 3 floating-window state; each maps to one dirty bit, and a
        // true return makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onUserIdChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onUserNickNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onUserHeadChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onSuspendedWindowChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onUserIdChanged(androidx.lifecycle.MutableLiveData<java.lang.String> userId, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id is ignored and returns false,
        // so no rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUserNickNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> userNickName, int fieldId) {
        // Sets bit 0x2, tested by masks 0xa2 and 0xa7, so only the nickname text is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUserHeadChanged(androidx.lifecycle.MutableLiveData<java.lang.String> userHead, int fieldId) {
        // Sets bit 0x4, tested by masks 0xa4 and 0xa7, so only the circular image in backImage is
        // loaded again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSuspendedWindowChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> suspendedWindow, int fieldId) {
        // Sets bit 0x8, tested only by mask 0x98, so only the checked state of settingSwitch is
        // applied again.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving while views are being
        // updated set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonUserVMUserIdGetValue = null;
        com.tordatix.coin.vm.ShareVM shareVM = this.mShareVM;
        java.lang.String commonUserVMUserNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> shareVMSuspendedWindow = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserVMUserHead = null;
        boolean pure = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserVMUserNickName = null;
        java.lang.String commonUserVMUserIdGetValueJavaLangStringID = null;
        java.lang.String commonUserVMUserHeadGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> commonUserVMUserId = null;
        com.tordatix.base.view.vm.CommonUserVM commonUserVM = this.mCommonUserVM;
        boolean shareVMSuspendedWindowGetValue = false;

        // isPure is read only on a full rebind, so a later change in its result is not seen until
        // invalidateAll runs again.
        if ((dirtyFlags & 0x80L) != 0) {
                // read BasicUtil.isPure()
                pure = com.tordatix.base.utils.BasicUtil.INSTANCE.isPure();
        }
        // 0x98 combines the full rebind, a new ShareVM and a change in its floating-window
        // LiveData.
        if ((dirtyFlags & 0x98L) != 0) {
                if (shareVM != null) {
                    // read shareVM.suspendedWindow
                    shareVMSuspendedWindow = shareVM.isSuspendedWindow();
                }
                // Runs even when shareVM is null: registering null drops the observer held under
                // id 3, so a replaced or cleared ShareVM stops causing rebinds.
                updateLiveDataRegistration(3, shareVMSuspendedWindow);

                // read shareVM.suspendedWindow.getValue()
                shareVMSuspendedWindowGetValue = safeUnbox(shareVMSuspendedWindow != null ? shareVMSuspendedWindow.getValue() : null);
        }
        // 0xa7 unites the three user-field masks, so none of their work runs when only ShareVM,
        // its LiveData or MineVM changed.
        if ((dirtyFlags & 0xa7L) != 0) {

            // Example: a new userId value sets only 0x1; 0x1 & 0xa1 is nonzero while 0x1 & 0xa2
            // and 0x1 & 0xa4 are zero, so only the ID text is rebuilt.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (commonUserVM != null) {
                        // read commonUserVM.userId
                        commonUserVMUserId = commonUserVM.getUserId();
                    }
                    updateLiveDataRegistration(0, commonUserVMUserId);

                    if (commonUserVMUserId != null) {
                        // read commonUserVM.userId.getValue()
                        commonUserVMUserIdGetValue = commonUserVMUserId.getValue();
                    }

                    // Plain string concatenation: a value of "42" gives "ID: 42", and a null view
                    // model, LiveData or value gives "ID: null".
                    commonUserVMUserIdGetValueJavaLangStringID = ("ID: " + commonUserVMUserIdGetValue);
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (commonUserVM != null) {
                        // read commonUserVM.userNickName
                        commonUserVMUserNickName = commonUserVM.getUserNickName();
                    }
                    updateLiveDataRegistration(1, commonUserVMUserNickName);

                    if (commonUserVMUserNickName != null) {
                        // read commonUserVM.userNickName.getValue()
                        commonUserVMUserNickNameGetValue = commonUserVMUserNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (commonUserVM != null) {
                        // read commonUserVM.userHead
                        commonUserVMUserHead = commonUserVM.getUserHead();
                    }
                    // Id 2 ties the head LiveData to onUserHeadChanged, so each new value sets bit
                    // 0x4 and triggers a rebind.
                    updateLiveDataRegistration(2, commonUserVMUserHead);

                    if (commonUserVMUserHead != null) {
                        // read commonUserVM.userHead.getValue()
                        commonUserVMUserHeadGetValue = commonUserVMUserHead.getValue();
                    }
            }
        }
        // Static setup runs only on a full rebind, because none of these corner radii, colours,
        // heights, icons, titles or listeners depend on a view model.
        if ((dirtyFlags & 0x80L) != 0) {

                // Passes isPure to the gone adapter for avatarImage; clicks on that view go to
                // case 3, which calls clickBuy.
                com.tordatix.databinding.view.ViewBindingAdapter.gone(this.avatarImage, pure);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.avatarImage, mCallback62, null);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.menuLayout, 20.0f);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.layoutBottom, 20.0f);
                // Each SettingItem gets the same background colour, height 55, right-hand icon and
                // white title; only the leading icon, the title and the click listener differ
                // between items.
                com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.itemLogout, "#393939");
                com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.itemLogout, false);
                com.tordatix.ui.view.SettingItemAdapter.setHeight(this.itemLogout, 55);
                com.tordatix.ui.view.SettingItemAdapter.setIcon(this.itemLogout, com.tordatix.coin.R.drawable.ic_mine_logout);
                com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.itemLogout, com.tordatix.coin.R.drawable.ic_setting_item_right);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemLogout, "退出登录");
                com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.itemLogout, android.graphics.Color.parseColor("#ffffff"));
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemLogout, mCallback68, null);
                com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.itemLogoff, "#393939");
                com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.itemLogoff, false);
                com.tordatix.ui.view.SettingItemAdapter.setHeight(this.itemLogoff, 55);
                com.tordatix.ui.view.SettingItemAdapter.setIcon(this.itemLogoff, com.tordatix.coin.R.drawable.ic_mine_exit);
                com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.itemLogoff, com.tordatix.coin.R.drawable.ic_setting_item_right);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemLogoff, "注销用户");
                com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.itemLogoff, android.graphics.Color.parseColor("#ffffff"));
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemLogoff, mCallback66, null);
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.textNickname, mCallback63, null);
                com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.itemFeedback, "#393939");
                com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.itemFeedback, false);
                com.tordatix.ui.view.SettingItemAdapter.setHeight(this.itemFeedback, 55);
                com.tordatix.ui.view.SettingItemAdapter.setIcon(this.itemFeedback, com.tordatix.coin.R.drawable.ic_mine_feedback);
                com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.itemFeedback, com.tordatix.coin.R.drawable.ic_setting_item_right);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemFeedback, "意见反馈");
                com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.itemFeedback, android.graphics.Color.parseColor("#ffffff"));
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemFeedback, mCallback64, null);
                com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.itemComplaint, "#393939");
                // Only itemComplaint gets a detail line, set to a fixed contact string.
                com.tordatix.ui.view.SettingItemAdapter.setDetail(this.itemComplaint, "feedback@mail.example");
                com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.itemComplaint, false);
                com.tordatix.ui.view.SettingItemAdapter.setHeight(this.itemComplaint, 55);
                com.tordatix.ui.view.SettingItemAdapter.setIcon(this.itemComplaint, com.tordatix.coin.R.drawable.ic_mine_complaint);
                com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.itemComplaint, com.tordatix.coin.R.drawable.ic_setting_item_right);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemComplaint, "投诉举报");
                com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.itemComplaint, android.graphics.Color.parseColor("#ffffff"));
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemComplaint, mCallback65, null);
                com.tordatix.ui.view.SettingItemAdapter.setBgColor(this.itemAgreement, "#393939");
                com.tordatix.ui.view.SettingItemAdapter.setGoneRight(this.itemAgreement, false);
                com.tordatix.ui.view.SettingItemAdapter.setHeight(this.itemAgreement, 55);
                com.tordatix.ui.view.SettingItemAdapter.setIcon(this.itemAgreement, com.tordatix.coin.R.drawable.ic_mine_areement);
                com.tordatix.ui.view.SettingItemAdapter.setIconNext(this.itemAgreement, com.tordatix.coin.R.drawable.ic_setting_item_right);
                com.tordatix.ui.view.SettingItemAdapter.setTitle(this.itemAgreement, "关于我们");
                com.tordatix.ui.view.SettingItemAdapter.setTitleColor(this.itemAgreement, android.graphics.Color.parseColor("#ffffff"));
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.itemAgreement, mCallback67, null);
                // settingSwitch gets the same colour, height and title colour as the items plus a
                // 20 radius; its checked state is bound separately under mask 0x98.
                com.tordatix.ui.view.SettingSwitchAdapter.setBgColor(this.settingSwitch, "#393939");
                com.tordatix.ui.view.SettingSwitchAdapter.setGoneImage(this.settingSwitch, false);
                com.tordatix.ui.view.SettingSwitchAdapter.setHeight(this.settingSwitch, 55);
                com.tordatix.ui.view.SettingSwitchAdapter.setIcon(this.settingSwitch, com.tordatix.coin.R.drawable.ic_mine_sus);
                com.tordatix.databinding.view.ViewBindingAdapter.radius(this.settingSwitch, 20.0f);
                com.tordatix.ui.view.SettingSwitchAdapter.setTitle(this.settingSwitch, "悬浮窗");
                com.tordatix.ui.view.SettingSwitchAdapter.setTitleColor(this.settingSwitch, android.graphics.Color.parseColor("#ffffff"));
                // Clicks on backImage go to case 1, which calls clickLogin; the image in that view
                // is loaded under mask 0xa4.
                com.tordatix.databinding.view.ViewBindingAdapter.throttleClick(this.backImage, mCallback61, null);
        }
        // Each value is applied under the same mask that computed it, so a null view model writes
        // the null or false default set at the top of the method.
        if ((dirtyFlags & 0xa2L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, commonUserVMUserNickNameGetValue);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textUserId, commonUserVMUserIdGetValueJavaLangStringID);
        }
        if ((dirtyFlags & 0x98L) != 0) {

                com.tordatix.ui.view.SettingSwitchAdapter.setChecked(this.settingSwitch, shareVMSuspendedWindowGetValue);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

                // Loads the head image value as a circular image, passing the same default mipmap
                // for both fallback arguments.
                com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.backImage, commonUserVMUserHeadGetValue, com.tordatix.coin.R.mipmap.ic_drawer_user_heard_def, com.tordatix.coin.R.mipmap.ic_drawer_user_heard_def);
        }
    }
    // callback implementations
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Case numbers come from the listeners built in the constructor: 1 is backImage and 2 is
        // textNickname, both calling clickLogin; 3 is avatarImage; cases 4, 5, 6, 7 and 8 are the
        // feedback, complaint, agreement, logout and logoff items.
        switch(sourceId) {
            case 1: {
                // mineVM.clickLogin();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickLogin()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                // Every case checks mMineVM for null first, so a click before setMineVM, or after
                // it is set to null, does nothing.
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickLogin();
                }
                break;
            }
            case 2: {
                // mineVM.clickLogin();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickLogin()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickLogin();
                }
                break;
            }
            case 3: {
                // mineVM.clickBuy();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickBuy()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickBuy();
                }
                break;
            }
            case 4: {
                // mineVM.clickFeed();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickFeed()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickFeed();
                }
                break;
            }
            case 5: {
                // mineVM.clickSendTousu();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickSendTousu()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickSendTousu();
                }
                break;
            }
            case 6: {
                // mineVM.clickAbout();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickAbout()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickAbout();
                }
                break;
            }
            case 7: {
                // mineVM.clickLogOut();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickLogOut()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickLogOut();
                }
                break;
            }
            case 8: {
                // mineVM.clickExit();
                com.tordatix.coin.vm.MineVM mineVM = this.mMineVM;
                // mineVM != null
                boolean mineVMJavaLangObjectNull = false;
                // mineVM.clickExit()


                mineVMJavaLangObjectNull = (mineVM) != (null);
                if (mineVMJavaLangObjectNull) {



                    mineVM.clickExit();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonUserVM.userId
        flag 1 (0x2L): commonUserVM.userNickName
        flag 2 (0x4L): commonUserVM.userHead
        flag 3 (0x8L): shareVM.SuspendedWindow
        flag 4 (0x10L): shareVM
        flag 5 (0x20L): commonUserVM
        flag 6 (0x40L): mineVM
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
