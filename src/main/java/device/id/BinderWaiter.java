/*
 * ServiceConnection that turns an asynchronous bind into a blocking wait. onServiceConnected puts
 * the delivered binder on a queue, and awaitBinder polls that queue for up to five seconds. Both
 * mode branches behave the same. awaitBinder may be called once per instance; a second call throws
 * IllegalStateException, so each bind needs a new waiter.
 */
package device.id;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class BinderWaiter implements ServiceConnection {
    public int mode;
    public boolean used;
    public final LinkedBlockingQueue binders;

    public BinderWaiter() {
        this(0);
    }

    // Waits up to five seconds for the connected binder; may only be called once.
    public final IBinder awaitBinder() throws InterruptedException {
        LinkedBlockingQueue queue = binders;
        switch (mode) {
            case 0:
                if (used)
                    throw new IllegalStateException();
                used = true;
                // poll returns null if no binder arrives within five seconds, so callers must
                // handle a null result.
                return (IBinder) queue.poll(5, TimeUnit.SECONDS);
            default:
                if (used)
                    throw new IllegalStateException();
                else {
                    used = true;
                    return (IBinder) queue.poll(5, TimeUnit.SECONDS);
                }
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        LinkedBlockingQueue queue = binders;
        switch (mode) {
            case 0: 
                try {
                     // The queue is unbounded, so put does not block; if it is interrupted, the
                     // exception is swallowed and that binder is dropped.
                     queue.put(binder);
                } catch (InterruptedException ignored) {}
                return;
            default:
                try {
                    queue.put(binder);
                } catch (InterruptedException ignored) {}
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }                                         

    public BinderWaiter(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                used = false;
                binders = new LinkedBlockingQueue();
                return;
            case 1: 
                used = false;
                binders = new LinkedBlockingQueue();
                break;
        }
    }

    /**
     * The argument is ignored; this always builds a mode-1 waiter.
     */
    public BinderWaiter(Object obj) {
        this(1);
    }

}
