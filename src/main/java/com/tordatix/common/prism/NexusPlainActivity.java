/*
 * Declares an Activity with eight empty stub methods and an onCreate that adds nothing to the
 * superclass.
 */
package com.tordatix.common.prism;

import android.app.Activity;
import android.os.Bundle;

public class NexusPlainActivity extends Activity {
    public final void stub0() {
    }
    public final void stub1() {
    }
    public final void stub2() {
    }
    public final void stub3() {
    }
    public final void stub4() {
    }
    public final void stub5() {
    }
    public final void stub6() {
    }
    public final void stub7() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Activity requires this super call; no layout is set after it.
        super.onCreate(savedInstanceState);
    }
}
