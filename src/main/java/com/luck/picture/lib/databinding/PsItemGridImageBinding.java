/*
 * Binds the image grid item layout ps_item_grid_image under a SquareRelativeLayout root with five
 * required children: a check area, an editor icon, the picture, a check label and a media tag
 * label. bind finds them by id in that order and throws on the first absent one, so each view
 * field of a returned binding is set; inflate creates the item and delegates to bind.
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
 * 图片Item样式.
 *
 */
public final class PsItemGridImageBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final View btnCheck;

    @NonNull
    public final ImageView ivEditor;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final MediumBoldTextView tvCheck;

    @NonNull
    public final MediumBoldTextView tvMediaTag;

    /**
     * Invoked only from bind after all five lookups succeeded.
     */
    private PsItemGridImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull View btnCheck,
                                   @NonNull ImageView ivEditor, @NonNull ImageView ivPicture,
                                   @NonNull MediumBoldTextView tvCheck, @NonNull MediumBoldTextView tvMediaTag) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.ivEditor = ivEditor;
        this.ivPicture = ivPicture;
        this.tvCheck = tvCheck;
        this.tvMediaTag = tvMediaTag;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsItemGridImageBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; after a break it identifies the missing child.
        int id;
        missingId:
        {
            id = R.id.btnCheck;
            View btnCheck = ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.ivEditor;
            // ivEditor is the one child this item has beyond the set the audio and video items
            // bind, and it must be present for bind to succeed.
            ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
            if (ivEditor == null) {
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

            id = R.id.tv_media_tag;
            MediumBoldTextView tvMediaTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMediaTag == null) {
                break missingId;
            }

            // Reached only when all five children exist; the root must be a SquareRelativeLayout
            // or the cast throws.
            return new PsItemGridImageBinding((SquareRelativeLayout) rootView, btnCheck, ivEditor,
                    ivPicture, tvCheck, tvMediaTag);
        }
        // Example: a missing ivEditor leaves id as R.id.ivEditor, so the message ends with its
        // resource name and the later three lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PsItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /*root*/ null, /*attachToRoot*/ false);
    }

    @NonNull
    public static PsItemGridImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; addView attaches when requested and needs a non-null
        // parent then.
        View root = inflater.inflate(R.layout.ps_item_grid_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
