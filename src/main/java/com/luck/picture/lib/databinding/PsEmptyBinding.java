/*
 * Wraps the ps_empty layout, whose root is a FrameLayout with no child views looked up, so binding
 * only casts the root; inflate builds the view tree and hands it to bind.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

/**
 * 空视图.
 *
 */
public final class PsEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private PsEmptyBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsEmptyBinding bind(@NonNull View rootView) {
        // Rejects null up front with a message naming rootView, because casting null would succeed
        // and leave the binding holding a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PsEmptyBinding((FrameLayout) rootView);
    }

    @NonNull
    public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /*root*/ null, /*attachToRoot*/ false);
    }

    @NonNull
    public static PsEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params here; attaching is left to addView, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.ps_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
