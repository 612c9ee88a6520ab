/*
 * On a click, sets -1 as the result on the activity's result handler, fetched through a static
 * accessor, and then finishes the permissions helper activity.
 */
package com.baidu.pass.permissions;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {
    public final PermissionsHelperActivity activity;

    public CancelClickListener(PermissionsHelperActivity permissionsHelperActivity) {
        activity = permissionsHelperActivity;
    }

    @Override
    public void onClick(View v) {
        PermissionsHelperActivity.getResultHandler(activity).setResult(-1);
        activity.finish();
    }
}
