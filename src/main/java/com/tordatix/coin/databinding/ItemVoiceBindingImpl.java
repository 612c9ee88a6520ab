/*
 * Binds an IconDto onto a five-view voice item: a rounded icon image, a name label, a badge and a
 * framed stroke inside a container. setIcon stores the icon, sets bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. On
 * either bit it rebuilds the url, name and badge visibility from the icon, and it draws the fixed
 * stroke only on bit 0x2.
 */
package com.tordatix.coin.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordatix.coin.R;
import com.tordatix.coin.dto.IconDto;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.view.ViewBindingAdapter;

public class ItemVoiceBindingImpl extends ItemVoiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout strokeLayout;
    @NonNull
    public final AppCompatTextView tvBadge;
    @NonNull
    public final AppCompatTextView tvIconName;

    public ItemVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so the five slots are filled by position: 0 container, 1 stroke
        // frame, 2 icon, 3 badge, 4 name label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.containerLayout.setTag(null);
        this.iconView.setTag(null);
        this.strokeLayout = (android.widget.FrameLayout) bindings[1];
        this.strokeLayout.setTag(null);
        this.tvBadge = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.tvBadge.setTag(null);
        this.tvIconName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.tvIconName.setTag(null);
        setRootTag(root);
        // The stroke depends only on bit 0x2, so this call is what draws it at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 26 is the id setIcon reports to notifyPropertyChanged. Other ids return false and change
        // nothing.
        if (26 == variableId) {
            setIcon((IconDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable IconDto Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconUrl = null;
        boolean iconVip = false;
        java.lang.String iconName = null;
        int badgeVisibility = 0;
        int placeholderRes = 0;

        IconDto Icon = mIcon;

        long iconDirty = dirtyFlags & 0x3L;
        if (iconDirty != 0) {

                // A null icon gives a null url and name and vip false. The badge then stays
                // visible and the image loader receives a null url.
                if (Icon != null) {
                    // read Icon.url
                    iconUrl = Icon.getUrl();
                    // read Icon.vip
                    iconVip = Icon.isVip();
                    // read Icon.name
                    iconName = Icon.getName();
                }
            if(iconDirty != 0) {
                if(iconVip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: a vip icon gives INVISIBLE, which hides the badge but keeps its space
                // in the layout. A non-vip icon gives VISIBLE.
                badgeVisibility = iconVip ? View.INVISIBLE : View.VISIBLE;
                // The same placeholder resource is passed as both drawable arguments of
                // loadRoundedCorners below.
                placeholderRes = R.mipmap.ic_drawer_user_heard_def;
        }
        // Icon-driven updates run on either bit, so a full rebind also refreshes the image, the
        // badge and the name.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.loadRoundedCorners(this.iconView, iconUrl, 10, placeholderRes, placeholderRes);
            this.tvBadge.setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.tvIconName, iconName);
        }
        // the stroke is static and only applied on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.stroke(this.strokeLayout, null, 10.0F, 2, "#FFFFFF");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
