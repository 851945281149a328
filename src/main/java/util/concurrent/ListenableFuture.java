/*
 * Extends raw Future with a method taking a Runnable paired with an Executor.
 */
package util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {

    void addListener(Runnable body, Executor executor);
}
