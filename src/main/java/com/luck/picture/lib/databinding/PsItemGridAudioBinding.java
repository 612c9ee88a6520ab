/*
 * Binds the audio grid item layout ps_item_grid_audio, whose root is a SquareRelativeLayout
 * holding a check area, picture, check label and duration label. bind resolves the four children
 * by id in order and throws on the first missing one; inflate creates the item view and passes it
 * through bind.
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
 * 音频Item样式.
 *
 */
public final class PsItemGridAudioBinding implements ViewBinding {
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
     * Called only by bind, with views already confirmed present.
     */
    private PsItemGridAudioBinding(@NonNull SquareRelativeLayout rootView, @NonNull View btnCheck, @NonNull ImageView ivPicture, @NonNull MediumBoldTextView tvCheck, @NonNull MediumBoldTextView tvDuration) {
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
    public static PsItemGridAudioBinding bind(@NonNull View rootView) {
        // Holds the id being looked up so the failure path can report which view was absent.
        int id;
        missingId:
        {
            id = R.id.btnCheck;
            // btnCheck is bound as a plain View, so any view type with this id is accepted;
            // ivPicture and the labels must match their declared types or the assignment throws
            // ClassCastException.
            View btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.ivPicture;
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

            return new PsItemGridAudioBinding((SquareRelativeLayout) rootView, btnCheck, ivPicture,
                    tvCheck, tvDuration);
        }
        // Example: if tv_duration is missing, the three earlier lookups succeeded, id is
        // R.id.tv_duration, and its resource name goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PsItemGridAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /*root*/ null, /*attachToRoot*/ false);
    }

    @NonNull
    public static PsItemGridAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so attachToParent alone decides whether the item is added;
        // passing true with a null parent fails in addView.
        View root = inflater.inflate(R.layout.ps_item_grid_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
