/*
 * Runs subtitle decoding over pooled buffers in timestamp order. The caller takes an input buffer
 * with dequeueInputBuffer, fills it, returns it with queueInputBuffer, sets the playback position,
 * and then calls dequeueOutputBuffer. Queued input waits in a priority queue until the position
 * reaches its time, and the subclass then decodes it through decodeInputBuffer, hasNextSubtitle
 * and createSubtitle. Ten input and two output buffers are created once and recycled, and an
 * output buffer goes back to its pool when release() is called on it. flush drops all pending
 * input and resets the position and queue order.
 */
package app.subtitle;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import text.TextInputBuffer;
import text.TextOutputBuffer;
import text.TextDecoder;
import text.Subtitle;
import util.Checks;

import util.Util;

@Deprecated
public abstract class AbstractSubtitleDecoder implements TextDecoder {

  /**
   * These are fixed pool sizes: with no free input buffer dequeueInputBuffer returns null, and
   * with no free output buffer dequeueOutputBuffer returns null without decoding anything.
   */
  public static final int INPUT_BUFFER_COUNT = 10;
  public static final int OUTPUT_BUFFER_COUNT = 2;

  public final ArrayDeque<SubtitleInputBuffer> availableInputBuffers;
  public final ArrayDeque<TextOutputBuffer> availableOutputBuffers;
  public final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;

  /**
   * The buffer handed out by dequeueInputBuffer and not yet queued; while it is non-null, another
   * dequeue fails its state check.
   */
  @Nullable public SubtitleInputBuffer currentInputBuffer;

  /**
   * nextQueueOrder breaks ties between buffers with equal timestamps, and positionUs is the time
   * up to which queued input may be decoded.
   */
  public long nextQueueOrder, positionUs;

  public AbstractSubtitleDecoder() {
    availableInputBuffers = new ArrayDeque<>();
    for (int i = 0; i < INPUT_BUFFER_COUNT; i++) {
      availableInputBuffers.add(new SubtitleInputBuffer());
    }
    availableOutputBuffers = new ArrayDeque<>();
    for (int i = 0; i < OUTPUT_BUFFER_COUNT; i++) {
      // Each output buffer calls releaseOutputBuffer on this decoder when released, which returns
      // it to this pool.
      availableOutputBuffers.add(
          new ReleasableOutputBuffer(this::releaseOutputBuffer));
    }
    queuedInputBuffers = new PriorityQueue<>();
  }

  /** Takes the next available output buffer, or returns {@code null} if there is none. */
  @Nullable
  public final TextOutputBuffer pollOutputBuffer() {
    return availableOutputBuffers.pollFirst();
  }

  @Override
  @Nullable
  public TextInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
    Checks.checkState(currentInputBuffer == null);

    if (availableInputBuffers.isEmpty()) {
      return null;
    } else {
      SubtitleInputBuffer inputBuffer = availableInputBuffers.pollFirst();
      return currentInputBuffer = inputBuffer;
    }
  }

  @Override
  @Nullable
  public TextOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
    // Checked first so that no input is consumed when there is nowhere to put a result.
    if (availableOutputBuffers.isEmpty()) {
      return null;
    }
    // End-of-stream buffers sort after all others, so one reaches the head only once no ordinary
    // buffer is queued and its time is due.
    while (!queuedInputBuffers.isEmpty()
           && Util.castNonNull(queuedInputBuffers.peek()).timeUs <= getPositionUs()) {
      SubtitleInputBuffer inputBuffer = Util.castNonNull(queuedInputBuffers.poll());
      if (inputBuffer.isEndOfStream()) {
        TextOutputBuffer outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
        // Flag the output as the end of the stream.
        outputBuffer.addFlag(4);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      }

      // If decoding yields no subtitle, the input is released and the loop moves on to the next
      // ready buffer.
      decodeInputBuffer(inputBuffer);

      if (hasNextSubtitle()) {
        Subtitle subtitle = createSubtitle();
        TextOutputBuffer outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
        // The output takes the input's timestamp, and the input is cleared only after timeUs has
        // been read.
        outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      }

      releaseInputBuffer(inputBuffer);
    }

    // Reached when nothing is due yet or no due input produced a subtitle.
    return null;
  }

  @Override
  public void setPositionUs(long positionUs) {
    this.positionUs =  positionUs;
  }

  @Override
  public void queueInputBuffer(TextInputBuffer buffer) throws SubtitleDecoderException {
    // Only the buffer last handed out by dequeueInputBuffer may be queued.
    Checks.checkArgument(buffer == currentInputBuffer);
    SubtitleInputBuffer inputBuffer = (SubtitleInputBuffer) buffer;
    if (inputBuffer.isDecodeOnly()) {
      // Release the buffer without decoding it.
      releaseInputBuffer(inputBuffer);
    } else {
      // The increasing counter keeps equal-time buffers in queue order: two at 5000us with orders
      // 3 and 4 decode 3 first.
      inputBuffer.queueOrder =   nextQueueOrder++;
      queuedInputBuffers.add(inputBuffer);
    }
    // Clearing the field allows the next dequeueInputBuffer.
    currentInputBuffer = null;

  }

  /**
   * Clears an output buffer and returns it to {@link #availableOutputBuffers}. Can be overridden
   * by subclasses.
   *
   * @param outputBuffer The output buffer being released.
   */
  public void releaseOutputBuffer(TextOutputBuffer outputBuffer) {
    outputBuffer.clear();
    availableOutputBuffers.add(outputBuffer);
  }

  public final long getPositionUs() {
    return positionUs;
  }

  public final void releaseInputBuffer(SubtitleInputBuffer inputBuffer) {
    inputBuffer.clear();
    availableInputBuffers.add(inputBuffer);
  }



  @Override
  public void flush() {
    // Returns every queued buffer, and any dequeued but unqueued buffer, to the pool. Output
    // buffers already handed out stay with the caller until released.
    nextQueueOrder = 0;
    positionUs = 0;
    while (!queuedInputBuffers.isEmpty()) {
      releaseInputBuffer(Util.castNonNull(queuedInputBuffers.poll()));
    }
    if (currentInputBuffer != null) {
      releaseInputBuffer(currentInputBuffer);
      currentInputBuffer = null;
    }

  }

  @Override
  public void release() {
  }

  /**
   * Decodes a {@link SubtitleInputBuffer} to create a {@link Subtitle}.
   *
   * @param inputBuffer The buffer to decode. Never an end of stream buffer.
   */
  public abstract void decodeInputBuffer(TextInputBuffer inputBuffer);

  /**
   * Returns {@code true} if the decoder has a {@link Subtitle} available.
   */
  public abstract boolean hasNextSubtitle();

  /** Returns the {@link Subtitle} when {@link #hasNextSubtitle()} is {@code true}. */
  public abstract Subtitle createSubtitle();

  @Override
  public abstract String getName();

  public static final class ReleasableOutputBuffer extends TextOutputBuffer {
    /**
     * Called from release(); the decoder's constructor passes its releaseOutputBuffer here.
     */
    public decoder.ReleasableBuffer.Owner<ReleasableOutputBuffer> releaser;

    public ReleasableOutputBuffer(decoder.ReleasableBuffer.Owner<ReleasableOutputBuffer> releaser) {
      this.releaser = releaser;
    }
    @Override
    public final void release() {
      releaser.releaseOutputBuffer(this);
    }
  }

  public static final class SubtitleInputBuffer extends TextInputBuffer
      implements Comparable<SubtitleInputBuffer> {
    public long queueOrder;

    @Override
    public int compareTo(SubtitleInputBuffer other) {
      // Ordering is end-of-stream last, then earlier timeUs first, then lower queueOrder. The sign
      // of the long delta is returned instead of casting it, so large differences are not
      // truncated; times 100 and 200 give -1.
      if (isEndOfStream() != other.isEndOfStream()) {
        return isEndOfStream() ? 1 : -1;
      }
      long delta = timeUs - other.timeUs;
      if (delta == 0) {
        delta = queueOrder - other.queueOrder;
        if (delta == 0) {
          return 0;
        }
      }
      return delta > 0 ? 1 : -1;
    }
  }
}
