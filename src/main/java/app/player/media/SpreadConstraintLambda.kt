/*
 * Constrains a block that spans the parent's full width and is 25% of the parent's height,
 * positioned relative to anchor. caseIndex 0, and any value other than 1, places the block's
 * bottom edge on anchor's top, so it sits directly above anchor. Case 1 instead aligns its top
 * edge with anchor's top, which overlaps anchor, and hides the block with alpha 0 and Invisible.
 */
package app.player.media

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility

// Full-width block, a quarter high, placed against the anchor's top edge; caseIndex picks the variant.
class SpreadConstraintLambda(
    val anchor: ConstrainedLayoutReference,
    val caseIndex: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(anchor.top)
                scope.width = Dimension.fillToConstraints
                // percent is a fraction of the parent's size, so an 800dp-tall parent gives a
                // 200dp block.
                scope.height = Dimension.percent(0.25f)
            }

            1 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                // Linking top to top moves the block down onto anchor. Paired with the zero alpha,
                // this lets a transition from case 0 slide and fade the block.
                scope.top.linkTo(anchor.top)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.percent(0.25f)
                scope.alpha = 0f
                scope.visibility = Visibility.Invisible
            }

            else -> {
                // Identical to case 0, so every caseIndex except 1 gives the same layout.
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(anchor.top)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.percent(0.25f)
            }
        }
    }
}
