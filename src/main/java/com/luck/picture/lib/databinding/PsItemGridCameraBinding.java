/*
 * Binds the camera grid item layout ps_item_grid_camera: a SquareRelativeLayout root with one
 * required MediumBoldTextView, tvCamera. bind checks only that single child; inflate creates the
 * view and routes it through bind.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

/**
 * 头部拍照样式.
 *
 */
public final class PsItemGridCameraBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final MediumBoldTextView tvCamera;

    /**
     * Private: reached only after bind has found tvCamera.
     */
    private PsItemGridCameraBinding(@NonNull SquareRelativeLayout rootView, @NonNull MediumBoldTextView tvCamera) {
        this.rootView = rootView;
        this.tvCamera = tvCamera;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsItemGridCameraBinding bind(@NonNull View rootView) {
        // There is only one lookup, so on failure id is always R.id.tvCamera and the message names
        // that view.
        int id;
        missingId:
        {
            id = R.id.tvCamera;
            MediumBoldTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            // The cast requires the root to be a SquareRelativeLayout; another root type throws
            // ClassCastException.
            return new PsItemGridCameraBinding((SquareRelativeLayout) rootView, tvCamera);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /*root*/ null, /*attachToRoot*/ false);
    }

    @NonNull
    public static PsItemGridCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so attachment is controlled only by attachToParent, which
        // requires a non-null parent when true.
        View root = inflater.inflate(R.layout.ps_item_grid_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
