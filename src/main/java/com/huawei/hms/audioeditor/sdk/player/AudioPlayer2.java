/*
 * Plays queued PCM chunks through an AudioTrack and reports task start, finish, pause, resume,
 * range and error events to an EngineCallback. Callers enqueue AudioData with enqueueAudio and
 * bracket each task's chunks with handleSegmentEvent START and END calls, which record per-task
 * sample counts in taskSampleSizes. startPlayback starts a PlayerThread whose PlayerHandler loop
 * loads chunks one at a time into inputStream and writes them to the track in bufferSize pieces.
 * The lock and condition are shared by that loop and by the enqueue, pause, resume, stop, destroy
 * and track-swap calls. If no valid buffer size is found, the start, pause, resume, stop, enqueue,
 * segment and destroy calls return at once, and setCallback reports error 11399.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.media.AudioTrack;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 音频播放接口的具体实现，管理音频播放的handler，处理音频需要处理的任务，以及播放的状态
 */
public class AudioPlayer2 implements AudioPlayerApi {

    /**
     * 存储音频数据
     */
    private volatile Queue<AudioData> audioQueue;

    /**
     * 已到播放队列，等待播放但还未播放的数据的总字节数
     */
    private int pendingBytes;

    /**
     * 已播放完成的任务所对应的累计采样点数
     */
    private int completedSamples;

    /**
     * 写入多个片段的时候，记录新任务的起点
     */
    private int cumulativeSamples;

    /**
     * 当前写入播放器的片段的总采样点个数
     */
    private int segmentSamples;

    /**
     * 存储任务id和采样点数等参数的map
     */
    private volatile Map<String, Integer> taskSampleSizes;

    /**
     * 存储播放范围信息
     */
    private volatile Queue<RangeEvent> rangeEvents;

    /**
     * 本地数据缓存的引用
     */
    private volatile DataInputStream inputStream;

    /**
     * Minimum size from AudioTrack.getMinBufferSize for the current config. The track is created
     * with twice this, and writeFrame reads at most this many bytes per write. A non-positive
     * value, which is an error code, leaves no track made.
     */
    private int bufferSize;

    /**
     * 是否需要播放
     */
    private boolean playing = true;

    /**
     * 已写入AudioTrack的字节数
     */
    private int bytesWritten = 0;
    /**
     * While this is true, the write loop waits on condition. pausePlayback and stopAndFlush set
     * it, and startPlayback and resumePlayback clear it under the lock and signal.
     */
    private boolean paused = false;

    /**
     * 暂停时的播放头位置
     */
    private volatile int pausePosition;

    /**
     * 暂停期间累计的采样点偏移
     */
    private volatile int lossSamples;

    /**
     * isNearEnd reads the sample rate from this, and handleSegmentEvent reads the bytes per sample
     * of its format.
     */
    private AudioConfig config;
    /**
     * Must be set with setCallback before any playback call, because those calls invoke it with no
     * null check.
     */
    private EngineCallback callback;
    private AudioTrack audioTrack;
    private LoudnessEnhancer loudnessEnhancer;

    /**
     * 多线程同步
     */
    private volatile boolean destroyed = false;
    /**
     * Guards the wait on condition in PlayerHandler, the queue clear and stream close in
     * stopAndFlush, and the track swap in updateConfig.
     */
    private Lock lock = new ReentrantLock();
    private Condition condition = this.lock.newCondition();
    /**
     * Created by the first startPlayback and reused after that. requestPlayback does nothing until
     * it exists.
     */
    private PlayerThread playerThread;
    /**
     * Task currently reported to the callback. A START event sets it when nothing is pending, and
     * handleMarkerReached sets it when the next pending task begins.
     */
    private String taskId;
    private boolean uninitialized = true;
    /**
     * Carries the what=1 messages that hold a position and a task id. destroy quits it.
     */
    private HandlerThread workerThread = null;
    private Handler workerHandler = null;

    /**
     * 播放线程，在自己的Looper上创建PlayerHandler
     */
    public class PlayerThread implements Runnable {
        /**
         * run releases this once handler exists, so awaitHandler never returns before the handler
         * is created, unless it is interrupted.
         */
        private final CountDownLatch ready = new CountDownLatch(1);
        private PlayerHandler handler;

        /**
         * Blocks the caller until the player thread has built its handler. Returns null after
         * destroy, or if interrupted before run got that far.
         */
        public PlayerHandler awaitHandler() {
            try {
                this.ready.await();
            } catch (InterruptedException e) {
                SmartLog.i("AudioPlayer", "Exception: " + e.getMessage());
            }
            if (AudioPlayer2.isDestroyed(AudioPlayer2.this)) {
                this.handler = null;
            }
            return this.handler;
        }

        @Override
        public void run() {
            // The handler is built after Looper.prepare on this thread so that its messages run
            // here. The latch is released before loop, which does not return until the looper
            // quits.
            Looper.prepare();
            this.handler = new PlayerHandler();
            this.ready.countDown();
            Looper.loop();
        }
    }

    /**
     * 在播放线程中循环把队列中的音频数据写入AudioTrack
     */
    public class PlayerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Message 1 runs a write loop on this thread until playing is cleared or the player is
            // destroyed. Later messages queue behind it, which is why requestPlayback sends one
            // only when none is pending.
            if (msg.what == 1) {
                SmartLog.i("AudioPlayer", "isNeedPlaying: " + AudioPlayer2.isPlaying(AudioPlayer2.this));
                while (true) {
                    if (!AudioPlayer2.isPlaying(AudioPlayer2.this) || AudioPlayer2.isDestroyed(AudioPlayer2.this)) {
                        break;
                    }
                    AudioPlayer2.getLock(AudioPlayer2.this).lock();
                    try {
                        // Waits while the queue is empty or playback is paused. It waits even if
                        // the current stream still holds bytes, so writing goes on only while at
                        // least one more chunk is queued.
                        while (AudioPlayer2.getAudioQueue(AudioPlayer2.this).isEmpty() || AudioPlayer2.isPaused(AudioPlayer2.this)) {
                            if (AudioPlayer2.isDestroyed(AudioPlayer2.this)) {
                                break;
                            }
                            try {
                                AudioPlayer2.getCondition(AudioPlayer2.this).await();
                            } catch (InterruptedException e) {
                                SmartLog.e("AudioPlayer", "Thread await failed: " + e.getMessage());
                            }
                        }
                        // destroy clears playing after it signals, so this exit is taken once the
                        // wait ends.
                        if (!AudioPlayer2.isPlaying(AudioPlayer2.this)) {
                            break;
                        }
                        try {
                            // When the current chunk is used up, the next one is loaded. continue
                            // releases the lock through finally and rechecks the wait condition
                            // before anything is written.
                            if (AudioPlayer2.getInputStream(AudioPlayer2.this) == null || AudioPlayer2.getInputStream(AudioPlayer2.this).available() == 0) {
                                if (!AudioPlayer2.getAudioQueue(AudioPlayer2.this).isEmpty()) {
                                    SmartLog.d("AudioPlayer", "Before play, retry nextFrame " + AudioPlayer2.pollNextTask(AudioPlayer2.this));
                                    continue;
                                } else {
                                    // Reached only when the wait ended because of destroy and the
                                    // queue was empty.
                                    break;
                                }
                            }
                        } catch (IOException e2) {
                            SmartLog.e("AudioPlayer", "Check available failed: " + e2.getMessage());
                            continue;
                        }
                        AudioPlayer2.writeNextFrame(AudioPlayer2.this);
                    } finally {

                        AudioPlayer2.getLock(AudioPlayer2.this).unlock();

                    }
                }
                // The player thread's looper is quit only here, so that thread ends only after
                // this loop has seen destroy.
                if (AudioPlayer2.isDestroyed(AudioPlayer2.this)) {
                    Looper.myLooper().quit();
                }
            }
        }
    }

    /**
     * 音频播放器open接口的初始化
     */
    public AudioPlayer2(AudioConfig config) {

        // Every field is reset here, including the lock and condition, before the track is made.
        this.audioQueue = new LinkedBlockingQueue<>();
        this.pendingBytes = 0;
        this.completedSamples = 0;
        this.cumulativeSamples = 0;
        this.segmentSamples = 0;
        this.taskSampleSizes = new LinkedHashMap<>();
        this.rangeEvents = new LinkedList<>();
        this.paused = false;
        this.pausePosition = 0;
        this.lossSamples = 0;
        this.destroyed = false;
        this.lock = new ReentrantLock();
        this.condition = this.lock.newCondition();
        this.uninitialized = true;
        this.workerThread = null;
        this.workerHandler = null;
        SmartLog.i("AudioPlayer", "Player init " + config);
        this.config = config;

        this.bufferSize = AudioTrack.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(), config.getAudioFormat());
        this.workerThread = new HandlerThread("AudioControllerThread");
        this.workerThread.start();
        this.workerHandler = new ControlHandler(this, this.workerThread.getLooper());
        // A non-positive size leaves audioTrack null and uninitialized true.
        if (this.bufferSize > 0) {
            this.audioTrack = new AudioTrack(config.getStreamType(), config.getSampleRate(), config.getChannelConfig(), config.getAudioFormat(), this.bufferSize * 2, config.getMode());
            this.uninitialized = false;
        }
    }

    /**
     * May block in awaitHandler until the player thread is running. Message 1 is sent only if none
     * is pending, because one message runs the whole write loop.
     */
    private void requestPlayback() {
        if (this.playerThread != null) {
            PlayerHandler handler = this.playerThread.awaitHandler();
            if (handler != null && !handler.hasMessages(1)) {
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Called with the lock held from the write loop. It raises the thread to audio priority (-19
     * is Process.THREAD_PRIORITY_URGENT_AUDIO). If the track is not in PLAYSTATE_PLAYING (3), it
     * restarts the track and sets periodic notifications every 1600 frames, which at 16000 Hz is
     * every 100 ms. Then it reads up to bufferSize bytes of the current chunk and writes them to
     * the track.
     */
    private void writeFrame() {
        try {
            byte[] tempBuffer;
            android.os.Process.setThreadPriority(-19);
            if (this.inputStream == null || this.inputStream.available() == 0) {
                return;
            }
            if (this.audioTrack.getPlayState() != 3) {
                SmartLog.d("AudioPlayer", "InputStream.available > 0, resume play");
                this.audioTrack.play();
                this.audioTrack.setPositionNotificationPeriod(1600);
            }

            tempBuffer = new byte[this.bufferSize];
            if (this.inputStream == null) {
                return;
            }
            int readSize = this.inputStream.read(tempBuffer);
            if (readSize != 0 && readSize != -1 && !this.paused && !this.audioQueue.isEmpty()) {
                this.audioTrack.write(tempBuffer, 0, readSize);
                // Counts the bytes written since the last stop. pausePlayback passes it as the
                // mark limit.
                this.bytesWritten += readSize;
            }
        } catch (IOException e) {
            // The read failure is reported with code 200 under the current taskId.
            this.callback.onError(this.taskId, 200, "IOException: Failed to read the audio stream.");
        }
    }

    public void startPlayback() {
        if (this.uninitialized) {
            return;
        }
        // paused is cleared before the thread exists, so the loop's first pass does not wait on a
        // stale pause.
        this.playing = true;
        // paused is cleared under the lock, so a reused writer waiting on it wakes.
        this.lock.lock();
        try {
            this.paused = false;
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }

        // The thread is made only once. Later calls reuse it and only send message 1 if the loop
        // is idle.
        if (this.playerThread == null) {
            this.playerThread = new PlayerThread();
            PlayerRegistry.getInstance().execute(this.playerThread);
        }
        requestPlayback();
        // The listener is attached after requestPlayback, which can block until the player thread
        // is running.
        this.audioTrack.setPlaybackPositionUpdateListener(new PositionListener(this));
    }

    public void pausePlayback() {
        if (this.uninitialized) {
            return;
        }
        SmartLog.i("AudioPlayer", "Pause play;  current state:" + this.audioTrack.getPlayState());
        if (this.paused) {
            return;
        }

        if (this.inputStream != null) {
            this.inputStream.mark(this.bytesWritten);
        }
        this.paused = true;
        // playing stays true, so the write loop waits on paused instead of exiting.
        this.playing = true;
        try {
            // Stores the head position at pause, which resumePlayback reads.
            this.pausePosition = this.audioTrack.getPlaybackHeadPosition();
            this.audioTrack.pause();
        } catch (IllegalStateException e) {
            SmartLog.e("AudioPlayer", "IllegalStateException:" + e.getMessage());
        }
        this.callback.onPause(this.taskId);
    }

    public void resumePlayback() {
        if (this.uninitialized) {
            return;
        }
        SmartLog.i("AudioPlayer", "Resume play;  current state:" + this.audioTrack.getPlayState());
        // Runs even when the player is not paused, which restarts the write loop if it had exited.
        requestPlayback();
        if (!this.paused) {
            return;
        }
        try {
            // pausePosition now holds the frames the head moved during the pause, not a position.
            // Example: paused at 48000 and now at 48320 gives 320, which is added to lossSamples.
            // PositionListener adds lossSamples to the head position.
            this.pausePosition = this.audioTrack.getPlaybackHeadPosition() - this.pausePosition;
            SmartLog.d("AudioPlayer", "Resume play;  current loss sample:" + this.pausePosition);
            this.lossSamples += this.pausePosition;
        } catch (IllegalStateException e) {
            SmartLog.e("AudioPlayer", "IllegalStateException:" + e.getMessage());
        }

        this.callback.onResume(this.taskId);
        this.lock.lock();
        try {
            this.paused = false;
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }
    }

    /**
     * 停止播放
     */
    public void stopAndFlush() {
        // The queue is cleared and the stream dropped under the lock, so the writer is never
        // mid-chunk. Then every counter and task map is zeroed. onPlayEnd is called before the
        // track stops and onFinish(taskId, true) after. paused is left true, so writing resumes
        // only after startPlayback or resumePlayback.
        if (this.uninitialized) {
            return;
        }
        SmartLog.i("AudioPlayer", "Stop flush play; current state:" + this.audioTrack.getPlayState());
        SmartLog.i("AudioPlayer", "Clears the playback data.");
        this.lock.lock();
        try {
            this.audioQueue.clear();
            try {
                if (this.inputStream != null) {
                    this.inputStream.mark(0);
                    this.inputStream.reset();
                    this.inputStream.close();
                    this.inputStream = null;
                }
            } catch (RuntimeException | IOException e) {
                SmartLog.e("AudioPlayer", "Trying to close inputStream failed" + e.getMessage());
            }
        } finally {
            this.lock.unlock();
        }
        this.pausePosition = 0;
        this.lossSamples = 0;
        this.bytesWritten = 0;
        this.pendingBytes = 0;
        this.completedSamples = 0;
        this.cumulativeSamples = 0;
        this.segmentSamples = 0;
        this.taskSampleSizes.clear();
        this.rangeEvents.clear();
        this.callback.onPlayEnd(this.taskId);
        this.paused = true;
        // State 1 is AudioTrack.STATE_INITIALIZED, and stop and flush are tried only on an
        // initialized track.
        if (this.audioTrack.getState() != 1) {
            SmartLog.e("AudioPlayer", "audioTrack not initialized");
        } else {
            try {
                this.audioTrack.stop();
                this.audioTrack.setPlaybackHeadPosition(0);
                this.audioTrack.flush();
            } catch (IllegalStateException e2) {
                SmartLog.i("AudioPlayer", "player stop IllegalStateException:" + e2.getMessage());
            }
        }

        this.callback.onFinish(this.taskId, true);
    }

    /**
     * 设置播放音量
     */
    public void setVolume(int volume) {
        // Each call releases the previous LoudnessEnhancer and attaches a new one to the track's
        // session. volume is the target gain in millibels, so 0 adds no gain and 600 adds 6 dB.
        if (!this.uninitialized && this.audioTrack != null) {
            try {
                if (this.loudnessEnhancer != null) {
                    this.loudnessEnhancer.release();
                    this.loudnessEnhancer = null;
                }
                this.loudnessEnhancer = new LoudnessEnhancer(this.audioTrack.getAudioSessionId());
                this.loudnessEnhancer.setEnabled(true);
                this.loudnessEnhancer.setTargetGain(volume);
                SmartLog.d("AudioPlayer", "AudioTrack Volume:" + volume + "毫贝(mB)");
            } catch (IllegalStateException | IllegalArgumentException | UnsupportedOperationException e) {
                SmartLog.e("AudioPlayer", "set player volume exception:" + e.getMessage());
            }
        }
    }

    public void updateConfig(AudioConfig config) {
        // config is replaced even when the new buffer size is not positive, in which case the old
        // track stays.
        this.config = config;
        this.bufferSize = AudioTrack.getMinBufferSize(config.getSampleRate(), config.getChannelConfig(), config.getAudioFormat());
        if (this.bufferSize > 0) {
            // The track is swapped under the lock, so writeFrame, which writes with the lock held,
            // never writes to a released track. A successful swap also turns an uninitialized
            // player into a working one.
            this.lock.lock();
            try {
                if (this.audioTrack != null) {
                    this.audioTrack.release();
                }
                this.audioTrack = new AudioTrack(config.getStreamType(), config.getSampleRate(), config.getChannelConfig(), config.getAudioFormat(), this.bufferSize * 2, config.getMode());
            } finally {
                this.lock.unlock();
            }
            this.uninitialized = false;
            this.audioTrack.setPlaybackPositionUpdateListener(new PositionListener(this));
        }
        SmartLog.d("AudioPlayer", "bufferSize==" + this.bufferSize);
        SmartLog.d("AudioPlayer", "audioPlayer sampleRateInHz==" + config.getSampleRate());
    }

    /**
     * Ignores task ids with no entry, and uses pos only for logging. Otherwise it adds that task's
     * samples to completedSamples, reports the task finished, and makes the oldest pending task
     * current, since LinkedHashMap keeps insertion order. Example: with {a=16000, b=8000}, a
     * marker for a adds 16000, calls onFinish(a), then sets taskId to b and calls onStart(b).
     */
    private void handleMarkerReached(int pos, String taskId) {
        SmartLog.i("AudioPlayer", "onMarkerReached:" + taskId + " " + pos);
        if (this.taskSampleSizes == null || this.taskSampleSizes.get(taskId) == null) {
            SmartLog.e("AudioPlayer", "audioLenInTaskBySample or it's value is null");
            return;
        }
        if (!this.taskSampleSizes.containsKey(taskId)) {
            return;
        }
        this.completedSamples += this.taskSampleSizes.get(taskId);
        this.callback.onFinish(taskId, false);
        this.taskSampleSizes.remove(taskId);
        if (this.taskSampleSizes.size() > 0) {
            String taskKey = null;
            Iterator<String> iterator = taskSampleSizes.keySet().iterator();
            if (iterator.hasNext()) {
                taskKey = iterator.next();
            }
            this.taskId = taskKey;
            this.callback.onStart(this.taskId);
        }
    }

    public void setCallback(EngineCallback callback) {
        this.callback = callback;
        if (this.uninitialized) {
            // The error is reported at once with an empty task id when no track could be made.
            callback.onError("", 11399, "System AudioTrack error!");
        }
    }

    /**
     * Adds the chunk's byte length to pendingBytes. The next END event turns those bytes into the
     * ending task's sample count, so bytes enqueued since the last END count toward whichever task
     * ends next. Then it signals the writer, which may be waiting on an empty queue.
     */
    public void enqueueAudio(AudioData audioData) {
        if (this.uninitialized) {
            return;
        }
        SmartLog.i("AudioPlayer", "Input audio data; current state:" + this.audioTrack.getPlayState() + " taskId = " + audioData.getTaskIdValue() + " len:" + audioData.getAudioData().length);
        this.playing = true;
        boolean res;
        synchronized (this.audioQueue) {
            res = this.audioQueue.offer(audioData);
            this.pendingBytes += audioData.getAudioData().length;
        }
        this.lock.lock();
        try {
            this.condition.signal();
        } finally {

            this.lock.unlock();
        }
        SmartLog.d("AudioPlayer", "current main cache size:" + this.audioQueue.size() + ", result = " + res);
    }

    /**
     * Type 0 registers a task with size 0. Type 1 sets a registered task's size from pendingBytes
     * and resets pendingBytes. Type 2 queues a range event. Other types, and END for an
     * unregistered id, do nothing.
     */
    public void handleSegmentEvent(int type, String taskId, Bundle bundle) {
        if (this.uninitialized) {
            return;
        }
        switch (type) {
            case 0:
                SmartLog.i("AudioPlayer", taskId + " AudioSegment.START taskSample=" + this.taskSampleSizes);
                // A START while earlier tasks are still pending only registers the task, and
                // handleMarkerReached makes it current later.
                if (this.cumulativeSamples == 0 || this.taskSampleSizes.size() == 0) {
                    this.taskId = taskId;
                    SmartLog.i("AudioPlayer", "Update playing taskId=" + this.taskId);
                    this.callback.onStart(this.taskId);
                }
                this.taskSampleSizes.put(taskId, 0);
                return;
            case 1:
                if (this.taskSampleSizes.containsKey(taskId)) {
                    // Format 2 is AudioFormat.ENCODING_PCM_16BIT, which is two bytes a sample, and
                    // any other format counts one byte a sample. Example: 32000 pending bytes of
                    // 16-bit audio give 16000 samples, which are stored for the task and added to
                    // cumulativeSamples.
                    this.segmentSamples = this.pendingBytes / (this.config.getAudioFormat() == 2 ? 2 : 1);
                    this.taskSampleSizes.put(taskId, this.segmentSamples);
                    this.cumulativeSamples += this.segmentSamples;
                    // For a task that received no bytes, this sleeps 100 ms on the calling thread.
                    // Then it posts a what=1 message to the worker handler with the current head
                    // position and that task id.
                    if (this.pendingBytes == 0 && this.taskSampleSizes.containsKey(taskId) && this.taskSampleSizes.get(taskId) == 0) {
                        try {
                            Thread.sleep(100);
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("position", this.audioTrack.getPlaybackHeadPosition());
                            bundle2.putString("taskid", taskId);
                            this.workerHandler.sendMessage(Message.obtain(this.workerHandler, 1, bundle2));
                        } catch (InterruptedException | IllegalStateException e) {
                            SmartLog.e("AudioPlayer", "Exception e = " + e.getMessage());
                        }
                    }
                    SmartLog.i("AudioPlayer", taskId + " AudioSegment.END taskSampleSize=" + this.taskSampleSizes);
                    this.pendingBytes = 0;
                    SmartLog.i("AudioPlayer", taskId + " has [" + this.segmentSamples + "] audio segment");
                    return;
                }
                return;
            case 2:
                // Position is the samples of the tasks already ended plus the pending bytes
                // halved, so two bytes a sample is assumed here whatever the format. Example:
                // cumulativeSamples 16000 and 8000 pending bytes give 20000, which
                // PositionListener compares against the head position plus lossSamples.
                SmartLog.i("AudioPlayer", "Pushing the RANGE_START event to a queue, result: " + this.rangeEvents.offer(new RangeEvent().setTaskId(taskId).setBundle(bundle).setPosition((this.pendingBytes / 2) + this.cumulativeSamples)));
                return;
            default:
                return;
        }
    }

    public void destroy() {
        if (this.uninitialized) {
            return;
        }
        SmartLog.i("AudioPlayer", "Destroy play; current state:" + this.audioTrack.getPlayState());
        // Set first, so awaitHandler returns null and the write loop exits once it is signalled.
        // stopAndFlush still sends its end callbacks.
        this.destroyed = true;
        stopAndFlush();
        this.playing = false;
        this.lock.lock();
        try {
            this.condition.signal();
        } finally {
            this.lock.unlock();
        }
        this.audioTrack.release();
        this.audioTrack.setPlaybackPositionUpdateListener(null);
        if (this.loudnessEnhancer != null) {
            this.loudnessEnhancer.setEnabled(false);
            this.loudnessEnhancer.release();
            this.loudnessEnhancer = null;
        }
        // The player thread's looper is quit by the write loop, not here.
        this.workerThread.quit();
    }

    public static boolean isDestroyed(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.destroyed;
    }

    public static Lock getLock(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.lock;
    }

    public static Queue getAudioQueue(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.audioQueue;
    }

    public static Condition getCondition(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.condition;
    }

    public static DataInputStream getInputStream(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.inputStream;
    }

    public static AudioTrack getAudioTrack(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.audioTrack;
    }

    public static Handler getHandler(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.workerHandler;
    }

    public static String getTaskId(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.taskId;
    }

    /**
     * Returns lossSamples, the head-position offset gathered across pauses.
     */
    public static int getSampleOffset(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.lossSamples;
    }

    public static boolean isPaused(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.paused;
    }

    public static EngineCallback getCallback(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.callback;
    }

    public static Queue getRangeEvents(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.rangeEvents;
    }

    public static boolean isPlaying(AudioPlayer2 audioPlayer2) {
        return audioPlayer2.playing;
    }

    public static void handleMarker(AudioPlayer2 audioPlayer2, int position, String taskId) {
        audioPlayer2.handleMarkerReached(position, taskId);
    }

    /**
     * True when at most one second of the last ended segment is left, counted from
     * completedSamples. Example: completedSamples 0, segmentSamples 48000, rate 16000 and position
     * 40000 give 8000/16000*1000 = 500 ms, so the result is true. A position past the end gives a
     * negative value and is also true, while segmentSamples 0 always gives false.
     */
    public static boolean isNearEnd(AudioPlayer2 audioPlayer2, int position) {
        boolean isNearEnd = false;
        int expectedSamples = audioPlayer2.segmentSamples;
        if (expectedSamples != 0 && (((float) ((audioPlayer2.completedSamples + expectedSamples) - position)) / ((float) audioPlayer2.config.getSampleRate())) * 1000.0f <= 1000.0f) {
            isNearEnd = true;
        }
        return isNearEnd;
    }

    /**
     * The write loop calls this with the lock held. It replaces inputStream with a stream over a
     * copy of the next chunk and returns that chunk's task id, or an empty string when the queue
     * is empty.
     */
    public static String pollNextTask(AudioPlayer2 audioPlayer2) {
        AudioData poll = audioPlayer2.audioQueue.poll();
        if (poll == null) {
            return "";
        }
        audioPlayer2.inputStream = new DataInputStream(new ByteArrayInputStream(poll.getAudioData()));
        String taskIdValue = poll.getTaskIdValue();
        // For a start chunk (segmentType 1, not the reset value -1) of a task whose size is
        // already known, this posts a position message. The message carries the player's current
        // taskId, not the chunk's.
        if (audioPlayer2.taskSampleSizes.containsKey(taskIdValue)
            && audioPlayer2.taskSampleSizes.get(taskIdValue) != 0
            && !poll.isReset() && poll.isStart()) {
            if (audioPlayer2.audioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                SmartLog.w("AudioPlayer", "onMarkerReached|STATE_UNINITIALIZED");
            } else {
                try {
                    Bundle bundle = new Bundle();
                    int position = audioPlayer2.audioTrack.getPlaybackHeadPosition();
                    bundle.putInt("position", position);
                    bundle.putString("taskid", audioPlayer2.taskId);
                    audioPlayer2.workerHandler.sendMessage(Message.obtain(audioPlayer2.workerHandler, 1, bundle));
                } catch (IllegalStateException e) {
                    SmartLog.e("AudioPlayer", "IllegalStateException:" + e.getMessage());
                }
            }
        }
        return taskIdValue;
    }

    public static void writeNextFrame(AudioPlayer2 audioPlayer2) {
        audioPlayer2.writeFrame();
    }
}
