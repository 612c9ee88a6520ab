/*
 * Turns text requests into speech-synthesis tasks and routes the resulting audio to a PCM playback
 * engine, with an extra online player in online mode. The public methods check the shutdown flag
 * and post numbered messages to a background handler thread that start() creates, so start() must
 * run before speak, stop, pause or resume. A second looper thread runs a loop under a lock: it
 * waits on a condition until the head task of the event manager may start or an audio segment is
 * queued, then does one unit of work. Segments enter through enqueueSegment and are accepted only
 * for task ids still recorded in taskHistory. Flags such as running, shutdown, suspended,
 * segmentBusy, audioDrain and engineFree are shared between these threads, and the static
 * accessors let code outside the instance read and change them.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingAudioInfo;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingConfig;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingError;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingSpeaker;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.HAEAiDubbingWarn;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.analytics.DubbingAnalytics;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.SpeakerManager;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.TtsParams;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Controls speech synthesis tasks and the playback of the synthesized audio.
 */
public class SpeechSynthesisController {

    private static final String TAG = "SpeechSynthesisController";

    /**
     * Maps each registered task id to its text length. registerTask adds entries, processSegment
     * removes one when a start-flagged segment arrives, and clearData reports every remaining id
     * as interrupted before emptying it. addSegment drops audio for ids that are not present here.
     */
    private final Map<String, Integer> taskHistory = new HashMap<>();

    /**
     * Audio segments waiting for the controller loop. addSegment fills it only for known tasks,
     * processSegment takes one segment at a time, and clearData empties it.
     */
    private volatile Queue<AudioData> segmentQueue = new ConcurrentLinkedQueue<>(); // buffer for audio segments

    /**
     * Receives the callbacks; checkNotShutdown, clearData and processSegment call it directly.
     */
    private SynthesisListener listener;

    /**
     * Holds pending SynthesisTasks. isReadyToStartSynthesis peeks at the head, startSynthesis
     * polls it and registerTask enqueues.
     */
    private EventManager eventManager; // event manager

    /**
     * Created only in online mode; every use outside initialize is guarded by the offline flag.
     */
    AudioPlayer audioPlayer;

    /**
     * PCM playback engine, built in both modes with the same audio settings; it receives segment
     * events 0, 1 and 2 and the audio itself.
     */
    PcmAudioPlayer ttsEngine;

    /**
     * Newest SegmentPlayer made by processSegment for segments whose sample-rate field is not 2.
     * clearData cancels only the one held here.
     */
    SegmentPlayer segmentPlayer;

    /**
     * Runnable whose looper hosts ControllerHandler. shutdown nulls it, after which
     * notifyStartThread posts nothing.
     */
    private ControllerThread controllerThread; // controller thread

    /**
     * Set when a task starts and cleared on the first non-silent audio enqueued, so the
     * first-frame delay is logged once per task.
     */
    private boolean firstFrame;

    /**
     * A non-streamed head task may start only while this is true; a streamed task ignores it.
     */
    private boolean audioDrain = true;

    /**
     * No task starts while this is false, whether streamed or not.
     */
    private boolean engineFree = true;

    /**
     * notifyStartThread is the only place that sets this true. clearData and shutdown set it
     * false, which ends the controller loop on its next check.
     */
    private volatile boolean running = false;

    /**
     * Once true, public entry points report error 11304 and return, getHandler returns null, and
     * the controller loop quits its looper.
     */
    private volatile boolean shutdown = false;

    /**
     * The loop sets this false just before await and true after waking, so notifyStartThread
     * signals only while the loop is waiting or has not yet waited.
     */
    private boolean suspended = false;

    /**
     * True while a segment is being handed over, so no second segment is taken. After a
     * SegmentPlayer is started it stays true until something calls setSegmentBusy.
     */
    private volatile boolean segmentBusy = false;

    /**
     * Reset to 0 when a first segment arrives; otherwise read and written only through the static
     * accessors.
     */
    private volatile int playbackState = 0;

    /**
     * Filled in start() in online mode only, and handed out by getErrorCodeMap.
     */
    private final Map<Integer, Integer> errorCodeMap = new HashMap<>();

    /**
     * Filled in start() in both modes.
     */
    private final Map<Integer, Integer> warningCodeMap = new HashMap<>();

    private long firstFrameStartTime = 0;

    /**
     * The controller's own config: defaults set in initialize with the caller's config attached to
     * them.
     */
    private HAEAiDubbingConfig config;

    // for subThread
    private HandlerThread handlerThread = null;

    /**
     * A SpeechHandler that exists only after start(). sendMessage and sendMessageWithData
     * dereference it, so they need start() to have run.
     */
    private Handler handler = null;

    /**
     * Guards the controller loop's wait. notifyStartThread and shutdown signal the condition while
     * holding this lock.
     */
    private Lock lock = new ReentrantLock();

    private Condition condition = lock.newCondition();

    /**
     * Given to audioPlayer in start(), online only.
     */
    private AudioCallback audioCallback = new ControllerAudioCallback(this);

    /**
     * Given to ttsEngine in start() before playback begins.
     */
    private EngineCallback engineCallback = new EngineCallbackImpl(this);

    private boolean offline = false;

    /**
     * Controller constructor.
     */
    public SpeechSynthesisController(SynthesisListener listener, HAEAiDubbingConfig config) {
        // Leaves the offline field at its default of false.
        initialize(listener, config, false);
    }

    /**
     * Controller constructor.
     */
    public SpeechSynthesisController(SynthesisListener listener, HAEAiDubbingConfig config,
            boolean offline) {
        // The field is set before initialize so the methods called later see the mode.
        this.offline = offline;
        initialize(listener, config, offline);
    }

    // Create objects and set default configuration.
    private void initialize(SynthesisListener listener, HAEAiDubbingConfig config, boolean offline) {
        this.listener = listener;
        // Offline defaults are volume 100, speed 100 and mode "offline"; the caller's config is
        // then attached to them.
        if (offline) {
            this.config = new HAEAiDubbingConfig().setVolume(100).
                    setSpeed(100).setSynthesizeMode("offline");
            this.config.attach(config);
            // Uses the same PCM settings as the online branch below.
            AudioConfig audioConfig = new AudioConfig().setEncoding(2).
                    setSampleRate(16000)
                    .setChannelMask(4)
                    .setChannelCount(1)
                    .setStreamType(3);
            ttsEngine = new PcmAudioPlayer(audioConfig);
        } else {
            // Copies the type from the caller's config, so in online mode the argument must not be
            // null.
            this.config = new HAEAiDubbingConfig().setVolume(100).
                    setSpeed(100).setLanguage("chinese")
                    .setType(config.getType()).setSynthesizeMode("online");
            this.config.attach(config);
            // audioPlayer is created only in online mode; every later use of it outside this
            // method is guarded by the offline flag.
            audioPlayer = new AudioPlayer();
            // The voice is selected in SpeakerManager from the merged type before the engine is
            // built.
            String voiceName = VoiceMapper.getVoiceName(this.config.getType());
            AudioConfig audioConfig = new AudioConfig().setEncoding(2);
            SpeakerManager.getInstance().selectVoice(voiceName);
            audioConfig = audioConfig.setSampleRate(16000).
                    setChannelMask(4)
                    .setChannelCount(1)
                    .setStreamType(3);
            ttsEngine = new PcmAudioPlayer(audioConfig);
        }

        // set event manager
        eventManager = new EventManager();
    }

    /**
     * update config
     *
     * @param config tts config
     */
    public void updateConfig(HAEAiDubbingConfig config) {
        // A null config is ignored and leaves the current settings as they are.
        if (config == null) {
            return;
        }
        // Only an online type change stops current work (posting message 7), reselects the voice
        // and reconfigures the engine. The comparison must run before attach below, or it would
        // see the new type.
        if (!offline && config.getType() != this.config.getType()) {
            stop();
            String voiceName = VoiceMapper.getVoiceName(config.getType());
            AudioConfig audioConfig = new AudioConfig().setEncoding(2);
            SpeakerManager.getInstance().selectVoice(voiceName);
            audioConfig = audioConfig.setSampleRate(16000).
                    setChannelMask(4)
                    .setChannelCount(1)
                    .setStreamType(3);
            ttsEngine.updateConfig(audioConfig);
        }
        // Attached after the type check, so the parameters built next come from the merged config.
        this.config.attach(config);
        // Pitch is fixed at 100; speed, volume and type come from the merged config.
        TtsParams item =
                new TtsParams().setPitch(100).
                        setSpeed(this.config.getSpeed()).
                        setVolume(this.config.getVolume()).setType(this.config.getType());
        // The voice is reselected on every update, even when the type has not changed.
        String voiceName = VoiceMapper.getVoiceName(this.config.getType());
        SpeakerManager.getInstance().selectVoice(voiceName);
        item.setSampleRate(16000);
        VoiceMapper.apply(item.getType());
        item.setStyle(0);
        // audioPlayer is not created in offline mode, so this call is made only online.
        if (!offline) {
            audioPlayer.applyConfig(item);
        }
    }

    /**
     * Start the synthesis service, the controller thread and the handler thread.
     */
    public void start() {
        // Analytics is initialised before any task can be reported by startSynthesis.
        DubbingAnalytics.getInstance().init(HAEApplication.getInstance().getAppContext());
        // Only online mode builds player parameters, installs the audio callback and fills the
        // error-code map.
        if (!offline) {
            TtsParams item =
                    new TtsParams().setType(config.getType()).
                            setPitch(100).setSpeed(config.getSpeed()).
                            setVolume(config.getVolume());
            String voiceName = VoiceMapper.getVoiceName(item.getType());
            SpeakerManager.getInstance().selectVoice(voiceName);
            item.setSampleRate(16000);
            VoiceMapper.apply(item.getType());

            item.setStyle(0);

            // The callback is installed before the config is applied, so events the player raises
            // afterwards reach it.
            audioPlayer.setCallback(audioCallback);

            audioPlayer.applyConfig(item);

            /*
             * Service error code map. The map converts service error codes into HUAWEI error codes.
             */
            errorCodeMap.put(7001, 11306);
            errorCodeMap.put(7010, 11307);
            errorCodeMap.put(401, 11307);
            errorCodeMap.put(7002, 11301);
            errorCodeMap.put(7003, 11304);
            errorCodeMap.put(7008, 11304);
            errorCodeMap.put(7009, 11304);
            errorCodeMap.put(7006, 11304);
            errorCodeMap.put(7011, 11306);
            errorCodeMap.put(7005, 11303);
            errorCodeMap.put(100, 11304);
            errorCodeMap.put(101, 11304);
            errorCodeMap.put(102, 11304);
            errorCodeMap.put(103, 11398);
            errorCodeMap.put(104, 11302);
            errorCodeMap.put(105, 11302);
            errorCodeMap.put(198, 11398);
            errorCodeMap.put(199, 11399);
            errorCodeMap.put(80005, 80005);
            errorCodeMap.put(2002, 2002);
            errorCodeMap.put(2039, 1012);
            errorCodeMap.put(1011, 4010);
            errorCodeMap.put(1012, 4011);
        }
        // The engine callback is set before startPlayback, so events raised once playback starts
        // are delivered.
        ttsEngine.setCallback(engineCallback);
        ttsEngine.startPlayback();

        // convert map related to the HUAWEI error code.
        warningCodeMap.put(299, 11399);
        warningCodeMap.put(202, 11305);
        warningCodeMap.put(200, 11305);
        warningCodeMap.put(201, 11305);

        // A new controller thread is made on each start and registered with PlayerRegistry.
        // notifyStartThread then waits in getHandler until that thread's run() has created its
        // handler, and also sets running to true.
        controllerThread = new ControllerThread();
        PlayerRegistry.getInstance().register(controllerThread);
        // start a thread by selecting tasks
        notifyStartThread();
        // start a new thread for task processing
        handlerThread = new HandlerThread("ControllerThread");
        // HandlerThread.getLooper returns null for a thread that has not started, so start() must
        // come first.
        handlerThread.start();
        // Construct the Handler to obtain Looper from the Handler thread
        handler = new SpeechHandler(this, handlerThread.getLooper());
    }

    /**
     * Turns its thread into a looper thread and publishes the ControllerHandler through a one-shot
     * latch.
     */
    public class ControllerThread implements Runnable {
        private ControllerHandler controllerHandler;

        private final CountDownLatch readyLatch = new CountDownLatch(1);

        /**
         * Blocks until run() has counted down the latch. An interrupt is only logged, so the
         * handler may still be null then. After shutdown it returns null, so callers stop posting.
         */
        public ControllerHandler getHandler() {
            try {
                readyLatch.await();
            } catch (InterruptedException e) {
                SmartLog.i(TAG, "Exception:" + e.getMessage());
            }
            if (isShutdown(SpeechSynthesisController.this)) {
                return null;
            }
            return controllerHandler;
        }

        @Override
        public void run() {
            // Looper.prepare must come before the no-argument Handler constructor, which binds to
            // the current thread's looper. countDown follows the assignment so waiters see the
            // handler.
            Looper.prepare();
            controllerHandler = new ControllerHandler();
            readyLatch.countDown();
            // Blocks until the looper quits, which happens only after shutdown.
            Looper.loop();
        }
    }

    /**
     * Acts only on message 2; any other what value is ignored.
     */
    public class ControllerHandler extends Handler {
        public ControllerHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            SmartLog.i(TAG, "ControllerHandler handleMessage: " + msg.what);
            switch (msg.what) {
                // While this loop runs the looper handles no other message. A message 2 posted
                // meanwhile is handled only after the loop exits, and it restarts the loop if
                // running is true again.
                case 2: {
                    while (isRunning(SpeechSynthesisController.this) &&
                            !isShutdown(SpeechSynthesisController.this)) {
                        lock.lock();
                        try {
                            // await releases the lock while waiting. After a wakeup or an
                            // interrupt, all three conditions are checked again before any work is
                            // done.
                            while (!isReadyToStart(SpeechSynthesisController.this) && !hasPendingSegment(
                                    SpeechSynthesisController.this) && !isShutdown(SpeechSynthesisController.this)) {
                                SmartLog.d(TAG, "ControllerHandler: TtsConstants.MSG_PROCESS_TTS_EVENT waiting");
                                try {
                                    setSuspended(SpeechSynthesisController.this, false);
                                    condition.await();
                                    setSuspended(SpeechSynthesisController.this, true);
                                } catch (InterruptedException e) {
                                    SmartLog.d(TAG, "ControllerHandler: await failed " + e.getMessage());
                                }
                            }
                            // running is checked again because clearData or shutdown may have
                            // cleared it while the loop was waiting.
                            if (!isRunning(SpeechSynthesisController.this)) {
                                break;
                            }
                            // A task that may start is served before any pending segment, and each
                            // pass handles exactly one of the two.
                            if (isReadyToStart(SpeechSynthesisController.this)) {
                                startSynthesis(SpeechSynthesisController.this);
                            } else if (hasPendingSegment(SpeechSynthesisController.this)) {
                                processSegment(SpeechSynthesisController.this);
                            } else {
                                SmartLog.e(TAG, "It should never go here!!");
                            }
                        } finally {
                            lock.unlock();
                        }
                    }
                    SmartLog.i(TAG, "ControllerHandler run over");
                    // Only shutdown quits the looper and ends the thread's run(); otherwise the
                    // thread stays alive for the next message 2.
                    if (isShutdown(SpeechSynthesisController.this)) {
                        Looper.myLooper().quit();
                    }
                    break;
                }
                default:
            }
        }
    }

    /**
     * A task may start only when the event manager reports ready and the engine is free. Streamed
     * tasks skip the drain check. Example: a non-streamed head with audioDrain false gives false,
     * while a streamed head in the same state gives true.
     */
    private boolean isReadyToStartSynthesis() {
        SmartLog.d(TAG,
                "isAudioDrain=" + audioDrain + " ; hasNextEvent[" + eventManager.hasNext() + "]; isEngineFree="
                        + engineFree);

        SynthesisTask head = eventManager.peek();
        if (head == null) {
            SmartLog.i(TAG, "isReadyToStartSynthesis(), head is null");
            return false;
        }

        boolean isReady = false;
        if (eventManager.isReady() && engineFree) {
            if (head.isStreamed()) {
                // Streaming synthesis does not wait for the audio to drain.
                isReady = true;
            } else {
                if (audioDrain) {
                    isReady = true;
                }
            }
        }
        return isReady;
    }

    /**
     * Takes the head task and, online, hands it to audioPlayer. It then restarts the first-frame
     * timer and reports analytics, where actionType is true for tasks that are not segmented.
     */
    public static void startSynthesis(SpeechSynthesisController controller) {
        if (!controller.running) {
            return;
        }
        // obtain synthesis tasks from the queue.
        SynthesisTask synthesisTask = controller.eventManager.poll();
        if (synthesisTask == null) {
            return;
        }
        if (!controller.offline) {
            controller.audioPlayer.playTask(synthesisTask);
        }
        controller.firstFrameStartTime = System.currentTimeMillis();
        controller.firstFrame = true;

        Bundle bundle = new Bundle();
        bundle.putString("language", synthesisTask.getLanguage());
        bundle.putInt("textLen", synthesisTask.getText().length());
        bundle.putInt("type", controller.config.getType());
        bundle.putString("format", "wav");
        bundle.putString("tempo", String.valueOf(controller.config.getSpeed()));
        bundle.putString("volume", String.valueOf(controller.config.getVolume()));
        bundle.putBoolean("actionType", !synthesisTask.isSegmented());
        DubbingAnalytics.getInstance().report(synthesisTask.getTaskId(), 0, bundle);
    }

    /**
     * text-to-speech
     *
     * @param text text
     * @param mode queue mode flags
     * @return task id
     */
    public String speak(String text, int mode) {
        // The id is the current millisecond count followed by three random digits; for example,
        // 12345 and "678" give "12345678".
        String taskId = System.currentTimeMillis() + generateRandomString(3);

        // After shutdown an error is reported under this id, and the id is returned without
        // queuing anything.
        if (checkNotShutdown(taskId)) {
            String mLanguage = config.getLanguage();
            // Errors here are posted to the handler thread as message 8 with "0106" and a bundle
            // holding taskId, errId and errMsg; the id is still returned. In offline mode
            // getSpeakers returns null, so every offline call takes this branch.
            Set<HAEAiDubbingSpeaker> mSpeakers = getSpeakers();
            if (mSpeakers == null || mSpeakers.size() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putInt("errId", 11306);
                bundle.putString("errMsg", "Not supported on non-Huawei phones.");
                sendMessageWithData(8, "0106", bundle);
                return taskId;
            }

            boolean isContains = false;

            // The configured language must equal a speaker's language exactly, including case.
            for (HAEAiDubbingSpeaker mSpeaker : mSpeakers) {
                if (mSpeaker.getLanguage().equals(mLanguage)) {
                    isContains = true;
                    break;
                }
            }

            if (!isContains) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putInt("errId", 11306);
                bundle.putString("errMsg", "Not supported on non-Huawei phones.");
                sendMessageWithData(8, "0106", bundle);
                return taskId;
            }

            boolean isValidText = false;
            if (!TextUtils.isEmpty(text)) {
                isValidText = text.equals(new String(text.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8));
                if (!isValidText) {
                    SmartLog.w(TAG, "Text not UTF-8");
                }
            }
            if (!isValidText) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putInt("errId", 11301);
                bundle.putString("errMsg", "Input text error.");
                sendMessageWithData(8, "0106", bundle);
                return taskId;
            }
            // With bit 0 set, message 7 (the one stop() posts) is sent first. This happens even if
            // the mode check below then rejects the call.
            if (hasFlag(mode)) {
                sendMessage(7);
            }

            // Bit 1 means streamed and bit 2 means segmented, and streamed requires segmented.
            // Example: mode 3 is rejected, while mode 7 gives a queued, streamed, segmented task.
            boolean isStreamed = (mode & 2) == 2;
            boolean isSegmented = (mode & 4) == 4;

            if (isStreamed && !isSegmented) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putInt("errId", 11301);
                bundle.putString("errMsg", "Incorrect input mode.");
                sendMessageWithData(8, "0106", bundle);
                return taskId;
            }

            SynthesisTask event = new SynthesisTask.Builder().setTaskId(taskId).setText(text).
                    setLanguage(config.getLanguage())
                    .setType(config.getType()).setStreamed(isStreamed).setSegmented(isSegmented)
                    .setQueued(hasFlag(mode))
                    .build();

            // Queued tasks are dispatched with a short delay.
            if (hasFlag(mode)) {
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = event;
                handler.sendMessageDelayed(msg, 100L);
            } else {
                // Without bit 0, the task is posted at once as message 4, behind any messages
                // already queued.
                Message msg = Message.obtain();
                msg.what = 4;
                msg.obj = event;
                handler.sendMessage(msg);
            }
        }
        return taskId;
    }

    // 判断是否是queue模式
    private boolean hasFlag(int queueMode) {
        return (queueMode & 1) == 1;
    }

    private String generateRandomString(int count) {
        StringBuilder buf = new StringBuilder(count);
        SecureRandom random;
        try {
            // On API 26 and later it uses the strong SecureRandom instance; on older versions it
            // uses SHA1PRNG.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                random = SecureRandom.getInstanceStrong();
            } else {
                random = SecureRandom.getInstance("SHA1PRNG");
            }
            String source = "0123456789";
            for (int i = 0; i < count; i++) {
                buf.append(source.charAt(random.nextInt(source.length())));
            }
        } catch (NoSuchAlgorithmException e) {
            // The exception can only come from getting the instance, before any digit is appended,
            // so an empty string is returned.
            SmartLog.i("Utils", "generateRandomString exception e: " + e.getMessage());
        }
        return buf.toString();
    }

    /**
     * Stop audio playback and cancel TTS requests in queue.
     */
    public void stop() {
        // After shutdown it reports an error under the id "null"; otherwise the work is done on
        // the handler thread as message 7.
        if (!checkNotShutdown("null")) {
            return;
        }
        sendMessage(7);
    }

    private void clearData() {
        // running is cleared first so the loop and startSynthesis stop taking new work before the
        // queues are emptied.
        running = false;
        SmartLog.i(TAG, "Data clear eventManager[" + eventManager.size() + "] taskHistory[" + taskHistory.size() + "]");
        segmentQueue.clear();
        synchronized (taskHistory) {
            Set<String> tagIds = taskHistory.keySet();
            for (String id : tagIds) {
                SmartLog.i(TAG, "clearData():");
                // Every task still recorded is reported as interrupted with true before the
                // history is emptied.
                listener.onInterrupted(id, true);
            }
            taskHistory.clear();
        }
        // A local copy is read once, so the null check and cancel act on the same player.
        SegmentPlayer player = segmentPlayer;
        if (player != null) {
            player.cancel();
        }
    }

    private void addSegment(AudioData audioSegment) {
        String taskId = audioSegment.getTaskIdValue();
        // Segments for ids no longer in the history are dropped, so audio that arrives after stop
        // or clearData is never played.
        if (!hasTask(taskId)) {
            SmartLog.d(TAG, "addSegment Task " + taskId + " has been clear, no need add audio");
            return;
        }
        boolean isSuccess = segmentQueue.offer(audioSegment);
        SmartLog.d(TAG,
                "queueOfAudioSegment size: " + segmentQueue.size() + ", isSuccess = " + isSuccess);
        // Wakes the loop, which also sets running back to true.
        notifyStartThread();
    }

    private boolean hasTask(String taskId) {
        return taskHistory.containsKey(taskId);
    }

    /**
     * Segment kinds are checked in this order: start, first, last non-silent, then audio data. A
     * last segment that is silent falls through to the audio branch.
     */
    public static void processSegment(SpeechSynthesisController controller) {
        if (controller.segmentQueue.isEmpty() || controller.segmentBusy) {
            return;
        }

        SmartLog.d(TAG,
                "isAudioDrain=" + controller.audioDrain + "; isEngineFree=" + controller.engineFree);

        AudioData audioSegment = controller.segmentQueue.poll();
        if (audioSegment == null) {
            return;
        }
        String taskId = audioSegment.getTaskIdValue();

        // A start segment sends engine event 1 and enqueues its audio unless it is silent. It then
        // removes the task from the history, calling onInterrupted with false unless the reset
        // flag is set.
        if (audioSegment.isStart()) {
            if (!audioSegment.isSilentFrame()) {
                controller.ttsEngine.handleSegmentEvent(1, taskId, null);
                controller.ttsEngine.enqueueAudio(audioSegment);
            }
            if (controller.hasTask(taskId)) {
                SmartLog.i(TAG, "TaskId:" + taskId + "is Exist");
                synchronized (controller.taskHistory) {
                    if (!audioSegment.isReset()) {
                        controller.listener.onInterrupted(taskId, audioSegment.isReset());
                    }
                    SmartLog.i(TAG,
                            "processSegment one audioSegment.isEndInterrupted(): " + audioSegment.isReset());
                    controller.taskHistory.remove(taskId);
                }
            }
        } else if (audioSegment.isFirstSegment()) {
            // A first segment resets playbackState to 0 and, if not silent, sends engine event 0.
            controller.playbackState = 0;
            if (!audioSegment.isSilentFrame()) {
                controller.ttsEngine.handleSegmentEvent(0, taskId, null);
            }
        } else if (audioSegment.isLast() && !audioSegment.isSilentFrame()) {
            // rangeStart comes from the sample count and rangeEnd from the sample offset, and both
            // go with engine event 2.
            Bundle startFrameRange = new Bundle();
            startFrameRange.putInt("rangeStart", audioSegment.getSampleCount());
            startFrameRange.putInt("rangeEnd", audioSegment.getSampleOffset());
            controller.ttsEngine.handleSegmentEvent(2, taskId, startFrameRange);
        } else {
            // Audio for cancelled tasks, or audio that arrives while not running, is dropped
            // without setting segmentBusy.
            if (!controller.taskHistory.containsKey(taskId) || !isRunning(controller)) {
                SmartLog.i(TAG, "The Task " + taskId + " to be processed has been canceled!");
                SmartLog.d(TAG,
                        "processSegment two audioSegment.isEndInterrupted(): " + audioSegment.isReset());
                return;
            }
            // Set before the handover so hasPendingSegment blocks another segment until this one
            // is done.
            controller.segmentBusy = true;

            // Handle the event of audio data
            if (audioSegment.getSampleRate() == 2) {
                if (audioSegment.isFinal()) {
                    HAEAiDubbingAudioInfo audioInfo = new HAEAiDubbingAudioInfo.Builder()
                            .setAudioData(audioSegment.getAudioData()).setSampleRate(16000)
                            .setChannel(4).setAudioFormat(2)
                            .build();
                    Pair<Integer, Integer> audioRange = new Pair<>(audioSegment.getSampleCount(),
                            audioSegment.getSampleOffset());
                    SynthesisListener synthesisListener = controller.listener;
                    if (synthesisListener != null) {
                        synthesisListener.onAudioData(taskId, audioInfo,
                                audioSegment.getFrameOffset(), audioRange, new Bundle());
                    }
                }
                if (!audioSegment.isSilentFrame()) {
                    controller.ttsEngine.enqueueAudio(audioSegment);
                    if (controller.firstFrame) {
                        controller.firstFrame = false;
                        SmartLog.i(TAG,
                                "Time cost for the first frame playback delay: " + (System.currentTimeMillis()
                                        - controller.firstFrameStartTime) + "ms");
                    }
                }
                controller.segmentBusy = false;
                controller.notifyStartThread();
                return;
            }
            long start = System.currentTimeMillis();
            // Only the newest player is kept in the field. segmentBusy stays true after start, so
            // the loop takes no further segment until it is cleared.
            controller.segmentPlayer = null;
            controller.segmentPlayer = new SegmentPlayer();
            controller.segmentPlayer.add(audioSegment);
            // One-element arrays give the callback mutable cells, and the start time is passed
            // along for its timing.
            final int[] currentTaskId = {-1};
            final int[] playedSumDuration = {0};

            controller.segmentPlayer.setCallback(
                    new SegmentPlayCallback(controller, currentTaskId, start, playedSumDuration));
            controller.segmentPlayer.start();
        }
    }

    /**
     * Release controller resources.
     */
    public void shutdown() {
        if (!checkNotShutdown("null")) {
            return;
        }
        // Set first so that concurrent entry points are rejected and getHandler returns null
        // during teardown.
        shutdown = true;
        DubbingAnalytics.getInstance().release();
        if (!offline) {
            audioPlayer.release();
        }
        clearData();
        ttsEngine.destroy();
        // HandlerThread.quit discards messages still pending, including error messages posted
        // earlier.
        handlerThread.quit(); // exit subthread
        PlayerRegistry.getInstance().unregisterAll();
        running = false;
        // The signal wakes a waiting loop, which then sees shutdown and quits its looper.
        lock.lock();
        try {
            condition.signal();
        } finally {
            lock.unlock();
        }
        // Once this is null, notifyStartThread no longer posts message 2.
        controllerThread = null;
    }

    /**
     * pause a speech synthesis request.
     */
    public void pause() {
        if (!checkNotShutdown("null")) {
            return;
        }
        // The pause itself is handled on the handler thread as message 5.
        sendMessage(5);
    }

    /**
     * Resume a speech synthesis request.
     */
    public void resume() {
        if (!checkNotShutdown("null")) {
            return;
        }
        // The resume itself is handled on the handler thread as message 6.
        sendMessage(6);
    }

    /**
     * Returns the array for supported languages.
     *
     * @return the array of supported languages of the {@link HAEAiDubbingSpeaker}s.
     */
    public ArrayList<String> getLanguages() {
        List<HAEAiDubbingSpeaker> speakers = new ArrayList<>(getSpeakers());
        // A LinkedHashSet drops duplicates and keeps first-seen order. Offline languages are
        // lowercased with the English locale so they match getSpeakersByLanguage.
        Set<String> set = new LinkedHashSet<>();
        if (speakers.size() > 0) {
            for (HAEAiDubbingSpeaker speaker : speakers) {
                if (offline) {
                    set.add(speaker.getLanguage().toLowerCase(Locale.ENGLISH));
                } else {
                    set.add(speaker.getLanguage());
                }
            }
        }
        return new ArrayList<String>(set);

    }

    /**
     * Returns the set of supported speakers.
     *
     * @return set of {@link HAEAiDubbingSpeaker}, or null in offline mode.
     */
    public Set<HAEAiDubbingSpeaker> getSpeakers() {
        // Returns null offline rather than an empty set.
        if (offline) {
            return null;
        } else {
            return SpeakerManager.getInstance().getSpeakers();
        }
    }

    public void setVolume(int volume) {
        // A local copy is read once, and only the engine volume changes; config is left as it is.
        PcmAudioPlayer engine = ttsEngine;
        if (engine != null) {
            engine.setVolume(volume);
        }
    }

    /**
     * send message.
     */
    private void sendMessage(int msg) {
        // Message.obtain takes a message from the pool; it is handled on the handler thread.
        Message msgA = Message.obtain();
        msgA.what = msg;
        handler.sendMessage(msgA);
    }

    /**
     * send message for bundle.
     */
    private void sendMessageWithData(int msg, Object obj, Bundle data) {
        // The message carries both obj and the bundle, which is how speak reports its errors.
        Message msgA = Message.obtain();
        msgA.what = msg;
        msgA.obj = obj;
        msgA.setData(data);
        handler.sendMessage(msgA);
    }

    private void notifyStartThread() {
        running = true;

        // Posts message 2 only when none is pending, to avoid duplicates, and may block in
        // getHandler until the controller thread is ready.
        ControllerThread thread = controllerThread;
        if (thread != null) {
            ControllerHandler handler = thread.getHandler();
            if (handler != null && !handler.hasMessages(2)) {
                handler.sendEmptyMessage(2);
            }
        }
        // Wakeup tts thread
        SmartLog.d(TAG, "notifyStartThread");
        lock.lock();
        try {
            // Signals only while the loop is waiting or has not yet waited, and always under the
            // lock.
            if (!suspended) {
                condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * check whether the state is shutdown.
     *
     * @return true if not shutdown, else false
     */
    private boolean checkNotShutdown(String taskId) {
        // Reports error 11304 through the listener directly and returns false. speak passes the
        // real id; the other callers pass "null".
        if (shutdown) {
            HAEAiDubbingError mError = new HAEAiDubbingError.Builder().setErrorId(11304).
                    setErrorMsg("The engine has been shutdown.")
                    .build();
            listener.onError(taskId, mError);
            return false;
        }
        return true;
    }

    /**
     * Register the task {@link SynthesisTask} in the {@code taskHistory} object.
     *
     */
    public static void registerTask(SpeechSynthesisController controller, SynthesisTask task) {
        // The task is enqueued before its history entry is made, and that entry is what lets
        // addSegment accept the task's audio.
        SmartLog.d(TAG, "eventManager size[" + controller.eventManager.enqueue(task) + "]");
        controller.taskHistory.put(task.getTaskId(), task.getText().length());
        DubbingAnalytics.getInstance().onTaskAdded(task.getTaskId());
    }

    /**
     * load speakers from speaker managers.
     *
     */
    public void loadSpeakers(String appId) {
        // The result is handled by LoadSpeakersTask, which gets this controller and the app id.
        SpeakerManager.getInstance().loadSpeakers(new LoadSpeakersTask(this, appId));
    }

    /**
     * get speakers by language.
     *
     * @param language language
     * @return list
     */
    public List<HAEAiDubbingSpeaker> getSpeakersByLanguage(String language) {
        List<HAEAiDubbingSpeaker> targetSkr = new ArrayList<>();

        // Offline, the query is lowercased to match the lowercased list from getLanguages.
        if (offline) {
            language = language.toLowerCase(Locale.ENGLISH);
        }
        List<HAEAiDubbingSpeaker> speakers = new ArrayList<>(getSpeakers());
        if (speakers.isEmpty() || TextUtils.isEmpty(language)) {
            return targetSkr;
        }

        List<String> languages = getLanguages();
        if (languages.isEmpty()) {
            return targetSkr;
        }

        // The language must appear in getLanguages before speakers are filtered. Example: "en"
        // against speaker languages en and zh returns only the en speakers.
        if (languages.contains(language)) {
            for (HAEAiDubbingSpeaker skr : speakers) {
                if (TextUtils.equals(language, offline ?
                        skr.getLanguage().toLowerCase(Locale.ENGLISH) :
                        skr.getLanguage())) {
                    targetSkr.add(skr);
                }
            }
        }
        return targetSkr;
    }

    public int getVoiceIndex(String type) {
        // Delegates with the offline flag, so the same type can give different indexes in each
        // mode.
        return SpeakerManager.getInstance().getVoiceIndex(type, offline);
    }

    /**
     * Returns the array of descriptions of the supported languages.
     *
     */
    public ArrayList<String> getLanguageDescs() {
        List<HAEAiDubbingSpeaker> speakers = new ArrayList<>(getSpeakers());
        // Descriptions are deduplicated in first-seen order, and unlike getLanguages they are
        // never lowercased.
        Set<String> set = new LinkedHashSet<>();
        if (speakers.size() > 0) {
            for (HAEAiDubbingSpeaker speaker : speakers) {
                set.add(speaker.getLanguageDesc());
            }
        }
        return new ArrayList<String>(set);

    }

    /**
     * Each setter among these static accessors stores its argument and returns it unchanged.
     */
    public static boolean setEngineFree(SpeechSynthesisController controller, boolean engineFree) {
        controller.engineFree = engineFree;
        return engineFree;
    }

    public static boolean isRunning(SpeechSynthesisController controller) {
        return controller.running;
    }

    public static boolean isShutdown(SpeechSynthesisController controller) {
        return controller.shutdown;
    }

    /**
     * Code that signals the returned condition must hold this lock, or it will not wake the
     * controller loop.
     */
    public static Lock getLock(SpeechSynthesisController controller) {
        return controller.lock;
    }

    public static boolean isReadyToStart(SpeechSynthesisController controller) {
        return controller.isReadyToStartSynthesis();
    }

    public static Map<Integer, Integer> getErrorCodeMap(SpeechSynthesisController controller) {
        return controller.errorCodeMap;
    }

    public static Condition getCondition(SpeechSynthesisController controller) {
        return controller.condition;
    }

    public static SynthesisListener getListener(SpeechSynthesisController controller) {
        return controller.listener;
    }

    public static void notifyStart(SpeechSynthesisController controller) {
        controller.notifyStartThread();
    }

    public static boolean isAudioDrain(SpeechSynthesisController controller) {
        return controller.audioDrain;
    }

    public static Map<Integer, Integer> getWarningCodeMap(SpeechSynthesisController controller) {
        return controller.warningCodeMap;
    }

    /**
     * Same effect as clearData: running is cleared and every recorded task is reported
     * interrupted.
     */
    public static void clearTasks(SpeechSynthesisController controller) {
        controller.clearData();
    }

    public static HAEAiDubbingConfig getConfig(SpeechSynthesisController controller) {
        return controller.config;
    }

    public static boolean isFirstFrame(SpeechSynthesisController controller) {
        return controller.firstFrame;
    }

    public static boolean setFirstFrame(SpeechSynthesisController controller, boolean firstFrame) {
        controller.firstFrame = firstFrame;
        return firstFrame;
    }

    public static boolean setSuspended(SpeechSynthesisController controller, boolean suspended) {
        controller.suspended = suspended;
        return suspended;
    }

    public static boolean setAudioDrain(SpeechSynthesisController controller, boolean audioDrain) {
        controller.audioDrain = audioDrain;
        return audioDrain;
    }

    public static long getFirstFrameStartTime(SpeechSynthesisController controller) {
        return controller.firstFrameStartTime;
    }

    public static boolean hasPendingSegment(SpeechSynthesisController controller) {
        // Both parts must hold: for example, three queued segments while busy gives false, and the
        // loop keeps waiting.
        return !controller.segmentQueue.isEmpty() && !controller.segmentBusy;
    }

    public static void enqueueSegment(SpeechSynthesisController controller, AudioData audioSegment) {
        // Entry point for segments coming from outside the instance; unknown task ids are dropped.
        controller.addSegment(audioSegment);
    }

    public static boolean setSegmentBusy(SpeechSynthesisController controller, boolean segmentBusy) {
        controller.segmentBusy = segmentBusy;
        return segmentBusy;
    }

    public static int getPlaybackState(SpeechSynthesisController controller) {
        return controller.playbackState;
    }

    public static int setPlaybackState(SpeechSynthesisController controller, int playbackState) {
        controller.playbackState = playbackState;
        return playbackState;
    }

    /**
     * Receives the synthesis and playback events of the controller.
     */
    public interface SynthesisListener {
        void onSynthesisComplete(String taskId);

        void onProgress(String taskId, int progress, int total);

        void onAudioData(String taskId, HAEAiDubbingAudioInfo audioInfo, int offset, Pair<Integer, Integer> range,
                Bundle bundle);

        void onError(String taskId, HAEAiDubbingError error);

        void onWarn(String taskId, HAEAiDubbingWarn warn);

        void onPlayFinish(String taskId, boolean finished);

        void onSpeakerUpdate(List<HAEAiDubbingSpeaker> speakers, List<String> languages,
                List<String> languageDescs);

        void onSynthesisStart(String taskId);

        void onInterrupted(String taskId, boolean interrupted);

        void onPlayStart(String taskId);

        void onPlayPause(String taskId);

        void onPlayResume(String taskId);
    }
}
