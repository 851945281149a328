/*
 * A suspend lambda, written as a state machine, that runs ChannelFlowOperator.flowCollect with a
 * given collector. create makes a copy bound to a collector, and invoke creates that copy and
 * starts it. invokeSuspend then runs label 0, which calls flowCollect and may suspend. After a
 * resume it runs label 1, which rethrows a failure or finishes with Unit. The file suppresses
 * visibility checks to reach internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlinx.coroutines.flow.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

internal class `ChannelFlowOperator$collectWithContextUndispatched$2`(
    private val outer: ChannelFlowOperator<*, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (FlowCollector<Any?>, Continuation<Any?>) -> Any? {
    /**
     * 0 means not started and 1 means waiting for flowCollect to resume; any other value throws.
     */
    private var label = 0
    private var collector: FlowCollector<Any?>? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = `ChannelFlowOperator$collectWithContextUndispatched$2`(outer, completion as Continuation<Any?>)
        lambda.collector = value as FlowCollector<Any?>
        return lambda
    }

    override fun invoke(value: FlowCollector<Any?>, completion: Continuation<Any?>): Any? =
        (create(value, completion) as `ChannelFlowOperator$collectWithContextUndispatched$2`).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The label is set before the call, so a resume after suspension lands in branch
                // 1.
                label = 1
                // the suspending collect runs with this lambda as its continuation
                val flowCollect: suspend (FlowCollector<Any?>) -> Unit = { (outer as ChannelFlowOperator<Any?, Any?>).flowCollect(it) }
                val collect = flowCollect as (FlowCollector<Any?>, Continuation<Any?>) -> Any?
                if (collect(collector!!, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // On resume, a failed result from flowCollect is rethrown here, while a success falls
            // through to Unit.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
