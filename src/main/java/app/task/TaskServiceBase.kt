package app.task

import app.flutter.channel.BridgeMessageHandler
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A bridge channel method in compiled form: [BridgeMessageHandler] with its name as [name] and its
 * answer as [handle], which takes the caller's continuation.
 */
abstract class TaskServiceBase : BridgeMessageHandler() {
    abstract fun name(): String

    abstract fun handle(args: String?, continuation: Continuation<Any?>): Any?

    override val methodName: String
        get() = name()

    override suspend fun execute(args: String?): Any? =
        suspendCoroutineUninterceptedOrReturn { handle(args, it) }
}
