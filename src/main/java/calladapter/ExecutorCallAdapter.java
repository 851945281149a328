/*
 * Wraps Retrofit calls so that asynchronous results are delivered through an executor instead of
 * on the thread where the call completes. adapt either returns the call unchanged or wraps it in
 * CallbackExecutorCall, which forwards every Call method to the delegate and reroutes only
 * enqueue's callbacks.
 */
package calladapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapts a call so that its callbacks run on the given executor; a null executor leaves the call
 * as it is.
 */
public final class ExecutorCallAdapter implements CallAdapter<Object, Call<?>> {
    private final Type responseType;
    private final Executor executor;

    public ExecutorCallAdapter(CallAdapter.Factory factory, Type responseType, Executor executor) {
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Call<Object> adapt(Call<Object> call) {
        return executor == null ? call : new CallbackExecutorCall<>(executor, call);
    }

    static final class CallbackExecutorCall<T> implements Call<T> {
        final Executor executor;
        final Call<T> delegate;

        CallbackExecutorCall(Executor executor, Call<T> delegate) {
            this.executor = executor;
            this.delegate = delegate;
        }

        @Override
        public void enqueue(Callback<T> callback) {
            // The caller's callback is wrapped, and each result is reported with this wrapper as
            // the call rather than the delegate, so the caller sees the same Call it enqueued.
            delegate.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    executor.execute(() -> {
                        // Cancellation is checked again on the executor because cancel can land
                        // after the response arrived but before the posted task runs; in that case
                        // the response is turned into a "Canceled" IOException.
                        if (delegate.isCanceled()) {
                            callback.onFailure(CallbackExecutorCall.this, new IOException("Canceled"));
                        } else {
                            callback.onResponse(CallbackExecutorCall.this, response);
                        }
                    });
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    executor.execute(() -> callback.onFailure(CallbackExecutorCall.this, t));
                }
            });
        }

        @Override
        public Response<T> execute() throws IOException {
            // execute is synchronous and runs on the caller's thread, so the executor plays no
            // part here.
            return delegate.execute();
        }

        @Override
        public boolean isExecuted() {
            return delegate.isExecuted();
        }

        @Override
        public void cancel() {
            delegate.cancel();
        }

        @Override
        public boolean isCanceled() {
            return delegate.isCanceled();
        }

        @Override
        public Call<T> clone() {
            // The copy wraps the cloned delegate with the same executor, so it also delivers its
            // callbacks through that executor.
            return new CallbackExecutorCall<>(executor, delegate.clone());
        }

        @Override
        public Request request() {
            return delegate.request();
        }

        @Override
        public Timeout timeout() {
            return delegate.timeout();
        }
    }
}
