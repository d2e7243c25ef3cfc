/*
 * Callback for ancestor traversal whose behaviour is picked by kind. Each branch stores its match
 * in the shared found reference, and the returned Boolean tells the traversal whether to keep
 * going.
 */
package app.nestedscroll

import app.ancestor.AncestorNode
import app.modifier.BaseNode
import app.node.TraversableNode
import app.tree.TraversalCandidate

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class NestedScrollLambda(
    val found: Ref.ObjectRef<Any?>,
    val kind: Int,
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p0: Any?): Any = when (kind) {
        0 -> {
            val traversableNode = p0 as TraversableNode
            // Stops the traversal at the first attached ancestor.
            if ((traversableNode as BaseNode).node.isAttached) {
                found.element = traversableNode
                false
            } else {
                true
            }
        }

        // Keeps only the first eligible candidate but never stops the walk.
        1 -> {
            val candidate = p0 as TraversalCandidate
            if (found.element == null && candidate.isEligible) {
                found.element = candidate
            }
            true
        }

        else -> {
            // Overwrites found on every call, so the last ancestor visited remains.
            found.element = p0 as AncestorNode
            true
        }
    }

}
