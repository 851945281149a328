package app.network.api;

import kotlinx.coroutines.flow.FlowCollector;

import app.coroutine.Continuation;
import app.function.ValueBlock;
import app.util.types.Unit;

/**
 * Forwards every collected value to a callback.
 */
public final class CallbackCollector implements FlowCollector {
    public final ValueBlock callback;

    /**
     * @param callback invoked with each emitted value
     */
    public CallbackCollector(ValueBlock callback) {
        this.callback = callback;
    }

    @Override
    public final Object emit(Object data, Continuation continuation) {
        callback.invoke(data);
        return Unit.INSTANCE;
    }
}
