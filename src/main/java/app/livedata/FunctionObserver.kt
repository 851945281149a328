package app.livedata

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// kind only tells the observer variants apart; each one forwards to the callback the same way
class FunctionObserver<T>(private val callback: (T) -> Unit, val kind: Int) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: T) {
        callback(t)
    }

    /**
     * Equality goes by callback only and ignores kind, so any observer wrapping the same callback
     * matches, for example when removing an observer.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate

    override fun hashCode() = callback.hashCode()

}
