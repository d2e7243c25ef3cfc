package app.coroutine.resume

import app.dispatch.MessageRepository
import kotlin.coroutines.Continuation

// Continuation of the conversation pin (MessageRepository.pinConversation): flags itself as resumed and re-enters pin
class ResumeContinuation(
    val outer: MessageRepository,
    completion: Continuation<Any?>?
) : y8.u2bd_2(completion) {
    var scopeHolder: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed, while the low bits still hold
        // the state number.
        label = label or Integer.MIN_VALUE
        // The suspended state is read back from this object, not from the arguments.
        @Suppress("UNCHECKED_CAST")
        return (outer::pinConversation as (String?, Boolean, Continuation<Any?>) -> Any?)(null, false, this)
    }
}
