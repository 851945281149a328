/*
 * Retrofit call-adapter factory that handles only parameterized Call return types, wrapping each
 * in an ExecutorCallAdapter together with the response type taken from the first type argument.
 * The executor given at construction goes to every adapter unless the method carries
 * SkipCallbackExecutor, in which case the adapter gets null.
 */
package app.media2;

import calladapter.ExecutorCallAdapter;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import typeutil.TypeUtils;

public final class ExecutorCallAdapterFactory extends CallAdapter.Factory {

	public final Executor executor;

	public ExecutorCallAdapterFactory(Executor executor) {
		this.executor = executor;
	}

	@Override
	public CallAdapter get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
		// Any return type other than Call is declined with null.
		if (getRawType(returnType) != retrofit2.Call.class) {
			return null;
		}
		if (returnType instanceof ParameterizedType) {
			return new ExecutorCallAdapter(this, getParameterUpperBound(0, (ParameterizedType) returnType), TypeUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? null : this.executor);
		}
		// A raw Call has no response type to read.
		throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
	}

}
