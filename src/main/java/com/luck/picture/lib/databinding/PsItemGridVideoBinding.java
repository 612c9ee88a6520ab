/*
 * Binds the video grid item layout ps_item_grid_video: a SquareRelativeLayout root with a check
 * area, picture, check label and duration label, the same four children and ids the audio item
 * binds. bind resolves them in order and throws on the first missing one; inflate creates the item
 * and passes it through bind.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

/**
 * 视频Item样式.
 *
 */
public final class PsItemGridVideoBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final View btnCheck;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final MediumBoldTextView tvCheck;

    @NonNull
    public final MediumBoldTextView tvDuration;

    /**
     * Called only by bind once all four views have been found.
     */
    private PsItemGridVideoBinding(@NonNull SquareRelativeLayout rootView, @NonNull View btnCheck, @NonNull ImageView ivPicture, @NonNull MediumBoldTextView tvCheck, @NonNull MediumBoldTextView tvDuration) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivPicture = ivPicture;
        this.tvCheck = tvCheck;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsItemGridVideoBinding bind(@NonNull View rootView) {
        // Keeps the id currently being searched so the failure path can name it.
        int id;
        missingId:
        {
            id = R.id.btnCheck;
            View btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.ivPicture;
            // Because the result is assigned to ImageView, a view with this id of another type
            // throws ClassCastException instead of giving null.
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.tvCheck;
            MediumBoldTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            MediumBoldTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            // The cast requires a SquareRelativeLayout root.
            return new PsItemGridVideoBinding((SquareRelativeLayout) rootView, btnCheck, ivPicture,
                    tvCheck, tvDuration);
        }
        // Example: with btnCheck absent, id is R.id.btnCheck and no other lookup runs, so the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PsItemGridVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /*root*/ null, /*attachToRoot*/ false);
    }

    @NonNull
    public static PsItemGridVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so attachToParent alone decides attachment; true with a null
        // parent fails in addView.
        View root = inflater.inflate(R.layout.ps_item_grid_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
