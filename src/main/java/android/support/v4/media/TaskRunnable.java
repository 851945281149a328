/*
 * Runs one of several background or posted tasks chosen by kind, with untyped inputs in first and
 * second. Several kinds carry work between threads. Kind 3 releases a ConditionVariable after its
 * runnable, and kind 7 fetches an advertising ID and posts the outcome back as an ActionRunnable.
 * Kind 6 wraps executor work with StrictMode and error handling, while kind 10 and the default
 * resume work by delivering a queued post or a continuation.
 */
package android.support.v4.media;

import scheme.SchemeLauncher;
import scheme.SchemeCallback;

import app.support.IdMarker;

import app.util.AppUtils;
import app.util.CommonUtils;

import cashier.config.DynamicConfigStore;

import biz.ConfigRequest;

import params.ParamParser;

import common.Strings;

import android.content.ComponentName;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.github.gzuliyujiang.oaid.OAIDException;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;

import web.WebKeyHandler;

import app.livedata.OaidCallback;

import hms.HmsOaidFetcher;

import report.DataReporter;

import executor.ExecutorThreadFactory;

import strategy.ThrowableStrategy;

import coroutine.PendingContinuation;
import coroutine.PendingContinuationImpl;

import continuation.Continuation;

import bus.EventDispatcher;
import bus.PendingPost;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; any value above 10 or below 0 uses the default continuation
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Takes kind first; the constructor further down takes the same values in the order second,
     * first, kind.
     */
    public TaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The meaning of first/second depends on kind.
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (MediaBrowserFlags.DEBUG) {
                    Objects.toString((ComponentName) this.second);
                    Strings.fail(((OpenIdServiceConnection) this.first).target);
                    throw null;
                }

                ((OpenIdServiceConnection) this.first).failUnsupported();
                throw null;
            case 1:

                try {
                    // The outcome goes into a static field shared by every DataReporter. On
                    // failure it is replaced by a result with success false and the stack trace in
                    // resultCode.
                    DataReporter.lastResult = ((DataReporter) this.first).rpc.reportData((DataReportRequest) this.second);
                } catch (Throwable ex) {
                    DataReportResult report = new DataReportResult();
                    DataReporter.lastResult = report;
                    report.success = false;
                    StringWriter sw = new StringWriter();
                    ex.printStackTrace(new PrintWriter(sw));
                    report.resultCode = "static data rpc upload error, " + sw.toString();
                    sw = new StringWriter();
                    ex.printStackTrace(new PrintWriter(sw));
                    sw.toString();
                }
                break;
            case 2:
                SchemeLauncher selfConfig = (SchemeLauncher) this.first;
                // Acts only when a context exists and its activity was not created. The miss is
                // logged and, if the dynamic config allows fallback, the context is marked and the
                // callback receives the built parameters.
                if (selfConfig.bizContext != null) {
                    ConfigRequest config = selfConfig.bizContext;
                    if (!config.activityCreated) {
                        AppUtils.logEvent(config, "biz", "ErrActNotCreated", "");
                        if (DynamicConfigStore.get().fallbackEnabled) {
                            selfConfig.bizContext.fallbackUsed = true;
                            String params = ParamParser.build();
                            ((SchemeCallback) (IdMarker) this.second).onResult(params);
                        }
                    }
                }
                break;
            case 3:
                try {
                    ((Runnable) this.second).run();
                } finally {
                    ((ConditionVariable) this.first).open();
                }
                break;
            case 4:
                ((View) this.second).setEnabled(true);
                break;
            case 5:
                // Priority 10 is the platform's background priority, which lowers this thread
                // before the task runs.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.second).run();
                break;
            case 6:
                ExecutorThreadFactory holder = (ExecutorThreadFactory) this.first;
                // When this is enabled, any network access on this worker thread ends the process
                // through penaltyDeath.
                if (holder.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.second).run();
                } catch (Throwable th) {
                    // A strategy of kind 21 swallows the failure; any other strategy wraps it in a
                    // RuntimeException.
                    if (((ThrowableStrategy) holder.throwableStrategy).kind == 21) {
                        break;
                    }
                    throw new RuntimeException("Request threw uncaught throwable", th);
                }
                break;
            case 7:
                HmsOaidFetcher self2 = (HmsOaidFetcher) this.first;
                OaidCallback callback = (OaidCallback) this.second;

                Handler handler = self2.handler;
                try {
                    // A null info, limited ad tracking or an IOException each posts kind 4 with an
                    // OAIDException; otherwise kind 3 posts the ID.
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(self2.context);
                    if (info == null) {
                        OAIDException err = new OAIDException("Advertising identifier info is null");
                        handler.post(new ActionRunnable(self2, callback, 4, err));
                    } else {
                        if (!info.isLimitAdTrackingEnabled()) {
                            String oaid = info.getId();
                            handler.post(new ActionRunnable(self2, callback, 3, oaid));
                            // Returning here has the same effect as the break, since nothing
                            // follows the switch.
                            return;
                        }
                        OAIDException err = new OAIDException("User has disabled advertising identifier");
                        handler.post(new ActionRunnable(self2, callback, 4, err));
                    }
                } catch (IOException e) {
                    OAIDException err = new OAIDException(e);
                    handler.post(new ActionRunnable(self2, callback, 4, err));
                }
                break;
            case 8:
                ((WebView) ((WebKeyHandler) this.first).target).loadUrl((String) this.second);
                break;
            case 9:
                PendingContinuation corePool = (PendingContinuation) this.second;
                kotlinx.coroutines.android.OooO00o_2 scheduler = (kotlinx.coroutines.android.OooO00o_2) this.first;

                ((PendingContinuationImpl) corePool).resumeOn(scheduler);
                break;
            case 10:
                WebKeyHandler handler1 = (WebKeyHandler) this.second;
                // Each run expects exactly one queued post; an empty queue is an error, not a
                // no-op.
                PendingPost postTask = handler1.pollPending();
                if (postTask != null) {
                    ((EventDispatcher) this.first).deliver(postTask);
                } else {
                    throw new IllegalStateException("No pending post available");
                }
                break;
            default:
                // The exception in first is passed through kotlin.OooO00o_2.OooO0O0, and the
                // intercepted continuation resumes with what that call returns.
                Continuation continuation = CommonUtils.interceptContinuation((Continuation) this.second);
                continuation.resumeWith(kotlin.OooO00o_2.OooO0O0((Exception) this.first));
                break;
        }
    }

    /**
     * Fills the same fields as the first constructor but takes second, first, kind; mixing up the
     * two orders swaps the inputs.
     */
    public TaskRunnable(Object second, Object first, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Builds a kind 10 task whose pending posts come from a new WebKeyHandler(11) owned by this
     * runnable.
     */
    public TaskRunnable(EventDispatcher dispatcher) {
        this.kind = 10;
        this.first = dispatcher;
        this.second = new WebKeyHandler(11);
    }

}
