/*
 * Handler whose behaviour depends on mode. In mode 0 it serves a DialogController: dispatchMessage
 * is overridden, so any message, whatever its what, posts a hiding DialogRunnable to the
 * activity's UI thread and never reaches handleMessage. In mode 1 it serves an AsyncCodecQueue,
 * queuing plain or secure input buffers to the codec or opening the queue's condition variable. It
 * records the first failure in the queue's pendingException instead of throwing. Other modes keep
 * plain Handler behaviour.
 */
package app.ui;

import android.app.Activity;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

import media.codec.AsyncCodecQueue;
import media.codec.CodecMessageParams;

public final class DispatchHandler extends Handler {

    public final int mode;
    public final Object owner;

    public DispatchHandler(Object obj, Looper looper, int mode) {
        super(looper);
        this.mode = mode;
        this.owner = obj;
    }

    @Override
    public final void dispatchMessage(Message message) {
        switch (this.mode) {
            case 0:
                Activity activity = ((DialogController) this.owner).activity;
                // With no activity the message is dropped and the dialog stays as it is.
                if (activity != null) {
                    activity.runOnUiThread(new DialogRunnable((DialogController) this.owner, 1));
                    return;
                }
                return;
            default:
                // Other modes keep normal dispatch, which leads to handleMessage below.
                super.dispatchMessage(message);
                return;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 1:
                AsyncCodecQueue queue = (AsyncCodecQueue) this.owner;
                ArrayDeque deque = AsyncCodecQueue.messageParamsPool;
                queue.getClass();
                int what = message.what;
                CodecMessageParams params = null;
                // what 0 queues a plain input buffer and 1 a secure buffer with its CryptoInfo. 2
                // opens the condition variable. Any other value is stored as an
                // IllegalStateException whose message is that number.
                if (what != 0) {
                    if (what == 1) {
                        CodecMessageParams secureParams = (CodecMessageParams) message.obj;
                        int index = secureParams.index;
                        int offset = secureParams.offset;
                        MediaCodec.CryptoInfo cryptoInfo = secureParams.cryptoInfo;
                        long presentationTimeUs = secureParams.presentationTimeUs;
                        int flags = secureParams.flags;
                        try {
                            // Calls to queueSecureInputBuffer are serialized across every queue
                            // through one static lock.
                            synchronized (AsyncCodecQueue.queueSecureLock) {
                                queue.codec.queueSecureInputBuffer(index, offset, cryptoInfo, presentationTimeUs, flags);
                            }
                        } catch (RuntimeException e) {
                            // Keeps only the first failure. compareAndSet succeeds when nothing is
                            // stored yet, and the loop stops as soon as another exception is seen.
                            // It retries only if the slot reads null again.
                            AtomicReference atom = queue.pendingException;
                            while (!atom.compareAndSet(null, e)) {
                                if (atom.get() != null) {
                                    break;
                                }
                            }
                        }
                        params = secureParams;
                    } else if (what != 2) {
                        AtomicReference atom = queue.pendingException;
                        IllegalStateException e = new IllegalStateException(String.valueOf(message.what));
                        while (!atom.compareAndSet(null, e)) {
                            if (atom.get() != null) {
                                break;
                            }
                        }
                    } else {
                        // Messages run in order on this handler's looper, so when what 2 opens the
                        // condition variable every earlier queued message has already been
                        // handled.
                        queue.conditionVariable.open();
                    }
                } else {
                    params = (CodecMessageParams) message.obj;
                    int index = params.index;
                    int offset = params.offset;
                    int size = params.size;
                    long presentationTimeUs = params.presentationTimeUs;
                    int flags = params.flags;
                    try {
                        queue.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
                    } catch (RuntimeException e) {
                        AtomicReference atom = queue.pendingException;
                        while (!atom.compareAndSet(null, e)) {
                            if (atom.get() != null) {
                                break;
                            }
                        }
                    }
                }
                // Params from what 0 and 1 return to the shared pool once the codec call ends,
                // even after a failure; other messages carry none.
                if (params != null) {
                    AsyncCodecQueue.recycleMessageParams(params);
                    return;
                }
                return;
            default:
                super.handleMessage(message);
                return;
        }
    }
    
}
