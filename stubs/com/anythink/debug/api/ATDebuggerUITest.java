// Plain stand-in for the TopOn/AnyThink ad SDK (not the real service): ads report no fill unless a test calls ATSDK.setTestFill(true).
package com.anythink.debug.api;

import android.content.Context;
import android.widget.Toast;

public class ATDebuggerUITest {
    public static void showDebuggerUI(Context context, String debugKey) {
        Toast.makeText(context, "TopOn debugger: stand-in SDK, ads do not fill", Toast.LENGTH_SHORT).show();
    }
}
