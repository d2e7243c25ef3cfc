/*
 * Places an item right after `first` on the horizontal axis and aligns its top and bottom with
 * `second`, then applies the "spread" dimension through ComposeKeys.
 */
package app.balance.constraints

import compose.ComposeKeys
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

/**
 * `first` only supplies the start anchor, and `second` only supplies the vertical anchors.
 */
class SpreadConstraints(
    val first: ConstrainedLayoutReference,
    val second: ConstrainedLayoutReference,
    val kind: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        if (kind == 0) {
            constrainAs.start.linkTo(first.end)
            constrainAs.top.linkTo(second.top)
            constrainAs.bottom.linkTo(second.bottom)
            // apply the "spread" dimension to the constrained item
            ComposeKeys.applyDimension(null, "spread", constrainAs)
            return
        }

        constrainAs.start.linkTo(first.end)
        constrainAs.top.linkTo(second.top)
        constrainAs.bottom.linkTo(second.bottom)
        ComposeKeys.applyDimension(null, "spread", constrainAs)
    }
}
