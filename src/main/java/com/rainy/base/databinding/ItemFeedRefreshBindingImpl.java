/*
 * Binds one feed item's layout to two variables, a Data bean and a CommonUserVM, by tracking what
 * changed in a bit mask and applying only the view updates that change affects. The setters and
 * the LiveData callback set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings later copies and clears the mask, reads values from the current data and user,
 * and pushes them into the views. Bit 0x1 marks a change in the user's head LiveData, 0x2 a new
 * data, 0x4 a new user, and 0x8 a full invalidation that also applies the fixed styling.
 */
package com.rainy.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rainy.base.R;

import binding.BR;

public class ItemFeedRefreshBindingImpl extends ItemFeedRefreshBinding  {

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
    public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView userHeadImage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView replyText;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces it with 0x8
     * before any binding runs; every write happens under synchronized(this).
     */
    public long dirtyFlags = -1;
    public ItemFeedRefreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array with the views this binding needs. With
        // no include table and no id table, every slot comes from a view's binding tag, and the
        // indices used below must stay within 0..9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemFeedRefreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means slot 0 is the only observable, the user's head LiveData,
        // which matches case 0 in onFieldChange and updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.firstText.setTag(null);
        this.linearLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.linearLayout.setTag(null);
        this.userHeadImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.userHeadImage.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.constraintLayout.setTag(null);
        this.iconImage = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.iconImage.setTag(null);
        this.replyText = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.replyText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.firstContainer.setTag(null);
        this.secondContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the fixed styling along with
        // the current data and user, which are still null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because both masks 0xa and 0xd
                // include it, so every block in executeBindings runs.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable was not taken; a
        // value of the wrong type for data or user fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.tordatix.base.bean.feedrefresh.Data) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.tordatix.base.view.vm.CommonUserVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.tordatix.base.bean.feedrefresh.Data Data) {
        this.data = Data;
        synchronized(this) {
            // Only the data bit is set, so the next pass refreshes the text and the reply
            // visibility but not the avatar or the fixed styling.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable com.tordatix.base.view.vm.CommonUserVM User) {
        this.user = User;
        synchronized(this) {
            // The user bit falls inside mask 0xd, so the next pass reloads the avatar and moves
            // the LiveData observation to the new user's userHead.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserHeadChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUserHeadChanged(androidx.lifecycle.MutableLiveData<java.lang.String> userHead, int fieldId) {
        // Only a whole-object change (BR._all) counts as a change; any other field id returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> userHeadUser = null;
        com.tordatix.base.bean.feedrefresh.Data data = this.data;
        java.lang.String dataContentData = null;
        com.tordatix.base.view.vm.CommonUserVM user = this.user;
        java.lang.String dataReplyData = null;
        java.lang.String userHeadUserGetValue = null;
        boolean dataReplyDataIsEmpty = false;
        int userHeadImageUserHeadImage = 0;

        // Mask 0xa is the data bit 0x2 plus the full-invalidation bit 0x8. When data is null,
        // reply and content stay null, and TextUtils.isEmpty(null) is true, so gone receives true
        // for the reply block.
        if ((dirtyFlags & 0xaL) != 0) {
                if (data != null) {
                    // read data.reply
                    dataReplyData = data.getReply();
                    // read data.content
                    dataContentData = data.getContent();
                }


                // read TextUtils.isEmpty(data.reply)
                dataReplyDataIsEmpty = android.text.TextUtils.isEmpty(dataReplyData);
        }
        // Mask 0xd covers the head LiveData bit 0x1, the user bit 0x4 and 0x8. For example,
        // setUser alone leaves 0x4, and 0x4 & 0xd = 0x4, so this block runs while the 0xa block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // read R.drawable.ic_draw_user_head
                userHeadImageUserHeadImage = R.drawable.ic_draw_user_head;
                // read user.userHead
                userHeadUser = (user != null) ? user.getUserHead() : null;
                // observe user.userHead
                updateLiveDataRegistration(0, userHeadUser);
                // A null user or a null LiveData leaves the head value null before it is handed to
                // loadCircleImage.
                if (userHeadUser != null) {
                    // read user.userHead.getValue()
                    userHeadUserGetValue = userHeadUser.getValue();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, dataContentData);
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.constraintLayout, dataReplyDataIsEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyText, dataReplyData);
        }
        // Runs only after invalidateAll, because the corner, stroke, color and icon settings
        // depend on no variable. userHeadImageUserHeadImage is already set here, since 0x8 lies
        // inside mask 0xd.
        if ((dirtyFlags & 0x8L) != 0) {

            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.firstText, "#695A5C", 20.0f, 8.0f, 20.0f, 20.0f);
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.iconImage, userHeadImageUserHeadImage, userHeadImageUserHeadImage, userHeadImageUserHeadImage);
            com.tordatix.databinding.view.ViewBindingAdapter.radiusAll(this.replyText, "#E7E1E1", 8.0f, 20.0f, 20.0f, 20.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.secondText, 6.0f);
            com.tordatix.databinding.view.ViewBindingAdapter.radius(this.thirdText, 6.0f);
            // thirdText always gets true here on every full rebind.
            com.tordatix.databinding.view.ViewBindingAdapter.gone(this.thirdText, true);
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.firstContainer, 0, 30.0f, 1, "#EBE5E5");
            com.tordatix.databinding.view.ViewBindingAdapter.stroke(this.secondContainer, 0, 30.0f, 1, "#EBE5E5");
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same drawable id fills both trailing arguments next to the LiveData value.
            com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadCircleImage(this.userHeadImage, userHeadUserGetValue, userHeadImageUserHeadImage, userHeadImageUserHeadImage);
        }
    }
}
