/*
 * Holds typed references to the preview screen's views from the ps_fragment_preview layout: a
 * ConstraintLayout root plus the bottom bar, MagicalView, complete-select view, two selected-count
 * labels, a click area and the title bar. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from calling bind on an existing root. bind looks each
 * child up by id in a fixed order and throws if any is absent, so every public field is set once
 * construction succeeds.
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
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.CompleteSelectView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.PreviewBottomNavBar;
import com.luck.picture.lib.widget.PreviewTitleBar;

/**
 * 预览界面.
 *
 */
public final class PsFragmentPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PreviewBottomNavBar bottomNarBar;

    @NonNull
    public final MagicalView magical;

    @NonNull
    public final CompleteSelectView psCompleteSelect;

    @NonNull
    public final MediumBoldTextView psTvSelected;

    @NonNull
    public final MediumBoldTextView psTvSelectedWord;

    @NonNull
    public final View selectClickArea;

    @NonNull
    public final PreviewTitleBar titleBar;

    /**
     * Only reached from bind after every lookup succeeded, so all arguments are non-null.
     */
    private PsFragmentPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewBottomNavBar bottomNarBar, @NonNull MagicalView magical, @NonNull CompleteSelectView psCompleteSelect, @NonNull MediumBoldTextView psTvSelected, @NonNull MediumBoldTextView psTvSelectedWord, @NonNull View selectClickArea, @NonNull PreviewTitleBar titleBar) {
        this.rootView = rootView;
        this.bottomNarBar = bottomNarBar;
        this.magical = magical;
        this.psCompleteSelect = psCompleteSelect;
        this.psTvSelected = psTvSelected;
        this.psTvSelectedWord = psTvSelectedWord;
        this.selectClickArea = selectClickArea;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsFragmentPreviewBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, while reaching the
        // return inside means all seven views were found.
        missingId:
        {
            id = R.id.bottom_nar_bar;
            // findChildViewById searches rootView's descendants and returns null when no view has
            // the id; the result is cast to the variable's type, so a view of another type throws
            // ClassCastException.
            PreviewBottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomNarBar == null) {
                break missingId;
            }

            id = R.id.magical;
            MagicalView magical = ViewBindings.findChildViewById(rootView, id);
            if (magical == null) {
                break missingId;
            }

            id = R.id.ps_complete_select;
            CompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
            if (psCompleteSelect == null) {
                break missingId;
            }

            id = R.id.ps_tv_selected;
            MediumBoldTextView psTvSelected = ViewBindings.findChildViewById(rootView, id);
            if (psTvSelected == null) {
                break missingId;
            }

            id = R.id.ps_tv_selected_word;
            MediumBoldTextView psTvSelectedWord = ViewBindings.findChildViewById(rootView, id);
            if (psTvSelectedWord == null) {
                break missingId;
            }

            id = R.id.select_click_area;
            View selectClickArea = ViewBindings.findChildViewById(rootView, id);
            if (selectClickArea == null) {
                break missingId;
            }

            id = R.id.title_bar;
            PreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root cast assumes the layout root is a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new PsFragmentPreviewBinding((ConstraintLayout) rootView, bottomNarBar, magical,
                    psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea, titleBar);
        }
        // Example: if magical is missing, id still holds R.id.magical, so getResourceName gives
        // its full package:id/magical name for the message, and the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /*root*/ null, /*attachToRoot*/ false);
    }

    @NonNull
    public static PsFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout params without
        // attaching; addView attaches only on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.ps_fragment_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
