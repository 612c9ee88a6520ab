// Working replacement of androidx.viewbinding.ViewBinding, written from the project's callers.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding that holds the views of one inflated layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
