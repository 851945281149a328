package app.network.api;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Forwards every collected value to a callback.
 */
public final class CallbackCollector implements FlowCollector {
    public final Function1 callback;

    /**
     * @param callback invoked with each emitted value
     */
    public CallbackCollector(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object data, Continuation continuation) {
        callback.invoke(data);
        return Unit.INSTANCE;
    }
}
