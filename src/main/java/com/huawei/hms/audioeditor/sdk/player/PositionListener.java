/*
 * Turns AudioTrack position callbacks into player events. onMarkerReached posts a what=1 message
 * with the head position and the current task id to the player's worker handler.
 * onPeriodicNotification fires every 1600 frames once writeFrame sets it. It adds the pause offset
 * to the head position, reports onPlayEnd near the end of the last segment, and fires at most one
 * queued range start per call. An uninitialized track is only logged.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Message;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

/**
* 监听AudioTrack中数据的处理进度
*/
class PositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {
    /**
     * The player's state is read only through AudioPlayer2's static accessors.
     */
    final AudioPlayer2 player;

    public PositionListener(AudioPlayer2 player) {
        this.player = player;
    }

    /**
     * 共享内存中数据被读完的反馈
     * <br>
     * @param track 播放器中的AudioTrack对象
     */
    @Override
    public void onMarkerReached(AudioTrack track) {
        if (track.getState() == AudioTrack.STATE_UNINITIALIZED) {
            SmartLog.w("AudioPlayer", "onMarkerReached|STATE_UNINITIALIZED");
            return;
        }
        try {
            Bundle bundle = new Bundle();
            // Builds the same what=1 message with "position" and "taskid" keys that AudioPlayer2
            // posts itself.
            int position = track.getPlaybackHeadPosition();
            bundle.putInt("position", position);
            bundle.putString("taskid", AudioPlayer2.getTaskId(this.player));
            AudioPlayer2.getHandler(this.player).sendMessage(Message.obtain(AudioPlayer2.getHandler(this.player), 1, bundle));
        } catch (IllegalStateException e) {
            SmartLog.e("AudioPlayer", "IllegalStateException:" + e.getMessage());
        }
    }

    /**
     * 逐帧反馈，每消耗完系统一定帧数后播放该数据
     * <br>
     * 每播放完一定数量的帧数数据，系统会产生onPeriodicNotification事件
     *
     * @param track 播放器中的AudioTrack对象
     */

    @Override
    public void onPeriodicNotification(AudioTrack track) {
        if (track.getState() == AudioTrack.STATE_UNINITIALIZED) {
            SmartLog.w("AudioPlayer", "onPeriodicNotification|STATE_UNINITIALIZED");
            return;
        }
        try {
            // Example: head 40000 with 320 lossSamples gives 40320.
            int playedSamples = track.getPlaybackHeadPosition() + AudioPlayer2.getSampleOffset(this.player);
            // While less than a second is left and playback is not paused, each notification calls
            // onPlayEnd again.
            if (!AudioPlayer2.isPaused(this.player) && AudioPlayer2.isNearEnd(this.player, playedSamples)) {
                SmartLog.i("AudioPlayer", "onPeriodicNotification|position=" + playedSamples);
                AudioPlayer2.getCallback(this.player).onPlayEnd(AudioPlayer2.getTaskId(this.player));
            }
            if (AudioPlayer2.getRangeEvents(this.player).isEmpty()) {
                SmartLog.d("AudioPlayer", "onPeriodicNotification|eventQueue is null");
                return;
            }
            RangeEvent event = (RangeEvent) AudioPlayer2.getRangeEvents(this.player).peek();
            // A null head is reported as error 11399 with an empty task id.
            if (event == null) {
                SmartLog.e("AudioPlayer", "onPeriodicNotification|eventQueue.peek is null");
                AudioPlayer2.getCallback(this.player).onError("", 11399, "System AudioTrack error!");
                return;
            }
            SmartLog.i("AudioPlayer", "onPeriodicNotification|position=" + playedSamples + " eventQueue:" + event.getPosition());
            // Only the oldest event is checked and at most one fires per notification, so an event
            // already passed waits for the next one. Example: events at 20000 and 21000 with
            // playedSamples 22000 fire on two successive notifications. A missing rangeStart or
            // rangeEnd key reads as 0.
            if (playedSamples >= ((RangeEvent) AudioPlayer2.getRangeEvents(this.player).peek()).getPosition()) {
                RangeEvent callbackEvent = (RangeEvent) AudioPlayer2.getRangeEvents(this.player).poll();
                Bundle bundle = callbackEvent.getBundle();
                int start = bundle.getInt("rangeStart");
                int end = bundle.getInt("rangeEnd");
                AudioPlayer2.getCallback(this.player).onRangeStart(callbackEvent.getTaskId(), start, end);
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException from the track is reported as the same error 11399.
            SmartLog.e("AudioPlayer", "IllegalStateException:" + e.getMessage());
            AudioPlayer2.getCallback(this.player).onError("", 11399, "System AudioTrack error!");
        }
    }
}
