/*
 * Routes fling dispatch through the node that registered itself as parentNode.
 * NestedScrollNode.onAttach sets parentNode, scopeProvider and coroutineScope, and onDetach
 * records the last attached ancestor in childNode and clears parentNode, so flings can still reach
 * that ancestor. Each result wraps a packed value in a BookList, and the value is 0 when no node
 * is reachable.
 */
package app.nestedscroll

import app.node.findNearestAncestor
import app.profile.update.AdUtils
import app.unit.BookList

import kotlinx.coroutines.CoroutineScope

import kotlin.jvm.internal.Lambda

class NestedScrollDelegate {

    /**
     * The attached node currently using this delegate; null before attachment and after that node
     * detaches.
     */
    var parentNode: NestedScrollNode? = null
    /**
     * Nearest attached ancestor recorded when the node detached; reset to null on attach.
     */
    var childNode: NestedScrollNode? = null
    var scopeProvider: Lambda<*> = AdUtils(this, 6)
    var coroutineScope: CoroutineScope? = null

    /**
     * Invokes scopeProvider as a no-argument function and casts its result; a null result throws
     * instead of returning a missing scope.
     */
    @Suppress("UNCHECKED_CAST")
    fun requireCoroutineScope(): CoroutineScope =
        (scopeProvider as () -> Any?)() as CoroutineScope?
            ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")

    suspend fun dispatchPostScroll(
        consumedByParent: Long,
        available: Long,
    ): BookList {
        val node = parentNode
        val ancestor = if (node != null && node.isAttached) {
            findNearestAncestor(node) as NestedScrollNode?
        } else {
            null
        }

        // Without an attached ancestor the last known one takes the fling.
        val result = if (ancestor == null) {
            childNode?.dispatchPostFling(
                consumed = consumedByParent,
                available = available,
            )?.packedValue ?: 0L
        } else {
            val attachedNode = parentNode
            val nearestAncestor = if (attachedNode != null && attachedNode.isAttached) {
                findNearestAncestor(attachedNode) as NestedScrollNode?
            } else {
                null
            }
            nearestAncestor?.dispatchPostFling(
                consumed = consumedByParent,
                available = available,
            )?.packedValue ?: 0L
        }

        return BookList(result)
    }

    suspend fun dispatchPostFling(
        available: Long,
    ): BookList {
        val node = parentNode
        val ancestor = if (node != null && node.isAttached) {
            findNearestAncestor(node) as NestedScrollNode?
        } else {
            null
        }
        // Only available is forwarded to the ancestor's dispatchPreFling; a detached or missing
        // parent gives 0.
        val result = ancestor
            ?.dispatchPreFling(available = available)
            ?.packedValue ?: 0L

        return BookList(result)
    }

}
