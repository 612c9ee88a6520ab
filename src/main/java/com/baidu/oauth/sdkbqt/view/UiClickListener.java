/*
 * On a click, runs a ClickRunnable built from this listener on the host activity's UI thread; the
 * clicked view argument is not used.
 */
package com.baidu.oauth.sdkbqt.view;

import android.view.View;

public class UiClickListener implements View.OnClickListener {
    public final HostActivity activity;
    public final View view;

    public UiClickListener(HostActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        activity.runOnUiThread(new ClickRunnable(this));
    }
}
