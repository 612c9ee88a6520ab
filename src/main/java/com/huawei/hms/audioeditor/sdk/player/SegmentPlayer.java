/*
 * Decodes one compressed AudioData segment into raw chunks and hands them to a PlayerEvents
 * listener. setInput must be called before start, which submits a DecodeTask to PlayerRegistry.
 * The task runs decodeAudio, which filters out marker and very short segments, builds a
 * MediaExtractor over the segment and a MediaCodec decoder, then runs decodeLoop. Each decoded
 * output buffer becomes a copy of the input AudioData carrying the new bytes and segment type 2.
 * cancel sets a volatile flag that decodeLoop checks before forwarding each chunk.
 */
package com.huawei.hms.audioeditor.sdk.player;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.huawei.hms.audioeditor.sdk.util.SmartLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class SegmentPlayer implements PlayerContracts {

    private static final String TAG = "AudioCodec";

    private ByteArrayInputStream inputStream;

    private AudioData input;

    private PlayerContracts.PlayerEvents listener;

    /**
     * Volatile so that the decoding loop sees a cancel made from another thread.
     */
    private volatile boolean cancelled = false;

    /**
     * 4096-byte staging buffer for readInput, left in write mode between calls and recreated by
     * setInput.
     */
    private ByteBuffer inputBuffer;

    @Override
    public void setListener(PlayerContracts.PlayerEvents listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    public void setInput(AudioData input) {
        // Resets the staging buffer and the stream, so each new input is read from its start.
        inputBuffer = ByteBuffer.allocate(4096);
        this.input = input;
        inputStream = new ByteArrayInputStream(this.input.getAudioData());
    }

    @Override
    public void start() {
        PlayerRegistry.getInstance().submit(new DecodeTask(null));
    }

    public static void decodeAudio(SegmentPlayer player) {
        // Marker segments (first, start or last) and empty ones have nothing to decode. The input
        // is forwarded unchanged and the task finishes.
        if (player.input.isFirstSegment() || player.input.isStart() || player.input.isLast() || player.input.getAudioData().length == 0) {
            SmartLog.i(TAG, "Empty audio, return;");
            player.listener.onAudioFrame(player.input);
            player.listener.onTaskFinished(player.input.getTaskIdValue());
            return;
        }
        // Segments of 1 to 324 bytes are dropped without any frame or error; only onTaskFinished
        // is sent.
        if (player.input.getAudioData().length <= 324) {
            SmartLog.i(TAG, "invalidAudio, return;");
            player.listener.onTaskFinished(player.input.getTaskIdValue());
            return;
        }
        boolean results;
        MediaExtractor extractor = new MediaExtractor();
        MediaFormat mediaFormat = null;
        try {
            // If setDataSource fails, extractor is left null, which leads to the setDataSource
            // error below.
            extractor.setDataSource(new AudioDataSource(player.input));
        } catch (IOException e) {
            extractor = null;
        }
        if (extractor != null) {
            // Selects the first track whose MIME type starts with audio/. If there is none, error
            // 203 is sent.
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("audio/")) {
                    extractor.selectTrack(i);
                    mediaFormat = format;
                    break;
                }
            }
            if (mediaFormat == null) {
                extractor.release();
                player.listener.onError(player.input.getTaskIdValue(), 203, "Audio decode error: MediaFormat err.");
                player.listener.onTaskFinished(player.input.getTaskIdValue());
                return;
            }

            // 2.创建解码器
            MediaCodec decoder = player.createDecoder(mediaFormat);
            if (decoder == null) {
                extractor.release();
                player.listener.onError(player.input.getTaskIdValue(), 203, "Audio decode error: createDecoder err.");
                player.listener.onTaskFinished(player.input.getTaskIdValue());
                return;
            }

            // 3.开始解码
            results = true;
            // decodeLoop's finally block sends onTaskFinished itself, so this path returns rather
            // than reaching the final onTaskFinished. A false result adds error 203 after that.
            if (!player.decodeLoop(results, decoder, extractor)) {
                player.listener.onError(player.input.getTaskIdValue(), 203, "Audio decode error: createDecoder err.");
            }
            return;
        } else {
            player.listener.onError(player.input.getTaskIdValue(), 203, "Audio decode error: setDataSource err.");
        }
        player.listener.onTaskFinished(player.input.getTaskIdValue());
    }

    /**
     * 创建解码器
     */
    private MediaCodec createDecoder(MediaFormat format) {
        String mime = format.getString(MediaFormat.KEY_MIME);
        MediaCodec decoder = null;
        try {
            decoder = MediaCodec.createDecoderByType(mime);
            // 配置解码器（无加密及无surface）
            decoder.configure(format, null, null, 0);
            // 调用start函数后，解码器进入执行状态，此时可以向解码器输人数据
            decoder.start();
            return decoder;
        } catch (IOException | RuntimeException e) {
            if (decoder != null) {
                decoder.release();
            }
            return null;
        }
    }

    /**
     * 循环解码
     *
     * @param needExtractor 是否需要 MediaExtractor
     *
     * @param decoder MediaCodec
     *
     * @param extractor MediaExtractor
     *
     * @return 是否解码成功
     */
    private boolean decodeLoop(boolean needExtractor, MediaCodec decoder, MediaExtractor extractor) {
        boolean isSuccess;
        SmartLog.i(TAG, "A segment of audio starts to be decoded.");
        boolean sawInputEOS = false;
        boolean sawOutputEOS = false;
        ByteBuffer[] inputBuffers = decoder.getInputBuffers();
        ByteBuffer[] outputBuffers = decoder.getOutputBuffers();
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        try {
            while (!sawOutputEOS) {
                // 1.拿到一个可用的输入byteBuffer的index
                if (!sawInputEOS) {
                    int inputBufferId = decoder.dequeueInputBuffer(5000);
                    if (inputBufferId >= 0) {
                        ByteBuffer inputBuffer = inputBuffers[inputBufferId];

                        // 2.把数据放进解码器
                        int sampleSize = needExtractor ? extractor.readSampleData(inputBuffer, 0) : readInput(inputBuffer);
                        if (sampleSize < 0) {
                            // 输入结束标志
                            SmartLog.d(TAG, "Saw input EOS.");
                            decoder.queueInputBuffer(inputBufferId, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            sawInputEOS = true;
                        } else {
                            if (needExtractor) {
                                long presentationTimeUs = extractor.getSampleTime();
                                decoder.queueInputBuffer(inputBufferId, 0, sampleSize, presentationTimeUs, 0);
                                extractor.advance(); // 继续下一个
                            } else {
                                decoder.queueInputBuffer(inputBufferId, 0, sampleSize, -1L, 0);
                            }
                        }
                    }
                }
                // 3. 拿到一个可用的输出byteBuffer的index
                int outputBufferId = decoder.dequeueOutputBuffer(bufferInfo, 5000);
                if (outputBufferId >= 0) {
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        SmartLog.d(TAG, "audio encoder: codec config buffer");
                        // Simply ignore codec config buffers.
                        decoder.releaseOutputBuffer(outputBufferId, false);
                        continue;
                    } else if (0 != bufferInfo.size) {
                        // 4. 拿到数据传出去
                        ByteBuffer outBuffer = outputBuffers[outputBufferId];
                        // Narrows the buffer to offset through offset+size, so get copies exactly
                        // the decoded bytes.
                        outBuffer.position(bufferInfo.offset);
                        outBuffer.limit(bufferInfo.offset + bufferInfo.size);
                        byte[] chunk = new byte[bufferInfo.size];
                        outBuffer.get(chunk);
                        // Cancel is checked after copying and before forwarding. Returning here
                        // still runs the finally cleanup and onTaskFinished, and reports success.
                        if (this.cancelled) {
                            return true;
                        }
                        AudioData data = new AudioData.Builder()
                            .copyFrom(this.input)
                            .setAudioData(chunk)
                            .setSegmentType(2)
                            .build();
                        listener.onAudioFrame(data);
                    }
                    // 5.释放OutputBuffer
                    decoder.releaseOutputBuffer(outputBufferId, false);
                    if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        SmartLog.d(TAG, "saw output EOS.");
                        sawOutputEOS = true;
                    }
                } else {
                    // A buffer-change notice refreshes the cached output array; a format change is
                    // only logged.
                    if (outputBufferId == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                        //  输出都有了改变
                        outputBuffers = decoder.getOutputBuffers();
                        SmartLog.d(TAG, "output buffers have changed.");
                    } else if (outputBufferId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        MediaFormat outFormat = decoder.getOutputFormat();
                        SmartLog.d(TAG, "output format has changed to " + outFormat);
                    }
                }
            }
        } catch (IllegalStateException e) {
            SmartLog.e(TAG, "startDecode gets an exception: " + e.getMessage());
            return false;
        } finally {
            decoder.stop();
            decoder.release();
            if (needExtractor) {
                extractor.release();
            }
            this.listener.onTaskFinished(this.input.getTaskIdValue());
        }
        isSuccess = true;
        return isSuccess;
    }

    /**
     * Tops up the 4096-byte staging buffer from the stream until it is full or the stream ends. It
     * then moves at most 1620 bytes into outBuffer and compacts the rest to the front, returning
     * -1 when nothing is buffered. For a 5000-byte input, successive calls return 1620, 1620,
     * 1620, 140, then -1. outBuffer must have room for the returned length.
     */
    private int readInput(ByteBuffer outBuffer) {
        if (inputBuffer == null) {
            SmartLog.d(TAG, "readSampleData mByteBuffer is null");
        }
        while (true) {
            if (inputBuffer == null) {
                break;
            }
            int remain = inputBuffer.remaining();
            if (remain == 0) {
                break;
            }
            byte[] cache = new byte[remain];
            int read = 0;
            try {
                read = inputStream.read(cache);
            } catch (IOException e) {
                SmartLog.e(TAG, MessageBuilder.create("read byte array input stream exception").append(e.getMessage()).toString());
            }
            SmartLog.d(TAG, "readSampleData read from stream " + read);
            if (read > 0) {
                inputBuffer.put(cache, 0, read);
            } else if (read == -1) {
                break;
            }
        }
        if (inputBuffer == null) {
            SmartLog.d(TAG, "mByteBuffer is null");
            return -1;
        }
        if (inputBuffer.position() == 0) {
            return -1;
        }

        SmartLog.d(TAG, MessageBuilder.create("readSampleData outBuffer.remaining()=").append(outBuffer.remaining()).toString());
        // capacity minus remaining equals the number of bytes buffered so far, because the buffer
        // is in write mode with its limit at capacity.
        int outLen = 1620 > inputBuffer.capacity() - inputBuffer.remaining() ? inputBuffer.capacity() - inputBuffer.remaining() : 1620;
        byte[] outBytes = new byte[outLen];
        SmartLog.d(TAG, MessageBuilder.create("outBytes.length=").append(outBytes.length).toString());
        inputBuffer.flip();
        inputBuffer.get(outBytes);
        outBuffer.put(outBytes);
        inputBuffer.compact();//末尾开始写
        return outLen;
    }

    /**
     * Runs decodeAudio for the enclosing player; the marker argument is not stored.
     */
    public class DecodeTask implements Runnable {

        public DecodeTask(TaskMarker marker) {

        }

        @Override
        public void run() {
            decodeAudio(SegmentPlayer.this);
        }
    }
}
