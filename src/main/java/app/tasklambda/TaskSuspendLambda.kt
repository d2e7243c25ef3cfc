package app.tasklambda

import app.bridge.TaskService
import kotlin.coroutines.Continuation
import app.coroutine.SuspendLambda

/**
 * Coroutine bodies of the bridge's task methods, chosen by [kind]: 10 hands the `completeTask`
 * argument to the service's [app.channel.TaskChannel] and answers with its result.
 */
@Suppress("UNCHECKED_CAST")
class TaskSuspendLambda(
    @JvmField val target: Any?,
    @JvmField val arg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        TaskSuspendLambda(target, arg, completion as Continuation<Any?>, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (kind) {
        10 -> (target as TaskService).channel.completeTask(arg as String?)
        else -> throw IllegalArgumentException("No coroutine body for kind $kind")
    }
}
