/*
 * Sends text-to-speech requests to a cloud endpoint and turns the streamed binary reply into audio
 * callbacks. startSynthesis builds an AiDubbingRequest from the event and dubbingConfig, registers
 * a new HttpClient in taskClients under the task id, and submits a SynthesisTask to
 * PlayerRegistry. The task runs handleRequest, which posts the JSON, reads header-prefixed
 * segments and passes their audio to dispatchAudio, with checkDubbing sending the start, text
 * range and end notices. stopSynthesis and the end of each task both remove entries from
 * taskClients while holding its lock. Errors go through sendError, which drops them for any task
 * id that containsItem reports.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hms.audioeditor.common.agc.HAEApplication;
import com.huawei.hms.audioeditor.common.network.http.ability.component.init.HVIAbilitySDK;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.common.DubbingCommonConfig;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.online.cloud.AiDubbingErrorResponse;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.online.cloud.AiDubbingRequest;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.online.cloud.AiDubbingResponseHeader;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.online.cloud.RequestAiDubbingConfig;
import com.huawei.hms.audioeditor.sdk.engine.dubbing.engine.online.cloud.RequestAiDubbingInput;
import com.huawei.hms.audioeditor.sdk.util.SmartLog;
import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class AudioPlayer extends BaseSynthesisEngine {
    private static final String TAG = "SynthesisEngine";

    /**
     * Maps each running task id to the HttpClient created for it. Access is guarded by this map's
     * own monitor, which is shared by startSynthesis, stopSynthesis and SynthesisTask.run.
     */
    private final Map<String, HttpClient> taskClients = new HashMap<>();

    /**
     * Request settings sent with every AiDubbingRequest. setConfig fills them from commonConfig,
     * while startSynthesis only updates the output format.
     */
    private RequestAiDubbingConfig dubbingConfig;

    private RequestAiDubbingInput input;

    public AudioPlayer() {
        dubbingConfig = new RequestAiDubbingConfig();
        // These defaults live only in commonConfig. dubbingConfig receives type, pitch, speed,
        // volume and sample rate only when setConfig copies them.
        this.commonConfig = new DubbingCommonConfig()
            .setType(1)
            .setPitch(100)
            .setSampleRate(16000)
            .setSpeed(100)
            .setVolume(100);
    }

    /**
     * Stop all running tasks
     */
    public void stopSynthesis() {
        SmartLog.i(TAG, MessageBuilder.create("stopSpeechSynthesis taskRecording:")
            .append(taskClients.size()).toString());

        // Holding the map lock keeps this from interleaving with SynthesisTask.run's cleanup, so a
        // registered task id is reported through onStart by only one of the two.
        synchronized (taskClients) {
            // 重置网络
            new Thread(AudioPlayer::resetNetwork).start();
            for (Map.Entry<String, HttpClient> entry : taskClients.entrySet()) {
                // Each registered id is recorded in allowedValues and reported through onStart.
                // The map is cleared afterwards, so a task that ends later finds its id gone and
                // skips its own reporting.
                this.allowedValues.add(entry.getKey());
                if (null != listener) {
                    listener.onStart(entry.getKey());
                }
            }
            taskClients.clear();
        }
    }

    /**
     * Initialises the REST client first if needed. It then evicts all pooled NetworkKit
     * connections at once, for every task rather than a single one.
     */
    private static void resetNetwork() {
        Context context = HAEApplication.getInstance().getAppContext();
        if (!HVIAbilitySDK.isRestClientInit()) {
            HVIAbilitySDK.initRestClient(context);
        }
        NetworkKit.getInstance().evictAllConnections();
    }

    /**
     * Keeps the given config by reference and copies six of its settings into dubbingConfig. Later
     * changes to the object show in commonConfig, but reach dubbingConfig only when this method is
     * called again.
     */
    public void setConfig(DubbingCommonConfig config) {
        this.commonConfig = config;

        dubbingConfig.setType(this.commonConfig.getType())
            .setPitch(this.commonConfig.getPitch())
            .setSpeed(this.commonConfig.getSpeed())
            .setVolume(this.commonConfig.getVolume())
            .setOutputEncoderFormat(this.commonConfig.getOutputEncoderFormat())
            .setSampleRate(this.commonConfig.getSampleRate());
    }

    public DubbingCommonConfig getConfig() {
        return commonConfig;
    }

    /**
     * Play audio in streaming mode
     */
    public void startSynthesis(SynthesisEvent event) {
        SmartLog.d(TAG, "startSpeechSynthesis|event=" + event);
        if (null != listener) {
            listener.onEnd(event.getTaskId());
        }
        VoiceMapper.mapType(commonConfig.getType());
        // Forces output format 0 on both configs. As a result, handleRequest takes its encode == 0
        // branch unless commonConfig is replaced before the task runs.
        commonConfig.setOutputEncoderFormat(0);
        dubbingConfig.setOutputEncoderFormat(commonConfig.getOutputEncoderFormat());
        input = new RequestAiDubbingInput(event.getText(), event.getLanguage());
        AiDubbingRequest request = new AiDubbingRequest(input, dubbingConfig);

        // The client is registered before the task is submitted, so stopSynthesis can find it even
        // if the task has not started.
        HttpClient client = HttpUtils2.getInstance().createHttpClient();
        synchronized (taskClients) {
            taskClients.put(event.getTaskId(), client);
        }
        SynthesisTask runnable = new AudioPlayer.SynthesisTask(client, event, request);
        PlayerRegistry.getInstance().submit(runnable);
    }

    /**
     * Returns true only when the error body parses and its retCode is a decimal integer; that
     * error is then reported through sendError. A null parse, an IOException or a non-numeric code
     * all return false, so the caller can send its own fallback error.
     */
    private boolean handleErrorResponse(SynthesisEvent event, TtsResponseAnalyzer analyzer) {
        String taskId = event.getTaskId();
        try {
            AiDubbingErrorResponse errorResponse = analyzer.parseErrorResponse();
            SmartLog.d(TAG, "TtsErrorResponse is " + errorResponse);
            if (errorResponse != null) {
                SmartLog.e(TAG, "Cloud error code = " + errorResponse.getRetCode());
                sendError(taskId, Integer.parseInt(errorResponse.getRetCode()), errorResponse.getRetMsg());
                return true;
            } else {
                SmartLog.e(TAG, "Unresolvable error.");
            }
        } catch (IOException e) {
            SmartLog.e(TAG, MessageBuilder.create("getErrResponse failed").append(e.getMessage()).toString());
        } catch (NumberFormatException e) {
            SmartLog.e(TAG, "The error code returned by the cloud cannot be identified.");
        }
        return false;
    }

    private void handleRequest(HttpClient client, SynthesisEvent event, AiDubbingRequest request) {
        String taskId = event.getTaskId();
        String requestJson;
        try {
            requestJson = request.toJson().toString();
            SmartLog.d(TAG, "requestJson:" + requestJson);
        } catch (JSONException e) {
            sendError(taskId, 103, "get Json string wrong");
            return;
        }
        // An empty JSON string is reported with the same code, 103, as a serialisation failure.
        if (TextUtils.isEmpty(requestJson)) {
            SmartLog.e(TAG, "RequestJson is empty");
            sendError(taskId, 103, "input is empty");
            return;
        }
        SynthesisResponse synthesisResponse;
        long startRequest = System.currentTimeMillis();
        // Parallel events post at once. Other events serialise on this engine's monitor, which is
        // held while postRequest runs, so at most one non-parallel request per AudioPlayer is in
        // flight.
        if (event.isParallel()) {
            synthesisResponse = HttpUtils2.getInstance().postRequest(client, "/v1/audioeditor/gateway/ai/emotiontts", requestJson);
        } else {
            synchronized (this) {
                synthesisResponse = HttpUtils2.getInstance().postRequest(client, "/v1/audioeditor/gateway/ai/emotiontts", requestJson);
            }
        }
        long netRequest = System.currentTimeMillis();
        SmartLog.d(TAG, MessageBuilder.create("Network request duration:").append(netRequest - startRequest).toString());

        // A null response means postRequest failed, and its error code picks the reported code: 1,
        // 2 and 4 map to 198, 3 maps to 104, and anything else to 105. The early return skips
        // response.close because there is no response to close.
        Response<ResponseBody> response = synthesisResponse.getResponse();
        if (response == null) {
            SmartLog.e(TAG, "Speech synthesis request failed!");
            switch (synthesisResponse.getErrorCode()) {
                case 1:
                    sendError(taskId, 198, MessageBuilder.create("Failed to receive streams.Reason: ")
                        .append(synthesisResponse.getErrorMessage()).toString());
                    break;
                case 2:
                    sendError(taskId, 198, "the call has already been executed");
                    break;
                case 3:
                    // The network is unavailable.
                    sendError(taskId, 104, "The network is unavailable.");
                    break;
                case 4:
                    // Socket connection timed out.
                    sendError(taskId, 198, "Socket connection timed out.");
                    break;
                default:
                    sendError(taskId, 105, "network no response");
            }
            return;
        }
        if (response.isSuccessful()) {
            TtsResponseAnalyzer analyzer = new TtsResponseAnalyzer(response);
            // Binary content is read as a sequence of header plus payload segments. Any other
            // content type is treated as an error body.
            if (analyzer.isBinaryContent()) {
                String newTaskId = event.getTaskId();
                boolean completed = false;
                boolean finished = false;
                // index counts dispatched chunks. It starts at -1 so that the first loop pass is
                // 0, which sends the start notice (checkDubbing type 0).
                int index = -1;
                int startIndex = 0;
                int endIndex = 0;
                boolean hasSound = false;
                AiDubbingResponseHeader lastResponseHeader = null;
                byte[] tempBytes = null;
                try {
                    int warnFlag = 0;
                    // Loops until a header reports no more segments, or until containsItem reports
                    // the task id; the second case cuts streaming short.
                    while (!finished && !containsItem(newTaskId)) {
                        index += 1;
                        if (0 == index) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("playExter", event.isPlayExternal());
                            checkDubbing(newTaskId, 0, bundle);
                        }
                        AiDubbingResponseHeader responseHeader = analyzer.readHeader();
                        // Only error code 0 with reply type 0 carries audio. Other headers report
                        // 102, but the loop keeps reading while hasMore is set.
                        if (responseHeader.getErrCode() == 0 && responseHeader.getReplyType() == 0) {
                            // A text-range notice (checkDubbing type 2) goes out only when start
                            // or length differ from the previous audio header. For example, start
                            // 0 len 12 followed by start 12 len 8 yields the ranges [0,12) and
                            // [12,20).
                            if (lastResponseHeader == null || responseHeader.getTextStartIndex() != lastResponseHeader.getTextStartIndex() || responseHeader.getTextLen() != lastResponseHeader.getTextLen()) {
                                startIndex = responseHeader.getTextStartIndex();
                                endIndex = responseHeader.getTextStartIndex() + responseHeader.getTextLen();
                                SmartLog.i(TAG, "TtsResponseHeader start=" + responseHeader.getTextStartIndex() + " len = " + responseHeader.getTextLen());
                                if (!event.isPlayExternal()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("startIndex", startIndex);
                                    bundle.putInt("endIndex", endIndex);
                                    bundle.putBoolean("playExter", event.isPlayExternal());
                                    checkDubbing(newTaskId, 2, bundle);
                                }
                                lastResponseHeader = responseHeader;
                            }

                            int encode = commonConfig.getOutputEncoderFormat();
                            if (encode == 1) {
                                if (event.getLanguage().equals("chinese") || event.getLanguage().equals("english")) {
                                    dispatchAudio(event, analyzer.readBytes(responseHeader.getReplyLen()), 9, startIndex, endIndex, index);
                                } else {
                                    // For format 1 in languages other than chinese and english,
                                    // the last 432 bytes of each reply are kept and prepended to
                                    // the next reply. For example, a 1000-byte reply keeps bytes
                                    // 568 to 999, and a following 800-byte reply is sent as 1232
                                    // bytes. A reply of 432 bytes or fewer leaves the kept tail
                                    // zero-filled.
                                    if (!hasSound) {
                                        // save the last 432 bytes
                                        hasSound = true;
                                        tempBytes = new byte[432];
                                        byte[] frontBytes = analyzer.readBytes(responseHeader.getReplyLen());
                                        if (frontBytes.length > 432) {
                                            System.arraycopy(frontBytes, frontBytes.length - 432, tempBytes, 0, tempBytes.length);
                                        }
                                        dispatchAudio(event, frontBytes, 9, startIndex, endIndex, index);
                                    } else {
                                        byte[] frontBytes = analyzer.readBytes(responseHeader.getReplyLen());
                                        byte[] mergeBytes = new byte[frontBytes.length + tempBytes.length];
                                        System.arraycopy(tempBytes, 0, mergeBytes, 0, tempBytes.length);
                                        System.arraycopy(frontBytes, 0, mergeBytes, tempBytes.length, frontBytes.length);
                                        tempBytes = new byte[432];
                                        if (frontBytes.length > 432) {
                                            System.arraycopy(frontBytes, frontBytes.length - 432, tempBytes, 0, tempBytes.length);
                                        }
                                        dispatchAudio(event, mergeBytes, 9, startIndex, endIndex, index);
                                        // At the end of a stream the kept tail is dropped, so the
                                        // next reply starts without a prefix.
                                        if (responseHeader.getHasMore() == 0) {
                                            tempBytes = null;
                                            hasSound = false;
                                        }
                                    }
                                }
                            } else if (encode == 0) {
                                // On the first pass each 2000-byte chunk gets its own index. A
                                // 4500-byte reply goes out as 2000, 2000 and 500 bytes with
                                // indexes 0, 1 and 2, and the next loop pass continues at 3. If
                                // the length is an exact multiple of 2000, the final call reads 0
                                // bytes.
                                if (index == 0) {
                                    // The first reply is split into 2000-byte chunks.
                                    int dataTimes = responseHeader.getReplyLen() / 2000;
                                    int restByte = responseHeader.getReplyLen() % 2000;
                                    for (int n = 0; n < dataTimes; n++) {
                                        dispatchAudio(event, analyzer.readBytes(2000), 2, startIndex, endIndex, index);
                                        index += 1;
                                    }
                                    dispatchAudio(event, analyzer.readBytes(restByte), 2, startIndex, endIndex, index);
                                } else {
                                    long startRead = System.currentTimeMillis();
                                    byte[] audioData = analyzer.readBytes(responseHeader.getReplyLen());
                                    long endRead = System.currentTimeMillis();
                                    // Bandwidth is checked once per stream, treating 32000 bytes
                                    // as one second of audio, so 64000 bytes count as 2000 ms. If
                                    // reading them took longer, onFail 113001 is sent and warnFlag
                                    // stops further checks; the audio is dispatched either way.
                                    if (warnFlag == 0) {
                                        int audioDuration = (audioData.length * 1000) / 32000;
                                        long readDuration = endRead - startRead;
                                        if (readDuration > (long) audioDuration) {
                                            SmartLog.w(TAG, "The current bandwidth is insufficient.audioDuration["
                                                + audioDuration + "],requestDuration[" + readDuration + "]");
                                        }

                                        if (readDuration > (long) audioDuration) {
                                            if (null != listener) {
                                                listener.onFail(newTaskId, 113001, "Insufficient network bandwidth");
                                            }
                                            warnFlag = 1;
                                        }
                                    }
                                    dispatchAudio(event, audioData, 2, startIndex, endIndex, index);
                                }
                            }
                            if (responseHeader.getHasMore() == 0) {
                                finished = true;
                            } else {
                                finished = false;
                            }
                            SmartLog.d(TAG, "Has more segment? " + !finished);
                        } else {
                            SmartLog.e(TAG, "Error happened during processing this request: getErrCode=" + responseHeader.getErrCode() + " getReplyType = " + responseHeader.getReplyType());
                            sendError(newTaskId, 102, "An audio segment is abnormal.");
                            if (responseHeader.getHasMore() == 0) {
                                finished = true;
                            } else {
                                finished = false;
                            }
                        }
                    }
                    // completed stays false only when the loop stopped on containsItem before the
                    // final segment, or when an IOException escaped. The end notice (checkDubbing
                    // type 1) carries this as interrupted.
                    if (!containsItem(newTaskId) || finished) {
                        completed = true;
                    }
                } catch (IOException e) {
                    SmartLog.e(TAG, MessageBuilder.create("while getting the buffer, catch an exception: ")
                        .append(e.getClass().getSimpleName()).append(" ").append(e.getMessage()).toString());
                    sendError(newTaskId, 100, "An I/O exception occurred when parsing audio streams.");
                }
                Bundle bundle = new Bundle();
                bundle.putBoolean("interrupted", !completed);
                bundle.putBoolean("playExter", event.isPlayExternal());
                checkDubbing(event.getTaskId(), 1, bundle);
            } else {
                // A non-binary body with a success status is parsed as a cloud error. If that
                // fails, 199 is sent instead.
                if(!handleErrorResponse(event, analyzer)) {
                    sendError(event.getTaskId(), 199, "Unknown Error.");
                }
            }
        } else {
            try {
                // For HTTP failures the body is tried as a cloud error first, falling back to the
                // HTTP status as the error code.
                if (!handleErrorResponse(event, new TtsResponseAnalyzer(response))) {
                    SmartLog.e(TAG, "HTTP ERROR:" + response.getCode());
                    sendError(event.getTaskId(), response.getCode(), "http error.");
                }
            } catch (NullPointerException e) {
                SmartLog.e(TAG, MessageBuilder.create("handleRequest onFailure").append(e.getMessage()).toString());
                sendError(event.getTaskId(), response.getCode(), "http error.");
            }
        }
        // Every path that received a response reaches this close, both after streaming and after
        // error handling.
        try {
            response.close();
        } catch (IOException e) {
            SmartLog.e(TAG, "response close failed!");
        }
    }

    /**
     * Error forwarding from each module
     */
    private void sendError(String taskIdValue, int errorCode, String errorDesc) {
        // Errors are dropped when no listener is set, and also for any task id that containsItem
        // reports.
        if (null == listener) {
            SmartLog.w(TAG, "sendErrorResult listener has been clear");
            return;
        }
        if (containsItem(taskIdValue)) {
            return;
        }
        listener.onError(taskIdValue, errorCode, errorDesc);
    }

    /**
     * Task to be executed
     */
    public class SynthesisTask implements Runnable {
        private HttpClient client;

        private SynthesisEvent event;

        private AiDubbingRequest request;

        private String taskId;

        public SynthesisTask(HttpClient client, SynthesisEvent event, AiDubbingRequest request) {
            this.client = client;
            this.event = event;
            this.taskId = event.getTaskId();
            this.request = request;
        }

        @Override
        public void run() {
            // A task whose id containsItem already reports is skipped before any network call.
            if (containsItem(taskId)) {
                return;
            }
            // network request
            handleRequest(client, event, request);
            // If the id is still registered, stopSynthesis has not handled this task, so this code
            // reports onStart, closes the client's connections and unregisters it. Otherwise
            // stopSynthesis has already reported the id.
            synchronized (taskClients) {
                if (taskClients.containsKey(taskId)) {
                    if (null != listener) {
                        listener.onStart(taskId);
                    }
                    HttpUtils2.getInstance().closeConnections(taskClients.get(taskId));
                    taskClients.remove(taskId);
                }
            }
        }
    }
}
