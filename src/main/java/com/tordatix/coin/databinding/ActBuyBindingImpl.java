/*
 * Binds the buy screen layout: it maps 24 view slots, ten of them included review,
 * feature-highlight and FAQ sub-bindings, and refreshes them from a price view model and a VIP
 * view model. Setters and LiveData observers only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, then updates only the views whose inputs
 * changed. The buyType value decides which of two option images shows the checked drawable, and
 * the price model feeds the horizontal RecyclerView. Four indexed click listeners route taps into
 * onIndexClick, which calls the view models.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.base.view.dto.PriceDTO;
import com.tordatix.base.view.vip.PriceVM;
import com.tordatix.base.view.vip.VipVM;
import com.tordatix.coin.R;
import com.tordatix.coin.vm.RyPriceVM;
import com.tordatix.databinding.imageView.ImageViewBindingAdapter;
import com.tordatix.databinding.recyclerview.adapter.RecyclerViewBindAdapter;
import com.tordatix.databinding.recyclerview.item.ItemBinder;
import com.tordatix.databinding.view.ViewBindingAdapter;
import com.tordatix.viewmodel.RecyclerAndroidViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import app.ui.listener.IndexClickListener;

/**
 * Binding for the buy screen. Clicks come back through onIndexClick by source id.
 * Rebinding is driven by the mDirtyFlags bits: 0x1 is the buyType LiveData, 0x2 the price data
 * list LiveData, 0x4 the priceVM variable, 0x8 the vipVM variable, and 0x10 a full invalidate.
 */
public class ActBuyBindingImpl extends ActBuyBinding implements IndexClickListener.IndexedClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 is the size of the bindings array that mapBindings fills; each setIncludes call names
        // the parent slot (1, 2 or 8) and the slots 15–17, 11–14 and 18–20 that receive the
        // included bindings, in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1,
            new String[] {"item_buy_review", "item_buy_review", "item_buy_review"},
            new int[] {15, 16, 17},
            new int[] {R.layout.item_buy_review, R.layout.item_buy_review,
                R.layout.item_buy_review});
        sIncludes.setIncludes(2,
            new String[] {"item_buy_feature_highlight_right", "item_buy_feature_highlight_left",
                "item_buy_feature_highlight_right", "item_buy_feature_highlight_left"},
            new int[] {11, 12, 13, 14},
            new int[] {R.layout.item_buy_feature_highlight_right,
                R.layout.item_buy_feature_highlight_left,
                R.layout.item_buy_feature_highlight_right,
                R.layout.item_buy_feature_highlight_left});
        sIncludes.setIncludes(8,
            new String[] {"item_buy_faq", "item_buy_faq", "item_buy_faq"},
            new int[] {18, 19, 20},
            new int[] {R.layout.item_buy_faq, R.layout.item_buy_faq,
                R.layout.item_buy_faq});
        // Views that have an id but no binding expression are found through this table and stored
        // in slots 21–23, which the constructor then hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 21);
        sViewsWithIds.put(R.id.ll_pay_container, 22);
        sViewsWithIds.put(R.id.tv_tip_content, 23);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll narrows it to 0x10; bits
     * 0x20–0x100 are never stored here, they are only added to the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final LinearLayoutCompat mboundView1;
    @NonNull
    public final AppCompatTextView mboundView10;
    @Nullable
    public final ItemBuyReviewBinding mboundView15;
    @Nullable
    public final ItemBuyReviewBinding mboundView16;
    @Nullable
    public final ItemBuyReviewBinding mboundView17;
    @NonNull
    public final LinearLayoutCompat mboundView2;
    @Nullable
    public final ItemBuyFeatureHighlightRightBinding mboundView11;
    @Nullable
    public final ItemBuyFeatureHighlightLeftBinding mboundView12;
    @Nullable
    public final ItemBuyFeatureHighlightRightBinding mboundView13;
    @Nullable
    public final ItemBuyFeatureHighlightLeftBinding mboundView14;
    @NonNull
    public final LinearLayoutCompat mboundView8;
    @Nullable
    public final ItemBuyFaqBinding mboundView18;
    @Nullable
    public final ItemBuyFaqBinding mboundView19;
    @Nullable
    public final ItemBuyFaqBinding mboundView20;
    @NonNull
    public final FrameLayout mboundView9;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback22;
    @Nullable
    public final View.OnClickListener mCallback21;
    @Nullable
    public final View.OnClickListener mCallback23;
    @Nullable
    public final View.OnClickListener mCallback24;

    /**
     * mapBindings walks the inflated root and fills a 24-slot array from the layout tags, the
     * include table and the id table, then hands the array to the second constructor.
     */
    public ActBuyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for buyType and slot
        // 1 for the price data list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[21]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (LinearLayoutCompat) bindings[22]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[23]
            );
        // Clearing each tag removes the marker mapBindings used to find that bound view.
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (ItemBuyReviewBinding) bindings[15];
        // Registers each included binding as a child of this one.
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (ItemBuyReviewBinding) bindings[16];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (ItemBuyReviewBinding) bindings[17];
        setContainedBinding(this.mboundView17);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView11 = (ItemBuyFeatureHighlightRightBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (ItemBuyFeatureHighlightLeftBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (ItemBuyFeatureHighlightRightBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (ItemBuyFeatureHighlightLeftBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView8 = (LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView18 = (ItemBuyFaqBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (ItemBuyFaqBinding) bindings[19];
        setContainedBinding(this.mboundView19);
        this.mboundView20 = (ItemBuyFaqBinding) bindings[20];
        setContainedBinding(this.mboundView20);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(root);
        // listeners
        mCallback22 = new IndexClickListener(this, 2);
        mCallback21 = new IndexClickListener(this, 1);
        mCallback23 = new IndexClickListener(this, 4);
        mCallback24 = new IndexClickListener(this, 3);
        // Starting with a full pass means the first executeBindings sets the fixed texts, the
        // click handlers and the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment instead of OR is enough, because every section of executeBindings tests
        // a mask that includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own dirty flags, so each one is invalidated as well before
        // the rebind is requested.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        mboundView20.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the same lock the setters use; then the children are
            // asked in turn, and the first one with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for buyType and 1 for
        // the data list; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeDataList((MutableLiveData<List<PriceDTO>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBuyType(MutableLiveData<Integer> BuyType, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, marks the binding dirty;
        // returning true asks the framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDataList(MutableLiveData<List<PriceDTO>> DataList, int fieldId) {
        // Same rule as onChangeBuyType, but bit 0x2 reruns only the RecyclerView section.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // LiveData observation needs the owner both here and in every include, so it is passed
        // down to all ten children.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 39 and 49 are the variable ids this layout declares. A value of the wrong class throws
        // ClassCastException at the cast, and any other id returns false without changing
        // anything.
        boolean variableSet = true;
        if (39 == variableId) {
            setPriceVM((RyPriceVM) variable);
        }
        else if (49 == variableId) {
            setVipVM((VipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceVM(@Nullable RyPriceVM PriceVM) {
        // The model is stored before bit 0x4 is set, so the next pass reruns the RecyclerView
        // section and moves the data list observer to the new model's LiveData.
        this.mPriceVM = PriceVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setVipVM(@Nullable VipVM VipVM) {
        // Bit 0x8 reruns the buyType section, which reads getBuyType from the new model and moves
        // observation to it.
        this.mVipVM = VipVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setter or LiveData change that
        // arrives mid-pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both fields are read once into locals, so the whole pass uses one consistent pair of
        // models.
        RecyclerAndroidViewModel priceVM = mPriceVM;
        VipVM vipVM = mVipVM;
        int firstIcon = 0;
        int intervalTime;
        Function4 itemBindViewHolder;
        MutableLiveData dataList;
        Function5 itemChangeBindViewHolder;
        Function3 itemChangePayload;
        Function2 diffContentHolder;
        ItemBinder itemBinder;
        Function2 diffItemHolder;
        Function2 itemClick;
        Function2 itemLongClick;

        // 0x16 covers a list change (0x2), a new priceVM (0x4) and a full pass (0x10). With a null
        // priceVM every adapter input becomes null or 0, and the adapter is still called with
        // those values.
        if ((dirtyFlags & 0x16L) != 0L) {
            if (priceVM != null) {
                itemChangePayload = priceVM.getItemChangePayload();
                diffContentHolder = priceVM.getDiffContentHolder();
                itemBinder = priceVM.itemBinder();
                diffItemHolder = priceVM.getDiffItemHolder();
                intervalTime = priceVM.getIntervalTime();
                dataList = priceVM.getData();
                itemChangeBindViewHolder = priceVM.getItemChangeBindViewHolder();
                itemClick = priceVM.getItemClick();
                itemLongClick = priceVM.getItemLongClick();
                itemBindViewHolder = priceVM.getItemBindViewHolder();
            } else {
                intervalTime = 0;
                itemBindViewHolder = null;
                dataList = null;
                itemChangeBindViewHolder = null;
                itemChangePayload = null;
                diffContentHolder = null;
                itemBinder = null;
                diffItemHolder = null;
                itemClick = null;
                itemLongClick = null;
            }
            // Registering before reading means a later list change reaches onChangeDataList;
            // passing null drops any earlier registration in slot 1.
            updateLiveDataRegistration(1, dataList);
            if (dataList != null) {
                List dataListValue = (List) dataList.getValue();
            }
        } else {
            // These defaults are never used, because the adapter call below tests the same 0x16
            // mask.
            intervalTime = 0;
            dataList = null;
            itemBinder = null;
            diffItemHolder = null;
            diffContentHolder = null;
            itemClick = null;
            itemLongClick = null;
            itemBindViewHolder = null;
            itemChangePayload = null;
            itemChangeBindViewHolder = null;
        }
        boolean isFirstType;
        boolean isSecondType;
        // 0x19 covers a buyType change (0x1), a new vipVM (0x8) and a full pass (0x10).
        if ((dirtyFlags & 0x19L) != 0L) {
            LiveData buyType;
            if (vipVM != null) {
                buyType = vipVM.getBuyType();
            } else {
                buyType = null;
            }
            updateLiveDataRegistration(0, buyType);
            // safeUnbox turns a null model, a null LiveData or a null value into 0, so an unset
            // type counts as the first option.
            int buyTypeValue = ViewDataBinding.safeUnbox(buyType != null ? (Integer) buyType.getValue() : null);
            isFirstType = buyTypeValue == 0;
            isSecondType = buyTypeValue == 1;
            // Bits 0x20–0x100 record which icon resource each option needs: 0x40 or 0x20 for the
            // first option, 0x100 or 0x80 for the second.
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= isFirstType ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                dirtyFlags |= isSecondType ? 0x100L : 0x80L;
            }
        } else {
            isSecondType = false;
            isFirstType = false;
        }
        int checkedIcon;
        // Example: buyType 1 makes isFirstType false and isSecondType true, which adds 0x20 and
        // 0x100. Both masks then match, so the first image gets the unchecked drawable and the
        // second the checked one. With buyType 2 only 0x20 and 0x80 are added, checkedIcon stays
        // 0, and both images show the unchecked drawable.
        if ((dirtyFlags & 0x140L) != 0L) {
            checkedIcon = R.drawable.svg_rect_check_icon;
        } else {
            checkedIcon = 0;
        }
        int uncheckedIcon;
        if ((dirtyFlags & 0xa0L) != 0L) {
            uncheckedIcon = R.drawable.shape_rect_checked_icon;
        } else {
            uncheckedIcon = 0;
        }
        int secondIcon;
        // firstIcon was set to 0 so it has a value when this branch is skipped; in that case
        // neither image is touched below.
        if ((dirtyFlags & 0x19L) != 0L) {
            firstIcon = isFirstType ? checkedIcon : uncheckedIcon;
            secondIcon = isSecondType ? checkedIcon : uncheckedIcon;
        } else {
            secondIcon = 0;
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            ImageViewBindingAdapter.setSrc(this.imageTwo, firstIcon);
            ImageViewBindingAdapter.setSrc(this.imageThree, secondIcon);
        }
        // Click handlers, the fixed texts and the layout manager depend on neither model, so only
        // a full pass sets them and later passes leave them alone.
        if ((dirtyFlags & 0x10L) != 0L) {
            // Taps on layoutFirst and layoutSecond select type 0 and type 1 in onIndexClick.
            ViewBindingAdapter.setOnClickAnim(this.layoutFirst, mCallback21);
            ViewBindingAdapter.setOnClickAnim(this.layoutSecond, mCallback22);
            ViewBindingAdapter.throttleClick(this.mboundView10, mCallback23, null);
            // The literal review, highlight and FAQ texts are pushed into the included bindings
            // here; they reach the screen when each child runs its own bindings at the end of this
            // method.
            this.mboundView15.setAnswer("\u53d8\u58f0\u5668\u6548\u679c\u592a\u68d2\u4e86\uff01\u5404\u79cd\u841d\u8389\u97f3\u3001\u5fa1\u59d0\u97f3\u3001\u673a\u5668\u4eba\u97f3\u90fd\u5f88\u903c\u771f\uff0c\u548c\u670b\u53cb\u5f00\u9ed1\u65f6\u7528\u8d77\u6765\u7279\u522b\u6709\u8da3\uff01");
            this.mboundView15.setQuestion("\u5f20***8");
            this.mboundView16.setAnswer("\u5b9e\u65f6\u53d8\u58f0\u529f\u80fd\u771f\u7684\u5389\u5bb3\uff01\u5ef6\u8fdf\u5f88\u4f4e\uff0c\u97f3\u8d28\u6e05\u6670\uff0c\u5728\u6e38\u620f\u91cc\u7528\u5404\u79cd\u89d2\u8272\u97f3\u6548\u592a\u6709\u610f\u601d\u4e86\uff01");
            this.mboundView16.setQuestion("\u674e***2");
            this.mboundView17.setAnswer("\u53d8\u58f0\u6548\u679c\u975e\u5e38\u81ea\u7136\uff0c\u80cc\u666f\u964d\u566a\u529f\u80fd\u4e5f\u5f88\u8d5e\uff0c\u5f00\u4f1a\u5458\u540e\u65e0\u5e7f\u544a\u4f53\u9a8c\u66f4\u6d41\u7545\uff01");
            this.mboundView17.setQuestion("\u738b***6");
            this.mboundView11.setText("\u65e0\u4efb\u4f55\u5e7f\u544a\u6253\u6270\uff0c\u7eaf\u4eab\u4f53\u9a8c");
            this.mboundView12.setText("\u5f00\u542f\u60ac\u6d6e\u7a97\u9ad8\u6548\u4f7f\u7528");
            this.mboundView13.setText("\u6240\u6709\u8bed\u97f3\u5305\u968f\u610f\u4f7f\u7528");
            this.mboundView14.setText("\u8bed\u97f3\u6587\u672c\u53d8\u58f0\u65e0\u9650\u5236");
            this.mboundView18.setAnswer("\u6211\u4eec\u6536\u53d6\u9ad8\u6027\u4ef7\u6bd4\u7684\u4f1a\u5458\u8d39\uff0c\u7528\u4e8e\u6301\u7eed\u5f00\u53d1\u3001\u7ef4\u62a4\u548c\u5347\u7ea7\uff0c\u4e3a\u4f1a\u5458\u63d0\u4f9b\u66f4\u597d\u7684\u670d\u52a1\u548c\u4f53\u9a8c\u3002");
            this.mboundView18.setQuestion("\u4e3a\u4ec0\u4e48\u8981\u4ed8\u8d39\u4f7f\u7528\uff1f");
            this.mboundView19.setAnswer("\u6211\u4eec\u7684\u8f6f\u4ef6\u5df2\u7a33\u5b9a\u8fd0\u884c2\u5e74\u591a\uff0c\u62e5\u6709\u6d3b\u8dc3\u7528\u6237\u7fa4\u548c\u5b98\u65b9\u4ea4\u6d41\u7fa4\uff0c\u4f1a\u6301\u7eed\u66f4\u65b0\u4f18\u5316\u3002");
            this.mboundView19.setQuestion("\u4e70\u4e86\u4f1a\u5458\u4f1a\u4e0d\u4f1a\u7528\u4e0d\u4e86\uff1f");
            this.mboundView20.setAnswer("\u901a\u8fc7APP\u5185\u7f6e\u7684\u8054\u7cfb\u6211\u4eec\u529f\u80fd\uff0c\u6216\u76f4\u63a5\u52a0\u5165\u5b98\u65b9\u4ea4\u6d41\u7fa4\uff0c\u7814\u53d1\u4ea7\u54c1\u4eba\u5458\u5747\u5728\u7fa4\u5185\u3002");
            this.mboundView20.setQuestion("\u600e\u4e48\u8054\u7cfb\u6211\u4eec\uff1f");
            ViewBindingAdapter.setOnClickAnim(this.mboundView9, mCallback24);
            RecyclerViewBindAdapter.setHorizontalManager(this.recyclerView, true);
        }
        // The adapter receives the list LiveData and all item callbacks in one call, so a new
        // priceVM replaces every handler at once.
        if ((dirtyFlags & 0x16L) != 0L) {
            RecyclerViewBindAdapter.setItemDiffHandler(this.recyclerView, dataList, itemBinder, diffItemHolder,
                    diffContentHolder, itemClick, itemLongClick, intervalTime, itemBindViewHolder, itemChangePayload,
                    itemChangeBindViewHolder, null);
        }
        // The children run after this binding has set their texts, so the new texts show in the
        // same pass.
        ViewDataBinding.executeBindingsOn(mboundView11);
        ViewDataBinding.executeBindingsOn(mboundView12);
        ViewDataBinding.executeBindingsOn(mboundView13);
        ViewDataBinding.executeBindingsOn(mboundView14);
        ViewDataBinding.executeBindingsOn(mboundView15);
        ViewDataBinding.executeBindingsOn(mboundView16);
        ViewDataBinding.executeBindingsOn(mboundView17);
        ViewDataBinding.executeBindingsOn(mboundView18);
        ViewDataBinding.executeBindingsOn(mboundView19);
        ViewDataBinding.executeBindingsOn(mboundView20);
    }

    @Override
    public final void onIndexClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                VipVM vipVM = mVipVM;
                if (vipVM != null) {
                    vipVM.clickType(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                VipVM vipVM = mVipVM;
                if (vipVM != null) {
                    vipVM.clickType(1);
                }
                break;
            }
            // This case needs both models: the price model supplies its PriceDTO and the VIP model
            // receives it through clickBuy. If either model is null, the tap does nothing.
            case 3: {
                // localize variables for thread safety
                PriceVM priceVM = mPriceVM;
                VipVM vipVM = mVipVM;
                if (vipVM != null && priceVM != null) {
                    vipVM.clickBuy(priceVM.getPriceDto());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                VipVM vipVM = mVipVM;
                if (vipVM != null) {
                    vipVM.clickMember();
                }
                break;
            }
        }
    }
}
