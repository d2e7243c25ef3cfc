package references

import descriptions.DescriptionState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound one-argument method references of the app, merged into one class; [index] selects the
 * method (23: DescriptionState.onExpandChanged).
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
    override fun invoke(p1: Any?): Any? {
        when (index) {
            23 -> (boundReceiver as DescriptionState).onExpandChanged(p1 as Boolean)
            else -> throw IllegalStateException("no method reference $index")
        }
        return Unit
    }
}
