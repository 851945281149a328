/*
 * Runs one of two jobs on a thread or handler. With type 0 it passes the message to
 * CommonUtils.trySubscribeStat, then reads the first stored record from RecordPrefStore and
 * submits it, up to four rounds. Any type other than 0 shows the message as a short toast.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Map;

public final class ToastTask implements Runnable {
    public final int type;
    public final String message;
    public final Context context;

    public ToastTask(String message, Context context) {
        // This constructor always sets type to 0, so instances built through it take the record
        // branch in run.
        this.type = 0;
        this.message = message;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // An empty message skips straight to the stored records. A non-empty one must
                // succeed first, or nothing else is sent.
                if (!TextUtils.isEmpty(this.message) && !CommonUtils.trySubscribeStat(this.context, this.message)) {
                    return;
                }
                // Submit up to four pending records, stopping at the first empty or failed one
                for (int trycount = 0; trycount < 4; trycount++) {
                    Context ctx = this.context;
                    String value = null;
                    // The store is read while holding the RecordPrefStore class lock.
                    synchronized (RecordPrefStore.class) {
                        AppLog.debug("RecordPref", "stat peek");
                        if (ctx != null) {
                            RecordPrefStore store = RecordPrefStore.load(ctx);
                            if (!store.records.isEmpty()) {
                                try {
                                    // This reads only the first entry in the map's iteration
                                    // order. If it throws, value stays null and the loop ends.
                                    value = (String) ((Map.Entry) store.records.entrySet()
                                            .iterator().next()).getValue();
                                } catch (Throwable e) {
                                    AppLog.error(e);
                                }
                            }
                        }
                    }

                    if (TextUtils.isEmpty(value) || !CommonUtils.trySubscribeStat(this.context, value)) {
                        return;
                    }
                }
                return;
            default:
                // Without a context, no toast is shown.
                if (this.context != null) {
                    Toast.makeText(this.context, this.message, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
