package app.coroutine.resume

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.u1d35u1d35_2

// Continuation of ConversationPinAction.pin: flags itself as resumed and re-enters pin
class ResumeContinuation(
    val outer: ConversationPinAction,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var scopeHolder: u1d35u1d35_2? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this continuation as resumed, while the low bits still hold
        // the state number.
        label = label or Integer.MIN_VALUE
        // The suspended state is read back from this object, not from the arguments.
        return outer.pin(null, false, this)
    }
}
