/*
 * Holds two constraint blocks for a ConstrainScope, picked by lambdaId, and the companion exposes
 * one shared instance of each.
 */
package app.blessing.tasks

import anchors.VerticalAnchors
import androidx.constraintlayout.compose.ConstrainScope
import references.ConstrainedLayoutRef

class ConstrainLambda(@JvmField val lambdaId: Int) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        // Only 0 selects the top-start block; 1 and any other value fall to the bottom-center
        // block.
        when (lambdaId) {
            0 -> {
                // Top and start pinned to the parent.
                val top = scope.top
                val parent = scope.parent
                // Both links in each block use a 0.0f margin, so the edges sit flush against the
                // parent's edges.
                ConstrainedLayoutRef.linkTo(top, parent.top, 0.0f, 6)
                VerticalAnchors.linkTo(scope.start, parent.start, 0.0f, 6)
            }
            else -> {
                // Centered between the parent's start and end, bottom pinned to the parent.
                val parent = scope.parent
                scope.linkTo(parent.start, parent.end)
                ConstrainedLayoutRef.linkTo(scope.bottom, parent.bottom, 0.0f, 6)
            }
        }
    }

    companion object {
        @JvmField
        val alignTopStart = ConstrainLambda(0)

        @JvmField
        val alignBottomCenter = ConstrainLambda(1)
    }
}
