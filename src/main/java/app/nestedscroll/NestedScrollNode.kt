/*
 * Splits each scroll and fling between the nearest attached NestedScrollNode ancestor and this
 * node's own parentNode connection. Pre-phases ask the ancestor first and offer the remainder to
 * parentNode, post-phases run in the opposite order, and each method returns both shares combined.
 * The shared delegate is bound on attach and, on detach, is told which ancestor was attached last
 * so post-flings can still reach it. The coroutine scope comes from an active ancestor scope or
 * else the delegate.
 */
package app.nestedscroll

import app.geometry.OffsetMath
import app.modifier.BaseNode
import app.node.TraversableNode
import app.node.findNearestAncestor
import app.node.traverseAncestors
import app.profile.update.AdUtils
import app.unit.BookList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

import kotlin.jvm.internal.Ref

class NestedScrollNode(
    var parentNode: InsetLambda,
    nestedScrollDelegate: NestedScrollDelegate?,
) : BaseNode(), TraversableNode, InsetLambda {

    /**
     * Ancestor found on detach; post-flings use it only while this node is detached.
     */
    var childNode: NestedScrollNode? = null
    /**
     * The supplied delegate, or a fresh one owned by this node when none is given.
     */
    var state: NestedScrollDelegate = nestedScrollDelegate ?: NestedScrollDelegate()
    override val nodeName = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    // An active scope of an attached ancestor wins over the delegate's own scope.
    val coroutineScope: CoroutineScope
        get() {
            val ancestor = if (isAttached) findNearestAncestor(this) as NestedScrollNode? else null
            val ancestorScope = ancestor?.coroutineScope
            if (ancestorScope != null && ancestorScope.isActive) {
                return ancestorScope
            }
            return state.coroutineScope
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        }

    /**
     * Makes the delegate dispatch through this node and drops the ancestor recorded by an earlier
     * detach, because the live tree now supplies it.
     */
    override fun onAttach() {
        state.parentNode = this
        state.childNode = null
        childNode = null
        state.scopeProvider = AdUtils(
            this,
            7
        )
        // Stores the node's scope so the coroutineScope getter can fall back to it.
        state.coroutineScope = scope
    }

    override fun onDetach() {
        // Walks ancestors with kind 0, which stops at the first attached one; the result is null
        // when none is attached.
        val ancestorRef = Ref.ObjectRef<Any?>()
        traverseAncestors(this, NestedScrollLambda(ancestorRef, 0))
        val nestedScrollNode = ancestorRef.element as NestedScrollNode?

        childNode = nestedScrollNode
        state.childNode = nestedScrollNode
        // Only releases the delegate if no other node has taken it over since this one attached.
        if (state.parentNode == this) {
            state.parentNode = null
        }
    }

    override fun dispatchPreScroll(
        source: Int,
        available: Long,
    ): Long {
        // A detached node skips the ancestor, so consumption starts at 0.
        val ancestor = if (isAttached) findNearestAncestor(this) as NestedScrollNode? else null
        val consumedByChild = ancestor?.dispatchPreScroll(
            source = source,
            available = available,
        ) ?: 0L

        // parentNode sees only what the ancestor left, computed with OffsetMath.minus.
        val consumedByParent = parentNode.dispatchPreScroll(
            source = source,
            available = OffsetMath.minus(available, consumedByChild),
        )

        return OffsetMath.plus(consumedByChild, consumedByParent)
    }

    override fun dispatchPostScroll(
        source: Int,
        consumed: Long,
        available: Long,
    ): Long {
        // Post-scroll reverses the order, so parentNode reacts first to the original amounts.
        val consumedByParent = parentNode.dispatchPostScroll(
            source = source,
            consumed = consumed,
            available = available,
        )

        val ancestor = if (isAttached) findNearestAncestor(this) as NestedScrollNode? else null
        // The ancestor is told that parentNode's share is consumed too and is offered only what is
        // left of available.
        val consumedByChild = ancestor?.dispatchPostScroll(
            source = source,
            consumed = OffsetMath.plus(consumed, consumedByParent),
            available = OffsetMath.minus(available, consumedByParent),
        ) ?: 0L

        return OffsetMath.plus(consumedByParent, consumedByChild)
    }

    override suspend fun dispatchPreFling(
        available: Long,
    ): BookList {
        val ancestor = if (isAttached) findNearestAncestor(this) as NestedScrollNode? else null
        val consumedByChild = ancestor
            ?.dispatchPreFling(available = available)
            ?.packedValue
            ?: 0L

        // BookList.loadState combines available with the ancestor's share to form what parentNode
        // is offered.
        val availableToParent = BookList.loadState(
            first = available,
            second = consumedByChild,
        )

        val consumedByParent = parentNode
            .dispatchPreFling(available = availableToParent)
            .packedValue

        val result = BookList.conversationOptionsDialogState(
            first = consumedByChild,
            second = consumedByParent,
        )

        return BookList(result)
    }

    override suspend fun dispatchPostFling(
        consumed: Long,
        available: Long,
    ): BookList {
        val consumedByParent = parentNode.dispatchPostFling(
            consumed = consumed,
            available = available,
        ).packedValue

        // A detached node still passes the fling to the ancestor it knew last.
        val ancestor = if (isAttached) {
            findNearestAncestor(this) as NestedScrollNode?
        } else {
            childNode
        }

        // Consumed and available are adjusted by parentNode's share, mirroring dispatchPostScroll.
        val consumedByChild = ancestor?.dispatchPostFling(
            consumed = BookList.conversationOptionsDialogState(
                first = consumed,
                second = consumedByParent,
            ),
            available = BookList.loadState(
                first = available,
                second = consumedByParent,
            ),
        )?.packedValue ?: 0L

        val result = BookList.conversationOptionsDialogState(
            first = consumedByParent,
            second = consumedByChild,
        )

        return BookList(result)
    }

}
