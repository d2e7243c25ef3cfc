/*
 * Calls the bound method that the index selects. It casts the bound receiver and the single
 * argument first, then answers Unit.
 */
package references

import descriptions.DescriptionState
import kotlin.jvm.internal.FunctionReferenceImpl
import original.OriginalTextState

/**
 * Bound one-argument method references of the app, merged into one class; [index] selects the
 * method (1: OriginalTextState.onOriginalExpandChanged, 23: DescriptionState.onExpandChanged).
 */
class MethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val index: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * The argument must be a Boolean and the receiver must be of the type the index names, or the
     * cast throws ClassCastException. An unknown index throws IllegalStateException.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            1 -> (boundReceiver as OriginalTextState).onOriginalExpandChanged(p1 as Boolean)
            23 -> (boundReceiver as DescriptionState).onExpandChanged(p1 as Boolean)
            else -> throw IllegalStateException("no method reference $index")
        }
        return Unit
    }
}
