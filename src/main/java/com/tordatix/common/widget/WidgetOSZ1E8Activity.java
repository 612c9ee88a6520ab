/*
 * An Activity with no behaviour of its own, since it sets no layout and reads no state.
 */
package com.tordatix.common.widget;

import android.app.Activity;
import android.os.Bundle;

public class WidgetOSZ1E8Activity extends Activity {

    /**
     * Each hook is final, so subclasses cannot override it, and it returns at once without side
     * effects.
     */
    public final void emptyHook1() {
    }

    public final void emptyHook2() {
    }

    public final void emptyHook3() {
    }

    public final void emptyHook4() {
    }

    public final void emptyHook5() {
    }

    public final void emptyHook6() {
    }

    public final void emptyHook7() {
    }

    public final void emptyHook8() {
    }

    public final void emptyHook9() {
    }

    public final void emptyHook10() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
