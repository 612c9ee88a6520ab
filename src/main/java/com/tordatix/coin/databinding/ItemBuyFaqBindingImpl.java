/*
 * Concrete binding for item_buy_faq that shows a question and an answer in two text views, each
 * with a fixed prefix. Each setter stores its value, sets its dirty bit (question 0x1, answer
 * 0x2), notifies property observers and requests a rebind. invalidateAll sets the full-refresh bit
 * 0x4. executeBindings takes and clears the mask under the lock, then rebuilds only the text whose
 * own bit or the full-refresh bit is set. No fields are observed, so changes reach the views only
 * through the setters or invalidateAll.
 */
package com.tordatix.coin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBuyFaqBindingImpl extends ItemBuyFaqBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no ids or included layouts, so mapBindings finds all three views by their
        // binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayoutCompat rootLayout;
    @NonNull
    public final TextView questionView;
    @NonNull
    public final TextView answerView;

    public ItemBuyFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root, 1 for the question view and 2 for the answer view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemBuyFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.questionView = (TextView) bindings[1];
        this.questionView.setTag(null);
        this.answerView = (TextView) bindings[2];
        this.answerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. executeBindings tests it through the masks 0x5
                // and 0x6, so both texts are redrawn.
                mDirtyFlags = 0x4L;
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
        // Ids 18 and 17 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and leaves the binding unchanged.
        if (18 == variableId) {
            // A value under these ids that is not a String throws ClassCastException at this cast.
            setQuestion((String) variable);
        }
        else if (17 == variableId) {
            setAnswer((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable String Answer) {
        this.answer = Answer;
        synchronized(this) {
            // The OR keeps any answer or full-refresh bit already pending. The lock pairs with the
            // swap in executeBindings, and repeated calls before the pass only add bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setQuestion(@Nullable String Question) {
        this.question = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        String questionText = null;
        String answer = this.answer;
        String answerText = null;
        String question = this.question;

        // 0x5 is the question bit 0x1 combined with the full-refresh bit 0x4. For example, after
        // setQuestion alone the mask is 0x1, so only this branch runs and the answer view is left
        // as it was.
        if ((dirtyFlags & 0x5L) != 0) {

                    // String concatenation turns a null question into the text "Q: null".
                    questionText = ("Q: " + (question));

        }
        // 0x6 is the answer bit 0x2 combined with the full-refresh bit 0x4. A null answer shows as
        // "A: null".
        if ((dirtyFlags & 0x6L) != 0) {

                    answerText = ("A: " + (answer));

        }
        // Both texts are computed first and written afterward under the same masks, so a view
        // whose bits are clear is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.questionView, questionText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.answerView, answerText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): answer
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
