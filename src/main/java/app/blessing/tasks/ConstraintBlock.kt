/*
 * Supplies a ConstraintLayout constraint block that places a composable against one anchor
 * reference and the parent, using a fixed recipe chosen by caseId. Because it implements
 * (ConstrainScope) -> Unit, an instance can be passed wherever such a lambda is expected, such as
 * Modifier.constrainAs.
 */
package app.blessing.tasks

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(
    private val refs: ConstrainedLayoutReference,
    private val caseId: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Any caseId without its own branch falls through to the else recipe.
        when (caseId) {
            // Right of the anchor with 4dp gaps, vertically centred on it, stretching to the
            // parent's end.
            1 -> {
                scope.start.linkTo(refs.end, 4.dp)
                scope.end.linkTo(scope.parent.end, 4.dp)
                scope.top.linkTo(refs.top)
                scope.bottom.linkTo(refs.bottom)
                scope.width = Dimension.fillToConstraints
            }
            // 4dp below the anchor, spanning from the parent's start to 4dp before its end.
            2 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end, 4.dp)
                scope.top.linkTo(refs.bottom, 4.dp)
                scope.width = Dimension.fillToConstraints
            }
            8 -> {
                scope.start.linkTo(refs.end, 6.dp)
                scope.top.linkTo(refs.top)
                scope.bottom.linkTo(refs.bottom)
            }
            // A 2dp-wide vertical line centred under the anchor, running from 12dp below it to the
            // parent's bottom.
            9 -> {
                scope.start.linkTo(refs.start)
                scope.end.linkTo(refs.end)
                scope.top.linkTo(refs.bottom, 12.dp)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.value(2.dp)
                scope.height = Dimension.fillToConstraints
            }
            // Top-aligned with the anchor, inset 58dp from the parent's start and 28dp from its
            // end.
            10 -> {
                scope.start.linkTo(scope.parent.start, 58.dp)
                scope.end.linkTo(scope.parent.end, 28.dp)
                scope.top.linkTo(refs.top)
                scope.width = Dimension.fillToConstraints
            }
            // Only start and top are linked, so the content keeps its own measured size.
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(refs.bottom, 10.dp)
            }
            // Pinned to the parent's top, filling from 8dp right of the anchor to the parent's
            // end.
            3 -> {
                scope.start.linkTo(refs.end, 8.dp)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.width = Dimension.fillToConstraints
            }
            // Same as case 3 but with a 12dp gap after the anchor.
            4, 5 -> {
                scope.start.linkTo(refs.end, 12.dp)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.width = Dimension.fillToConstraints
            }
            7 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(refs.bottom, 9.dp)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }
            // Fills all space below the anchor down to the parent's bottom and across its full
            // width.
            6 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(refs.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }
            // An 18dp square directly right of the anchor, vertically centred on it.
            15 -> {
                scope.start.linkTo(refs.end)
                scope.top.linkTo(refs.top)
                scope.bottom.linkTo(refs.bottom)
                scope.width = Dimension.value(18.dp)
                scope.height = Dimension.value(18.dp)
            }
            // Four ids share one recipe: directly under the anchor, matching its horizontal span.
            11, 12, 13, 14 -> {
                scope.top.linkTo(refs.bottom)
                scope.start.linkTo(refs.start)
                scope.end.linkTo(refs.end)
                scope.width = Dimension.fillToConstraints
            }
            else -> {
                // Other ids, negatives included, give a 1dp-high band across the anchor's width,
                // centred between its top and bottom.
                scope.start.linkTo(refs.start)
                scope.end.linkTo(refs.end)
                scope.top.linkTo(refs.top)
                scope.bottom.linkTo(refs.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.value(1.dp)
            }
        }
    }
}
