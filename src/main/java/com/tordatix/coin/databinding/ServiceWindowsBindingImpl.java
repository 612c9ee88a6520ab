/*
 * Binds a panel layout to five view models. A shared view model holds an integer access-UI status,
 * and that status decides which sections are flagged gone. Four list view models each supply a
 * LiveData list and item callbacks to one RecyclerView through
 * RecyclerViewBindAdapter.setItemDiffHandler. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits and
 * reapplies only the groups whose bits are set. Each observed LiveData sits in a numbered slot
 * (0–4) that onFieldChange maps back to its dirty bit, so slot numbers must stay matched between
 * updateLiveDataRegistration and onFieldChange.
 */
package com.tordatix.coin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.coin.R;
import com.tordatix.coin.vm.ShareVM;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Keeps the five view-model references in fields inherited from ServiceWindowsBinding and adds the
 * bound views that the base constructor does not receive.
 */
public class ServiceWindowsBindingImpl extends ServiceWindowsBinding  {

    /**
     * No included layouts need binding here, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have an id but no binding tag to their slots 17 through 30 in the
     * bindings array, after the tagged views in slots 0 to 16; mapBindings uses it to place those
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_sort, 17);
        sViewsWithIds.put(R.id.ll_change_top, 18);
        sViewsWithIds.put(R.id.ll_change, 19);
        sViewsWithIds.put(R.id.ll_my_music, 20);
        sViewsWithIds.put(R.id.ll_mine, 21);
        sViewsWithIds.put(R.id.tv_size_1, 22);
        sViewsWithIds.put(R.id.ll_music, 23);
        sViewsWithIds.put(R.id.tv_size_2, 24);
        sViewsWithIds.put(R.id.tv_size_3, 25);
        sViewsWithIds.put(R.id.ll_my_change, 26);
        sViewsWithIds.put(R.id.ll_record_info, 27);
        sViewsWithIds.put(R.id.img_windows_back, 28);
        sViewsWithIds.put(R.id.tv_windows_title, 29);
        sViewsWithIds.put(R.id.img_windows_tips_back, 30);
    }
    // dirty bits: 0x1-0x10 observed live data, 0x20-0x200 variables, 0x400 invalidate all
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * leftFrame is flagged gone only when the status is outside 5, 6 and 7; see goneLeftFrame in
     * executeBindings.
     */
    @NonNull
    public final android.widget.FrameLayout leftFrame;
    /**
     * musicLayout is flagged gone unless the status is 8, and gets a radius of 10 on full
     * invalidation.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat musicLayout;
    /**
     * titleText gets only a radius of 20 on full invalidation and does not depend on the status.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * mineLayout is flagged gone unless the status is 1.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mineLayout;
    /**
     * changeFrame is flagged gone unless the status is 3.
     */
    @NonNull
    public final android.widget.FrameLayout changeFrame;
    /**
     * myMusicFrame is flagged gone unless the status is 2.
     */
    @NonNull
    public final android.widget.FrameLayout myMusicFrame;

    /**
     * Inflation-facing constructor: mapBindings walks the root's views and fills a 31-element
     * array (slots 0–30) with the tagged views and those listed in sViewsWithIds, then hands the
     * array to the main constructor.
     */
    public ServiceWindowsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ServiceWindowsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots (0–4) used by updateLiveDataRegistration.
        // Each cast takes a view by its array slot, so each index must match the view's layout tag
        // or its sViewsWithIds entry.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            );
        // The tags were only markers for mapBindings; clearing them frees each bound view's tag.
        this.imageViewFirst.setTag(null);
        this.layoutSeventh.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.leftFrame = (android.widget.FrameLayout) bindings[11];
        this.leftFrame.setTag(null);
        this.musicLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[15];
        this.musicLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.titleText.setTag(null);
        this.mineLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mineLayout.setTag(null);
        this.changeFrame = (android.widget.FrameLayout) bindings[3];
        this.changeFrame.setTag(null);
        this.myMusicFrame = (android.widget.FrameLayout) bindings[5];
        this.myMusicFrame.setTag(null);
        this.recyclerFirst.setTag(null);
        this.recyclerSecond.setTag(null);
        this.recyclerThird.setTag(null);
        this.recyclerFourth.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        // Links this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets bit 0x400 so that the first executeBindings applies every group, including the
        // one-time radius and grid setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags instead of OR-ing is enough because 0x400 is part of every group
        // mask (0x424, 0x450, 0x481, 0x508, 0x602) and of the one-time block, so it alone forces a
        // full bind.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or LiveData change until the next executeBindings clears the
     * flags.
     */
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
        // Routes a generic variable id to its typed setter; the ids are the same values each
        // setter passes to notifyPropertyChanged. An unknown id returns false, and an object of
        // the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (28 == variableId) {
            setItemMusicVM((com.tordatix.coin.vm.RyItemMusicVM) variable);
        }
        else if (34 == variableId) {
            setShareVM((com.tordatix.coin.vm.ShareVM) variable);
        }
        else if (29 == variableId) {
            setItemPageVM((com.tordatix.coin.vm.RyItemPageVM) variable);
        }
        else if (27 == variableId) {
            setItemMineVM((com.tordatix.coin.vm.RyItemMineVM) variable);
        }
        else if (33 == variableId) {
            setSpeakerAccessVM((com.tordatix.coin.vm.RySpeakerAccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemMusicVM(@Nullable com.tordatix.coin.vm.RyItemMusicVM ItemMusicVM) {
        // The field is assigned before the bit is set, so a pass that sees 0x20 reads the new view
        // model; 0x20 falls in mask 0x424, which re-registers slot 2 and rebinds recyclerSecond.
        this.mItemMusicVM = ItemMusicVM;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies property observers of this binding that the variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setShareVM(@Nullable com.tordatix.coin.vm.ShareVM ShareVM) {
        // 0x40 falls in mask 0x450, so a new ShareVM makes the next pass re-read its status
        // LiveData, re-register slot 4 and reapply all status visibility.
        this.mShareVM = ShareVM;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setItemPageVM(@Nullable com.tordatix.coin.vm.RyItemPageVM ItemPageVM) {
        // 0x80 falls in mask 0x481, which re-registers slot 0 and rebinds recyclerThird.
        this.mItemPageVM = ItemPageVM;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemMineVM(@Nullable com.tordatix.coin.vm.RyItemMineVM ItemMineVM) {
        // 0x100 falls in mask 0x508, which re-registers slot 3 and rebinds recyclerFirst.
        this.mItemMineVM = ItemMineVM;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSpeakerAccessVM(@Nullable com.tordatix.coin.vm.RySpeakerAccessVM SpeakerAccessVM) {
        // 0x200 falls in mask 0x602, which re-registers slot 1 and rebinds recyclerFourth.
        this.mSpeakerAccessVM = SpeakerAccessVM;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 page list, 1 speaker
        // list, 2 detail list, 3 custom voice list, 4 status. Returning true reports that the
        // change needs a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePageList((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.PageDB>>) object, fieldId);
            case 1 :
                return onChangeSpeakerList((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>>) object, fieldId);
            case 2 :
                return onChangeDetailList((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.DetailDB>>) object, fieldId);
            case 3 :
                return onChangeCustomVoiceList((androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.CustomVoiceDB>>) object, fieldId);
            case 4 :
                return onChangeIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value as a whole changed; any other id is ignored. Bit 0x1 is
     * part of mask 0x481, so the next pass rebinds recyclerThird.
     */
    public final boolean onChangePageList(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.PageDB>> ItemPageVMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is part of mask 0x602, so the next pass rebinds recyclerFourth.
     */
    private boolean onChangeSpeakerList(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.dto.SpeakerDTO>> SpeakerAccessVMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0x424, so the next pass rebinds recyclerSecond.
     */
    public final boolean onChangeDetailList(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.DetailDB>> ItemMusicVMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is part of mask 0x508, so the next pass rebinds recyclerFirst.
     */
    public final boolean onChangeCustomVoiceList(androidx.lifecycle.MutableLiveData<java.util.List<com.tordatix.coin.db.CustomVoiceDB>> ItemMineVMData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of mask 0x450, so a new status value re-evaluates every status-based
     * visibility flag.
     */
    public final boolean onChangeIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> shareVMAccessUiStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view models are copied to locals so that a setter running mid-pass cannot swap one
        // between its reads.
        RecyclerAndroidViewModel itemMusicVM = mItemMusicVM;
        ShareVM shareVM = mShareVM;
        RecyclerAndroidViewModel itemPageVM = mItemPageVM;
        RecyclerAndroidViewModel itemMineVM = mItemMineVM;
        RecyclerAndroidViewModel speakerAccessVM = mSpeakerAccessVM;

        int itemMusicVMIntervalTime;
        Function4 itemMusicVMItemBindViewHolder;
        Function2 itemMusicVMItemLongClick;
        Function2 itemMusicVMItemClick;
        Function2 itemMusicVMDiffItemHolder;
        Function2 itemMusicVMDiffContentHolder;
        ItemBinder itemMusicVMItemBinder;
        MutableLiveData itemMusicVMData;
        // Mask 0x424 covers full invalidation 0x400, a new ItemMusicVM 0x20 and a detail-list
        // change 0x4.
        if ((dirtyFlags & 0x424L) != 0L) {
            // A null view model yields null data and callbacks and an interval of 0, and these are
            // still passed on to setItemDiffHandler.
            if (itemMusicVM != null) {
                itemMusicVMItemBindViewHolder = itemMusicVM.getItemBindViewHolder();
                itemMusicVMItemLongClick = itemMusicVM.getItemLongClick();
                itemMusicVMItemClick = itemMusicVM.getItemClick();
                itemMusicVMDiffItemHolder = itemMusicVM.getDiffItemHolder();
                itemMusicVMData = itemMusicVM.getData();
                itemMusicVMDiffContentHolder = itemMusicVM.getDiffContentHolder();
                itemMusicVMItemBinder = itemMusicVM.itemBinder();
                itemMusicVMIntervalTime = itemMusicVM.getIntervalTime();
            } else {
                itemMusicVMIntervalTime = 0;
                itemMusicVMItemBindViewHolder = null;
                itemMusicVMData = null;
                itemMusicVMItemLongClick = null;
                itemMusicVMItemClick = null;
                itemMusicVMDiffItemHolder = null;
                itemMusicVMDiffContentHolder = null;
                itemMusicVMItemBinder = null;
            }
            // Points slot 2 at the current LiveData, so later changes to the detail list return as
            // onFieldChange case 2.
            updateLiveDataRegistration(2, itemMusicVMData);
            if (itemMusicVMData != null) {
                List itemMusicVMDataValue = (List) itemMusicVMData.getValue();
            }
        } else {
            // These defaults only satisfy Java's definite assignment; the setItemDiffHandler call
            // that would use them is skipped under the same mask.
            itemMusicVMIntervalTime = 0;
            itemMusicVMData = null;
            itemMusicVMItemBinder = null;
            itemMusicVMDiffItemHolder = null;
            itemMusicVMDiffContentHolder = null;
            itemMusicVMItemClick = null;
            itemMusicVMItemLongClick = null;
            itemMusicVMItemBindViewHolder = null;
        }

        // Mask 0x450 covers full invalidation 0x400, a new ShareVM 0x40 and a status change 0x10.
        long accessUiStatusDirty = dirtyFlags & 0x450L;
        Integer accessUiStatusValue;
        int accessUiStatusState;
        boolean notStatus8;
        boolean notStatus2;
        boolean isStatus5;
        boolean notStatus6;
        boolean notStatus3;
        boolean notStatus5;
        boolean notStatus0;
        boolean notStatus1;
        boolean notStatus7;
        LiveData shareVMAccessUiStatus;
        if (accessUiStatusDirty != 0L) {
            if (shareVM != null) {
                shareVMAccessUiStatus = shareVM.getAccessUiStatus();
            } else {
                shareVMAccessUiStatus = null;
            }
            // Points slot 4 at the status LiveData, or at nothing when ShareVM is null.
            updateLiveDataRegistration(4, shareVMAccessUiStatus);
            if (shareVMAccessUiStatus != null) {
                accessUiStatusValue = (Integer) shareVMAccessUiStatus.getValue();
            } else {
                accessUiStatusValue = null;
            }
            // safeUnbox turns a null status (no ShareVM, no LiveData or no value yet) into 0, so
            // that case shows the same sections as status 0.
            accessUiStatusState = ViewDataBinding.safeUnbox(accessUiStatusValue);
            // Each flag is true when the status differs from a section's number; for status 3,
            // notStatus3 is false and every other notStatusN is true.
            notStatus3 = accessUiStatusState != 3;
            notStatus8 = accessUiStatusState != 8;
            notStatus5 = accessUiStatusState != 5;
            notStatus0 = accessUiStatusState != 0;
            notStatus2 = accessUiStatusState != 2;
            isStatus5 = accessUiStatusState == 5;
            notStatus1 = accessUiStatusState != 1;
            notStatus7 = accessUiStatusState != 7;
            notStatus6 = accessUiStatusState != 6;
            if (accessUiStatusDirty != 0L) {
                // Records the branch in derived bits above 0x400: 0x1000 for status 5 and 0x800
                // otherwise. Only 0x800 is tested later, and it decides whether the status-6 check
                // runs.
                if (isStatus5) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            shareVMAccessUiStatus = null;
            notStatus6 = false;
            notStatus8 = false;
            notStatus3 = false;
            notStatus2 = false;
            isStatus5 = false;
            accessUiStatusState = 0;
            accessUiStatusValue = null;
            notStatus5 = false;
            notStatus0 = false;
            notStatus1 = false;
            notStatus7 = false;
        }

        int itemPageVMIntervalTime;
        MutableLiveData itemPageVMData;
        Function4 itemPageVMItemBindViewHolder;
        ItemBinder itemPageVMItemBinder;
        Function2 itemPageVMDiffContentHolder;
        Function2 itemPageVMDiffItemHolder;
        Function2 itemPageVMItemLongClick;
        Function2 itemPageVMItemClick;
        // Mask 0x481 covers 0x400, a new ItemPageVM 0x80 and a page-list change 0x1.
        if ((dirtyFlags & 0x481L) != 0L) {
            if (itemPageVM != null) {
                itemPageVMData = itemPageVM.getData();
                itemPageVMItemBinder = itemPageVM.itemBinder();
                itemPageVMDiffContentHolder = itemPageVM.getDiffContentHolder();
                itemPageVMDiffItemHolder = itemPageVM.getDiffItemHolder();
                itemPageVMItemLongClick = itemPageVM.getItemLongClick();
                itemPageVMIntervalTime = itemPageVM.getIntervalTime();
                itemPageVMItemClick = itemPageVM.getItemClick();
                itemPageVMItemBindViewHolder = itemPageVM.getItemBindViewHolder();
            } else {
                itemPageVMData = null;
                itemPageVMItemBindViewHolder = null;
                itemPageVMItemBinder = null;
                itemPageVMDiffContentHolder = null;
                itemPageVMDiffItemHolder = null;
                itemPageVMItemLongClick = null;
                itemPageVMIntervalTime = 0;
                itemPageVMItemClick = null;
            }
            // Points slot 0 at the page list, so its changes return as onFieldChange case 0.
            updateLiveDataRegistration(0, itemPageVMData);
            if (itemPageVMData != null) {
                List itemPageVMDataValue = (List) itemPageVMData.getValue();
            }
        } else {
            itemPageVMIntervalTime = 0;
            itemPageVMData = null;
            itemPageVMItemBinder = null;
            itemPageVMDiffItemHolder = null;
            itemPageVMDiffContentHolder = null;
            itemPageVMItemClick = null;
            itemPageVMItemLongClick = null;
            itemPageVMItemBindViewHolder = null;
        }

        int itemMineVMIntervalTime;
        MutableLiveData itemMineVMData;
        ItemBinder itemMineVMItemBinder;
        Function4 itemMineVMItemBindViewHolder;
        Function2 itemMineVMItemLongClick;
        Function2 itemMineVMItemClick;
        Function2 itemMineVMDiffItemHolder;
        Function2 itemMineVMDiffContentHolder;
        // Mask 0x508 covers 0x400, a new ItemMineVM 0x100 and a custom-voice-list change 0x8.
        if ((dirtyFlags & 0x508L) != 0L) {
            if (itemMineVM != null) {
                itemMineVMItemClick = itemMineVM.getItemClick();
                itemMineVMItemBinder = itemMineVM.itemBinder();
                itemMineVMIntervalTime = itemMineVM.getIntervalTime();
                itemMineVMItemLongClick = itemMineVM.getItemLongClick();
                itemMineVMData = itemMineVM.getData();
                itemMineVMDiffItemHolder = itemMineVM.getDiffItemHolder();
                itemMineVMDiffContentHolder = itemMineVM.getDiffContentHolder();
                itemMineVMItemBindViewHolder = itemMineVM.getItemBindViewHolder();
            } else {
                itemMineVMIntervalTime = 0;
                itemMineVMData = null;
                itemMineVMItemBinder = null;
                itemMineVMItemBindViewHolder = null;
                itemMineVMItemLongClick = null;
                itemMineVMItemClick = null;
                itemMineVMDiffItemHolder = null;
                itemMineVMDiffContentHolder = null;
            }
            // Points slot 3 at the custom voice list, so its changes return as onFieldChange case
            // 3.
            updateLiveDataRegistration(3, itemMineVMData);
            if (itemMineVMData != null) {
                List itemMineVMDataValue = (List) itemMineVMData.getValue();
            }
        } else {
            itemMineVMIntervalTime = 0;
            itemMineVMData = null;
            itemMineVMItemBinder = null;
            itemMineVMDiffItemHolder = null;
            itemMineVMDiffContentHolder = null;
            itemMineVMItemClick = null;
            itemMineVMItemLongClick = null;
            itemMineVMItemBindViewHolder = null;
        }

        int speakerAccessVMIntervalTime;
        MutableLiveData speakerAccessVMData;
        Function2 speakerAccessVMDiffItemHolder;
        ItemBinder speakerAccessVMItemBinder;
        Function2 speakerAccessVMItemClick;
        Function2 speakerAccessVMItemLongClick;
        Function2 speakerAccessVMDiffContentHolder;
        Function4 speakerAccessVMItemBindViewHolder;
        // Mask 0x602 covers 0x400, a new SpeakerAccessVM 0x200 and a speaker-list change 0x2.
        if ((dirtyFlags & 0x602L) != 0L) {
            if (speakerAccessVM != null) {
                speakerAccessVMIntervalTime = speakerAccessVM.getIntervalTime();
                speakerAccessVMDiffItemHolder = speakerAccessVM.getDiffItemHolder();
                speakerAccessVMData = speakerAccessVM.getData();
                speakerAccessVMItemBinder = speakerAccessVM.itemBinder();
                speakerAccessVMItemLongClick = speakerAccessVM.getItemLongClick();
                speakerAccessVMDiffContentHolder = speakerAccessVM.getDiffContentHolder();
                speakerAccessVMItemBindViewHolder = speakerAccessVM.getItemBindViewHolder();
                speakerAccessVMItemClick = speakerAccessVM.getItemClick();
            } else {
                speakerAccessVMIntervalTime = 0;
                speakerAccessVMData = null;
                speakerAccessVMDiffItemHolder = null;
                speakerAccessVMItemBinder = null;
                speakerAccessVMItemClick = null;
                speakerAccessVMItemLongClick = null;
                speakerAccessVMDiffContentHolder = null;
                speakerAccessVMItemBindViewHolder = null;
            }
            // Points slot 1 at the speaker list, so its changes return as onFieldChange case 1.
            updateLiveDataRegistration(1, speakerAccessVMData);
            if (speakerAccessVMData != null) {
                List speakerAccessVMDataValue = (List) speakerAccessVMData.getValue();
            }
        } else {
            speakerAccessVMIntervalTime = 0;
            speakerAccessVMData = null;
            speakerAccessVMItemBinder = null;
            speakerAccessVMDiffItemHolder = null;
            speakerAccessVMDiffContentHolder = null;
            speakerAccessVMItemClick = null;
            speakerAccessVMItemLongClick = null;
            speakerAccessVMItemBindViewHolder = null;
        }

        // status is not 5: check whether it is 6
        long notStatus5Dirty = dirtyFlags & 0x800L;
        boolean isStatus6;
        // Runs only when the status group was dirty and the status is not 5. With a null ShareVM
        // the LiveData local keeps its earlier value, and the fallback to accessUiStatusValue
        // gives the same state as the first read.
        if (notStatus5Dirty != 0L) {
            if (shareVM != null) {
                shareVMAccessUiStatus = shareVM.getAccessUiStatus();
            }
            updateLiveDataRegistration(4, shareVMAccessUiStatus);
            accessUiStatusState = ViewDataBinding.safeUnbox(shareVMAccessUiStatus != null ? (Integer) shareVMAccessUiStatus.getValue() : accessUiStatusValue);
            isStatus6 = accessUiStatusState == 6;
            if (notStatus5Dirty != 0L) {
                if (isStatus6) {
                    // 0x4000 marks status 6 and 0x2000 everything else; only 0x2000 is tested
                    // next.
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            isStatus6 = false;
        }

        // status is neither 5 nor 6: check whether it is 7
        long notStatus6Dirty = 0x2000L & dirtyFlags;
        boolean leftFrameNotStatus7;
        // Reached only when the status is neither 5 nor 6; on every other path leftFrameNotStatus7
        // stays false.
        if (notStatus6Dirty != 0L) {
            boolean isStatus7 = accessUiStatusState == 7;
            if (notStatus6Dirty != 0L) {
                dirtyFlags |= isStatus7 ? 0x10000L : 0x8000L;
            }
            leftFrameNotStatus7 = !isStatus7;
        } else {
            leftFrameNotStatus7 = false;
        }

        long accessUiStatusDirtyFinal = dirtyFlags & 0x450L;
        // True only when the status group is dirty and the status is none of 5, 6 and 7. For
        // status 7: 0x800 is set, isStatus6 is false and leftFrameNotStatus7 is false, giving
        // false. For status 2 all checks pass, giving true.
        boolean goneLeftFrame = accessUiStatusDirtyFinal != 0L && !isStatus5
                ? ((dirtyFlags & 0x800L) == 0L || isStatus6 ? false : leftFrameNotStatus7)
                : false;
        // Each view here is flagged gone unless the status equals its number: imageViewFirst 0,
        // mineLayout 1, myMusicFrame 2, changeFrame 3, recyclerFirst 5, recyclerSecond 6,
        // recyclerThird 7 and musicLayout 8, with leftFrame kept for 5, 6 and 7. A status of 4, or
        // any value above 8, flags every one of them gone.
        if (accessUiStatusDirtyFinal != 0L) {
            ViewBindingAdapter.gone(this.imageViewFirst, notStatus0);
            ViewBindingAdapter.gone(this.leftFrame, goneLeftFrame);
            ViewBindingAdapter.gone(this.musicLayout, notStatus8);
            ViewBindingAdapter.gone(this.mineLayout, notStatus1);
            ViewBindingAdapter.gone(this.changeFrame, notStatus3);
            ViewBindingAdapter.gone(this.myMusicFrame, notStatus2);
            ViewBindingAdapter.gone(this.recyclerFirst, notStatus5);
            ViewBindingAdapter.gone(this.recyclerSecond, notStatus6);
            ViewBindingAdapter.gone(this.recyclerThird, notStatus7);
        }
        // Runs only on full invalidation, from the constructor or invalidateAll, for settings that
        // depend on no variable. layoutSeventh is always flagged gone here.
        if ((dirtyFlags & 0x400L) != 0L) {
            ViewBindingAdapter.gone(this.layoutSeventh, true);
            ViewBindingAdapter.radius(this.leftFrame, 10.0F);
            ViewBindingAdapter.radius(this.musicLayout, 10.0F);
            ViewBindingAdapter.radius(this.titleText, 20.0F);
            ViewBindingAdapter.radius(this.mineLayout, 50.0F);
            ViewBindingAdapter.radius(this.changeFrame, 10.0F);
            ViewBindingAdapter.radius(this.myMusicFrame, 10.0F);
            // recyclerFourth gets its grid layout manager, with 4 passed as the count, only once,
            // before its speaker list is attached.
            RecyclerViewBindAdapter.setGridLayoutManager(this.recyclerFourth, 4);
            ViewBindingAdapter.radius(this.textViewFirst, 30.0F);
            ViewBindingAdapter.radius(this.textViewSecond, 30.0F);
            ViewBindingAdapter.radius(this.textViewThird, 30.0F);
            ViewBindingAdapter.radius(this.textViewFourth, 30.0F);
        }
        if ((dirtyFlags & 0x508L) != 0L) {
            // recyclerFirst receives the ItemMineVM list and callbacks. The LiveData itself is
            // passed, not its value, and the last two arguments are always null.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerFirst, itemMineVMData, itemMineVMItemBinder,
                    itemMineVMDiffItemHolder, itemMineVMDiffContentHolder, itemMineVMItemClick,
                    itemMineVMItemLongClick, itemMineVMIntervalTime, itemMineVMItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x424L) != 0L) {
            // recyclerSecond receives the ItemMusicVM detail list and callbacks; it is all null
            // when no ItemMusicVM is set.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerSecond, itemMusicVMData, itemMusicVMItemBinder,
                    itemMusicVMDiffItemHolder, itemMusicVMDiffContentHolder, itemMusicVMItemClick,
                    itemMusicVMItemLongClick, itemMusicVMIntervalTime, itemMusicVMItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x481L) != 0L) {
            // recyclerThird receives the ItemPageVM page list and callbacks.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerThird, itemPageVMData, itemPageVMItemBinder,
                    itemPageVMDiffItemHolder, itemPageVMDiffContentHolder, itemPageVMItemClick,
                    itemPageVMItemLongClick, itemPageVMIntervalTime, itemPageVMItemBindViewHolder, null, null);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // recyclerFourth receives the SpeakerAccessVM speaker list and callbacks, on top of
            // the grid layout set during full invalidation.
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerFourth, speakerAccessVMData, speakerAccessVMItemBinder,
                    speakerAccessVMDiffItemHolder, speakerAccessVMDiffContentHolder, speakerAccessVMItemClick,
                    speakerAccessVMItemLongClick, speakerAccessVMIntervalTime, speakerAccessVMItemBindViewHolder, null, null);
        }
    }
}
