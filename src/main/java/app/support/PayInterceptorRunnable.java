package app.support;

import pay.result.H5PayResult;
import pay.request.ConfigRequest;

import app.util.AppLog;

import android.app.Activity;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;

public final class PayInterceptorRunnable implements Runnable {
        public final H5PayCallback callback;
        public final boolean interceptFlag;
        public final PayTask payTask;
        public final String url;

        @Override
        public final void run() {
            PayTask task = payTask;
            // Builds the request from PayTask.a(task), the url and the fixed label
            // payInterceptorWithUrl.
            ConfigRequest request = new ConfigRequest(PayTask.a(task), url, "payInterceptorWithUrl");
            H5PayResult result = payTask.h5Pay(request, url, interceptFlag);
            // Logs the status under tag mspl before the callback receives the result.
            AppLog.log("mspl", (new StringBuilder()).append("inc finished: ").append(result.status).toString());
            callback.onPayResult(result);
        }

        public PayInterceptorRunnable(PayTask payTask, String s, boolean flag, H5PayCallback h5paycallback) {
            this.payTask = payTask;
            url = s;
            interceptFlag = flag;
            callback = h5paycallback;
        }
    }
