/*
 * Runs on the given Looper and turns message 1, whose obj is a Bundle with position and taskid,
 * into a call to owner.handleMarkerReached; other message codes are ignored.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ControlHandler extends Handler {

    final AudioPlayer2 owner;

    public ControlHandler(AudioPlayer2 handlerThread, Looper looper) {
        super(looper);
        this.owner = handlerThread;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // First resets the AudioTrack notification marker to 0 and removes any queued
                // message 1 from workerHandler.
                owner.audioTrack.setNotificationMarkerPosition(0);
                owner.workerHandler.removeMessages(1);
                Bundle bundle = (Bundle) msg.obj;
                owner.handleMarkerReached(bundle.getInt("position"), bundle.getString("taskid"));
                break;
        }
    }
}
