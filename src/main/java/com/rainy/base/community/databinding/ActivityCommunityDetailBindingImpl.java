/*
 * Implements the detail-screen binding by tracking changed inputs in a bit set, mDirtyFlags, and
 * pushing only the affected values into views when executeBindings runs. Setters for the item and
 * view model, and LiveData callbacks for the view model's collect, like and show counters, each OR
 * one bit into the flags and request a rebind. executeBindings copies and clears the flags under
 * the instance lock, reads the item and the three counters, re-registers the LiveData observers,
 * then writes texts, the introduce layout's visibility and fixed corner radii. Bit 0x20 stands for
 * every binding and is set by invalidateAll, so the first pass fills every view.
 */
package com.rainy.base.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.community.R;
import com.tordatix.databinding.view.ViewBindingAdapter;

import app.bindings.MoreCodes;

public class ActivityCommunityDetailBindingImpl extends ActivityCommunityDetailBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the 32-entry bindings array; slots 9 to 31 come from ids,
        // while slots 0 to 8 are absent here, so mapBindings finds the root and the eight
        // expression-bound views by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_user_avatar, 11);
        sViewsWithIds.put(R.id.ll_user_info, 12);
        sViewsWithIds.put(R.id.tv_push_time, 13);
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.collapsing_toolbar, 15);
        sViewsWithIds.put(R.id.viewpager_images, 16);
        sViewsWithIds.put(R.id.ll_tv_content, 17);
        sViewsWithIds.put(R.id.ad_banner, 18);
        sViewsWithIds.put(R.id.divider_content, 19);
        sViewsWithIds.put(R.id.comment_title_bar, 20);
        sViewsWithIds.put(R.id.tv_pl, 21);
        sViewsWithIds.put(R.id.divider_comment, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.rv_comments, 24);
        sViewsWithIds.put(R.id.ll_empty_comments, 25);
        sViewsWithIds.put(R.id.iv_empty_state, 26);
        sViewsWithIds.put(R.id.tv_empty_state, 27);
        sViewsWithIds.put(R.id.divider_bottom, 28);
        sViewsWithIds.put(R.id.bottom_bar, 29);
        sViewsWithIds.put(R.id.iv_collect, 30);
        sViewsWithIds.put(R.id.iv_like, 31);
    }
    /**
     * The CoordinatorLayout in slot 0; held only here because the base class declares no field for
     * it.
     */
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ActivityCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, indices 0 through 31, matching the highest slot (31) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public ActivityCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count: ids 0, 1 and 2 are the collect, like and show LiveData,
        // matching the switch in onFieldChange. Each bindings[n] cast must agree with the slot its
        // view occupies, e.g. adBanner is slot 18 from R.id.ad_banner.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[18]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.tordatix.models.push.view.AutoHeightViewPager2) bindings[16]
            );
        // Tags on the expression-bound views served only to locate them during mapping, so they
        // are reset to null before the views are used.
        this.commentInputBackground.setTag(null);
        this.etComment.setTag(null);
        this.introduceLayout.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCollectCount.setTag(null);
        this.tvIntroduce.setTag(null);
        this.tvLikeCount.setTag(null);
        this.tvUserNickName.setTag(null);
        this.tvShowCount.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone passes every mask test in executeBindings
                // (0x28, 0x31, 0x32, 0x34 and 0x20), so this one bit refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; executeBindings sets the flags back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by MoreCodes id; any other id returns false, telling the caller this layout has
        // no such variable.
        if (MoreCodes.item == variableId) {
            setItem((com.tordatix.models.push.response.CommunityItem) variable);
        }
        else if (MoreCodes.viewModel == variableId) {
            setViewModel((com.tordatix.models.push.vm.CommunityDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tordatix.models.push.response.CommunityItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 selects only the item block: under mask 0x28 the nickname, introduce text
            // and introduce visibility are recomputed, while the counters stay untouched.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the @Bindable item before requestRebind schedules executeBindings.
        notifyPropertyChanged(MoreCodes.item);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tordatix.models.push.vm.CommunityDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 sits in all three counter masks (0x31, 0x32, 0x34), because a new view
            // model brings new LiveData objects to read and observe.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(MoreCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 collect, 1 like, 2 show;
        // any other id marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCollectSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeLikeSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeShowSize((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeCollectSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> CollectSize, int fieldId) {
        // Only a whole-object change (MoreCodes._all) sets bit 0x1; returning true asks the base
        // class to schedule a rebind, and any other field id is ignored.
        if (fieldId == MoreCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLikeSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> LikeSize, int fieldId) {
        // Same rule as onChangeCollectSize, setting bit 0x2 so only the like count text is
        // refreshed.
        if (fieldId == MoreCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowSize(androidx.lifecycle.MutableLiveData<java.lang.Integer> ShowSize, int fieldId) {
        // Same rule again, setting bit 0x4 so only the show count text is refreshed.
        if (fieldId == MoreCodes._all) {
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
        // Snapshot and reset under the lock, so a setter or LiveData callback that runs during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int introduceLayoutVisibility = 0;
        java.util.List<java.lang.String> itemImageUrl = null;
        java.lang.Integer viewModelLikeSizeGetValue = null;
        java.lang.String viewModelLikeSizeToString = null;
        com.tordatix.models.push.response.CommunityItem item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelShowSize = null;
        java.lang.Integer viewModelShowSizeGetValue = null;
        java.lang.String viewModelShowSizeToString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCollectSize = null;
        boolean hasImages = false;
        com.tordatix.models.push.vm.CommunityDetailVM viewModel = mViewModel;
        java.lang.String userNickName = null;
        java.lang.String introduce = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelLikeSize = null;
        java.lang.Integer viewModelCollectSizeGetValue = null;
        java.lang.String viewModelCollectSizeToString = null;

        // 0x28 is item (0x8) or all (0x20); a view model or counter change alone skips this block.
        if ((dirtyFlags & 0x28L) != 0) {


                // With a null item all three reads stay null, so both texts bind to null and the
                // introduce layout becomes GONE.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.introduce
                    introduce = item.getIntroduce();
                    // read item.userNickName
                    userNickName = item.getUserNickName();
                }


                // read item.imageUrl != null
                hasImages = (itemImageUrl) != (null);
            if((dirtyFlags & 0x28L) != 0) {
                if(hasImages) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(item.imageUrl == null ? false : item.imageUrl.isEmpty())
                final boolean Isnot_imageUrl_empty = !(itemImageUrl == null ? false : itemImageUrl.isEmpty());
                // read (item.imageUrl != null) ? !(item.imageUrl == null ? false : item.imageUrl.isEmpty()) : false
            hasImages = hasImages ? Isnot_imageUrl_empty : false;
            if((dirtyFlags & 0x28L) != 0) {
                if(hasImages) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read (item.imageUrl != null) ? !(item.imageUrl == null ? false : item.imageUrl.isEmpty()) : false ? View.VISIBLE : View.GONE
                introduceLayoutVisibility = ((hasImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x32 is likeSize (0x2), viewModel (0x10) or all (0x20).
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.likeSize
                    viewModelLikeSize = viewModel.getLikeSize();
                }
                // Runs even with a null value: it moves local field 1 onto the current LiveData,
                // or removes the observer, so a replaced view model's old counter no longer
                // triggers rebinds.
                updateLiveDataRegistration(1, viewModelLikeSize);


                // A missing view model or unset value leaves the Integer null, and "" + null gives
                // the text "null"; a value of 12 gives "12".
                if (viewModelLikeSize != null) {
                    // read viewModel.likeSize.getValue()
                    viewModelLikeSizeGetValue = viewModelLikeSize.getValue();
                }


                // read ("" + (viewModel.likeSize.getValue()))
                viewModelLikeSizeToString = ("" + viewModelLikeSizeGetValue);
        }
        // 0x34 is showSize (0x4), viewModel (0x10) or all (0x20).
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showSize
                    viewModelShowSize = viewModel.getShowSize();
                }
                // Keeps local field 2 observing whichever showSize LiveData the current view model
                // holds.
                updateLiveDataRegistration(2, viewModelShowSize);


                // The show text is the value followed by a fixed suffix, e.g. 7 becomes "7" plus
                // that suffix; a null value becomes "null" plus the suffix.
                if (viewModelShowSize != null) {
                    // read viewModel.showSize.getValue()
                    viewModelShowSizeGetValue = viewModelShowSize.getValue();
                }


                // read ((viewModel.showSize.getValue()) + "\u6d4f\u89c8")
                viewModelShowSizeToString = (viewModelShowSizeGetValue) + "\u6d4f\u89c8";
        }
        // 0x31 is collectSize (0x1), viewModel (0x10) or all (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.collectSize
                    viewModelCollectSize = viewModel.getCollectSize();
                }
                // Keeps local field 0 observing the current collectSize LiveData, matching case 0
                // in onFieldChange.
                updateLiveDataRegistration(0, viewModelCollectSize);


                if (viewModelCollectSize != null) {
                    // read viewModel.collectSize.getValue()
                    viewModelCollectSizeGetValue = viewModelCollectSize.getValue();
                }


                // read ("" + (viewModel.collectSize.getValue()))
                viewModelCollectSizeToString = ("" + viewModelCollectSizeGetValue);
        }
        // Runs only when 0x20 is set, that is after invalidateAll; item or view model changes
        // never reapply the radii.
        if ((dirtyFlags & 0x20L) != 0) {

            // Fixed radii, 10 for the input background and 16 for the text field, applied through
            // ViewBindingAdapter.radius.
            ViewBindingAdapter.radius(this.commentInputBackground, 10f);
            ViewBindingAdapter.radius(this.etComment, 16f);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // VISIBLE only when imageUrl is non-null and non-empty: a null list gives GONE, an
            // empty list gives GONE, a list with one URL gives VISIBLE.
            this.introduceLayout.setVisibility(introduceLayoutVisibility);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntroduce, introduce);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNickName, userNickName);
        }
        // Each counter text is written under the same mask that computed it, so a like change
        // never touches the collect or show texts.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollectCount, viewModelCollectSizeToString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeCount, viewModelLikeSizeToString);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowCount, viewModelShowSizeToString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.collectSize
        flag 1 (0x2L): viewModel.likeSize
        flag 2 (0x4L): viewModel.showSize
        flag 3 (0x8L): item
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings
        flag 6 (0x40L): item.imageUrl == null
        flag 7 (0x80L): item.imageUrl != null
        flag 8 (0x100L): images hidden
        flag 9 (0x200L): images shown
    flag mapping end*/
}
