/*
 * Holds one chunk of audio bytes together with the task id, sample rate and the position and
 * segment flags that travel with it. A nested Builder fills the same eleven values one by one and
 * passes them to the constructor in order. The constructor and Builder.setAudioData copy the byte
 * array on the way in, and the instance getAudioData copies it on the way out. The static
 * accessors return the fields directly, including the stored array itself. Builder.copyFrom reads
 * a built chunk through those static accessors so that an edited copy can be built from it.
 */
package com.huawei.hms.audioeditor.sdk.player;

public class AudioData {
    private String taskId;

    private byte[] audioData;

    private int sampleRate;

    private boolean isFirst;

    /**
     * Holds a code, not a count. A value of 1 or -1 makes isStart true, only -1 makes isReset
     * true, and any other value makes both false.
     */
    private int segmentType;

    private boolean isLastSegment;

    private int sampleOffset;

    private int sampleCount;

    private int frameOffset;

    private boolean isSilent;

    private boolean isFinal;

    public AudioData(String taskId, byte[] audioData, int sampleRate, boolean isFirstFrame, int segmentType, boolean isLastSegment, int sampleOffset, int sampleCount, int frameOffset, boolean isSilentFrame, boolean isFinalFrame, DummyToken token) {
        this.taskId = taskId;
        // The array is cloned here, so audioData must not be null, or a NullPointerException is
        // thrown.
        this.audioData = audioData.clone();
        this.sampleRate = sampleRate;
        this.isFirst = isFirstFrame;
        this.segmentType = segmentType;
        this.isLastSegment = isLastSegment;
        this.sampleOffset = sampleOffset;
        this.sampleCount = sampleCount;
        this.frameOffset = frameOffset;
        this.isSilent = isSilentFrame;
        this.isFinal = isFinalFrame;
    }

    public boolean isFinal() {
        return this.isFinal;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public int getFrameOffset() {
        return this.frameOffset;
    }

    public int getSampleOffset() {
        return this.sampleOffset;
    }

    public int getSampleCount() {
        return this.sampleCount;
    }

    public byte[] getAudioData() {
        // Returns a fresh copy on every call, so a caller may change the result without touching
        // this chunk. Each call pays for a full copy.
        return (byte[]) this.audioData.clone();
    }

    public String getTaskIdValue() {
        return this.taskId;
    }

    /**
     * Example: segmentType -1 gives isStart true and isReset true, 1 gives true and false, and 0
     * gives false for both.
     */
    public boolean isStart() {
        return this.segmentType == 1 || this.segmentType == -1;
    }

    public boolean isReset() {
        return this.segmentType == -1;
    }

    public boolean isFirstSegment() {
        return this.isFirst;
    }

    public boolean isLast() {
        return this.isLastSegment;
    }

    public boolean isSilentFrame() {
        return this.isSilent;
    }

    public static String getTaskId(AudioData audioData) {
        return audioData.taskId;
    }

    /**
     * Unlike the instance getAudioData, this returns the held array itself, so a write into it
     * changes this chunk's bytes.
     */
    public static byte[] getAudioData(AudioData audioData) {
        return audioData.audioData;
    }

    public static int getSampleRate(AudioData audioData) {
        return audioData.sampleRate;
    }

    public static boolean isFirst(AudioData audioData) {
        return audioData.isFirst;
    }

    public static int getSegmentType(AudioData audioData) {
        return audioData.segmentType;
    }

    public static boolean isLastSegment(AudioData audioData) {
        return audioData.isLastSegment;
    }

    public static int getSampleOffset(AudioData audioData) {
        return audioData.sampleOffset;
    }

    public static int getSampleCount(AudioData audioData) {
        return audioData.sampleCount;
    }

    public static int getFrameOffset(AudioData audioData) {
        return audioData.frameOffset;
    }

    public static boolean isSilent(AudioData audioData) {
        return audioData.isSilent;
    }

    public static boolean isFinal(AudioData audioData) {
        return audioData.isFinal;
    }

    public static class Builder {
        private String taskId;

        private byte[] audioData;

        private int sampleRate;

        private boolean isFirst;

        private int segmentType;

        private boolean isLastSegment;

        private int sampleOffset;

        private int sampleCount;

        private int frameOffset;

        private boolean isSilent;

        private boolean isFinal;

        public Builder setTaskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder setSegmentType(int segmentType) {
            this.segmentType = segmentType;
            return this;
        }

        public Builder setFrameOffset(int frameOffset) {
            this.frameOffset = frameOffset;
            return this;
        }

        public Builder setLastSegment(boolean isLastSegment) {
            this.isLastSegment = isLastSegment;
            return this;
        }

        public Builder setSampleOffset(int sampleOffset) {
            this.sampleOffset = sampleOffset;
            return this;
        }

        public Builder setAudioData(byte[] data) {
            // The array is cloned here, so data must be non-null.
            this.audioData = data.clone();
            return this;
        }

        public Builder setSilent(boolean isSilent) {
            this.isSilent = isSilent;
            return this;
        }

        public Builder setFinal(boolean isFinal) {
            this.isFinal = isFinal;
            return this;
        }

        public Builder setSampleCount(int sampleCount) {
            this.sampleCount = sampleCount;
            return this;
        }

        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setFirst(boolean isFirst) {
            this.isFirst = isFirst;
            return this;
        }

        /**
         * Takes the source's array through the static accessor without copying it. build then
         * clones it again in the constructor, so the built chunk does not share bytes with the
         * source.
         */
        public Builder copyFrom(AudioData audioData) {
            this.taskId = AudioData.getTaskId(audioData);
            this.audioData = AudioData.getAudioData(audioData);
            this.sampleRate = AudioData.getSampleRate(audioData);
            this.isFirst = AudioData.isFirst(audioData);
            this.segmentType = AudioData.getSegmentType(audioData);
            this.isLastSegment = AudioData.isLastSegment(audioData);
            // Offset and count are copied as they are, and build passes them in constructor
            // order, so a copy keeps each value in its own field.
            this.sampleOffset = AudioData.getSampleOffset(audioData);
            this.sampleCount = AudioData.getSampleCount(audioData);
            this.frameOffset = AudioData.getFrameOffset(audioData);
            this.isSilent = AudioData.isSilent(audioData);
            this.isFinal = AudioData.isFinal(audioData);
            return this;
        }

        public AudioData build() {
            // Any value that was never set keeps its Java default (null, 0 or false). The audio
            // data must have been set or copied first, because the constructor clones it and a
            // null array throws NullPointerException.
            return new AudioData(this.taskId, this.audioData, this.sampleRate, this.isFirst, this.segmentType, this.isLastSegment, this.sampleOffset, this.sampleCount, this.frameOffset, this.isSilent, this.isFinal, null);
        }
    }
}
