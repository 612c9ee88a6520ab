/*
 * Holds typed references to the media selection screen's views from the ps_fragment_selector
 * layout: the title bar, bottom bar, complete-select view, the RecyclerPreloadView list and two
 * text labels, under a ConstraintLayout root. inflate builds the tree and delegates to bind, which
 * finds each child by id in declaration order and fails on the first one absent, so a returned
 * binding has all six view fields set.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.BottomNavBar;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;
import com.luck.picture.lib.widget.TitleBar;

/**
 * 相册选择页样式.
 *
 */
public final class PsFragmentSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomNavBar bottomNarBar;

    @NonNull
    public final CompleteSelectView psCompleteSelect;

    @NonNull
    public final RecyclerPreloadView recycler;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final MediumBoldTextView tvCurrentDataTime;

    @NonNull
    public final MediumBoldTextView tvDataEmpty;

    /**
     * Private, so instances come only from bind, which supplies views already found in the layout.
     */
    private PsFragmentSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavBar bottomNarBar,
                                      @NonNull CompleteSelectView psCompleteSelect, @NonNull RecyclerPreloadView recycler,
                                      @NonNull TitleBar titleBar, @NonNull MediumBoldTextView tvCurrentDataTime,
                                      @NonNull MediumBoldTextView tvDataEmpty) {
        this.rootView = rootView;
        this.bottomNarBar = bottomNarBar;
        this.psCompleteSelect = psCompleteSelect;
        this.recycler = recycler;
        this.titleBar = titleBar;
        this.tvCurrentDataTime = tvCurrentDataTime;
        this.tvDataEmpty = tvDataEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsFragmentSelectorBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; when a break occurs it still holds the missing view's id for
        // the error message.
        int id;
        missingId:
        {
            id = R.id.bottom_nar_bar;
            // Null means no descendant of rootView has this id; the break then skips the remaining
            // five lookups.
            BottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomNarBar == null) {
                break missingId;
            }

            id = R.id.ps_complete_select;
            CompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
            if (psCompleteSelect == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_current_data_time;
            MediumBoldTextView tvCurrentDataTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDataTime == null) {
                break missingId;
            }

            id = R.id.tv_data_empty;
            MediumBoldTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvDataEmpty == null) {
                break missingId;
            }

            // Reaching this point means all six lookups succeeded; the cast requires the layout
            // root to be a ConstraintLayout.
            return new PsFragmentSelectorBinding((ConstraintLayout) rootView, bottomNarBar,
                    psCompleteSelect, recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
        }
        // Example: with tv_data_empty absent, id equals R.id.tv_data_empty and the exception reads
        // Missing required view with ID: followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /*root*/ null, /*attachToRoot*/ false);
    }

    @NonNull
    public static PsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive layout params from
        // parent without attaching; addView then attaches only on request and needs parent
        // non-null.
        View root = inflater.inflate(R.layout.ps_fragment_selector, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
