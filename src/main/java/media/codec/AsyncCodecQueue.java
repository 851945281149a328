package media.codec;

import android.media.MediaCodec;

import com.google.android.exoplayer2.util.ConditionVariable;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Queues input buffers to a codec from a handler thread: the codec, the first error met there,
 * the condition that a flush waits on, and a pool of message parameters shared by all queues.
 */
public final class AsyncCodecQueue {
    public static final ArrayDeque<CodecMessageParams> messageParamsPool = new ArrayDeque<>();
    /** Secure input buffers are queued one at a time across all codecs. */
    public static final Object queueSecureLock = new Object();

    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingException = new AtomicReference<>();
    public final ConditionVariable conditionVariable = new ConditionVariable();

    public AsyncCodecQueue(MediaCodec codec) {
        this.codec = codec;
    }

    /** Returns the parameters to the pool for the next message. */
    public static void recycleMessageParams(CodecMessageParams params) {
        synchronized (messageParamsPool) {
            messageParamsPool.add(params);
        }
    }
}
