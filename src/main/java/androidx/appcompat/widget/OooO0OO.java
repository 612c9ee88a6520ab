package androidx.appcompat.widget;

import android.view.inspector.InspectionCompanion;

/** A helper class to refer to exceptions only available in API 29+. */
public final class OooO0OO {
    /**
     * Each call returns a new exception instance; the type exists only on API 29+, so call sites
     * need a version check.
     */
    public static InspectionCompanion.UninitializedPropertyMapException
            OooO00o() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
