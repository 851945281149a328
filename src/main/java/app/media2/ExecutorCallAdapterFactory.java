package app.media2;

import calladapter.ExecutorCallAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import typeutil.TypeUtils;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {

	public final Executor executor;

	public ExecutorCallAdapterFactory(Executor executor) {
		this.executor = executor;
	}

	@Override
	public CallAdapter get(Type returnType, Annotation[] annotations) {
		// Any return type other than ServiceCall is declined with null.
		if (TypeUtils.getRawType(returnType) != ServiceCall.class) {
			return null;
		}
		if (returnType instanceof ParameterizedType) {
			// The response type is the upper bound of the first type argument; with
			// SkipCallbackExecutor present, no executor is passed.
			return new ExecutorCallAdapter(this, TypeUtils.getParameterUpperBound(0, (ParameterizedType) returnType), TypeUtils.isAnnotationPresent(annotations, SkipCallbackExecutor.class) ? null : this.executor);
		}
		// A raw ServiceCall has no response type to read.
		throw new IllegalArgumentException("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
	}

}
