// Plain stand-in for UMeng analytics (not the real service): nothing is collected or sent.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
