/*
 * Runs one intercepted H5 payment. All inputs are fixed at construction, so each instance
 * describes a single payment. run builds a request from the stored task, the url and a label, then
 * passes the request to the task's h5Pay with the intercept flag. It logs the result code and
 * hands the result model to the callback.
 */
package app.support;

import android.app.Activity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.m.y.g;
import com.alipay.sdk.util.H5PayResultModel;

public final class PayInterceptorRunnable implements Runnable {
        public final H5PayCallback callback;
        public final boolean interceptFlag;
        public final PayTask payTask;
        public final String url;

        @Override
        public final void run() {
            PayTask task = payTask;
            // Builds the request from the task's activity, the url and the fixed label
            // payInterceptorWithUrl.
            com.alipay.sdk.m.w.a request = new com.alipay.sdk.m.w.a(task.a, url, "payInterceptorWithUrl");
            H5PayResultModel result = payTask.h5Pay(request, url, interceptFlag);
            g.d("mspl", (new StringBuilder()).append("inc finished: ").append(result.getResultCode()).toString());
            // The callback gets the same model whose code was just logged, on whichever thread
            // executes run.
            callback.onPayResult(result);
        }

        public PayInterceptorRunnable(PayTask payTask, String s, boolean flag, H5PayCallback h5paycallback) {
            this.payTask = payTask;
            url = s;
            interceptFlag = flag;
            callback = h5paycallback;
        }
    }
