package content

import kotlin.jvm.internal.Ref

/**
 * The listener a subscription effect registers (ActionDispatchLambda case 8, kind 0): each value the
 * registry delivers goes to the binding's content, once the registration's handle is in [handleRef].
 */
class ContentDispatchLambda(
    private val anchor: Any?,
    private val content: Any?,
    private val handleRef: Ref.ObjectRef<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (handleRef.element != null) {
                @Suppress("UNCHECKED_CAST")
                (content as? (Any?) -> Any?)?.invoke(value)
            }
        }
    }
}
