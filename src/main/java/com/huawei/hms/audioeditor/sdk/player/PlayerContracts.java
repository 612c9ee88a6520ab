package com.huawei.hms.audioeditor.sdk.player;

public interface PlayerContracts {

    /**
     * Callbacks a player reports to its owner for finished tasks, frames and errors.
     */
    interface PlayerEvents {
        /**
         * 任务结束回调
         *
         * @param taskId 任务ID
         */
        void onTaskFinished(String taskId);

        /**
         * 播放过程中收到音频数据帧回调
         *
         * @param audioData Audio Data
         */
        void onAudioFrame(AudioData audioData);

        /**
         * 播放过程中发生错误回调
         *
         * @param taskId 任务ID
         * @param code Error Code
         * @param errorMsg Error Message
         */
        void onError(String taskId, int code, String errorMsg);
    }

}
