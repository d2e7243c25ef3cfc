/*
 * Constrains a lyrics block horizontally between the parent's edges with 16dp margins. Vertically
 * it runs from 16dp below firstAnchor's bottom edge to secondAnchor's top edge, and it fills that
 * span on both axes. caseIndex 0 makes the block Invisible and sets the custom float
 * "lyricsAlphaId" to 0. Case 1, and any other value, makes it Visible with a top vertical bias and
 * sets the float to 1. All cases use the same anchors and sizes, so moving between these states
 * changes only visibility, bias and the float, not the block's bounds.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.player.media

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionSceneScope
import androidx.constraintlayout.compose.Visibility

// Lyrics area between firstAnchor and secondAnchor; caseIndex 0 hides it, the other variants show it.
class LyricsConstraintLambda(
    val firstAnchor: ConstrainedLayoutReference,
    val secondAnchor: ConstrainedLayoutReference,
    val lyricsState: MotionSceneScope,
    val caseIndex: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            0 -> {
                scope.start.linkTo(
                    anchor = scope.parent.start,
                    margin = 16.dp,
                )
                scope.end.linkTo(
                    anchor = scope.parent.end,
                    margin = 16.dp,
                )
                scope.top.linkTo(firstAnchor.bottom, margin = 16.dp)
                scope.bottom.linkTo(secondAnchor.top)
                // fillToConstraints sizes the block to the space between its linked edges. With a
                // 360dp-wide parent, the width is 360 − 16 − 16 = 328dp.
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                // Invisible still takes part in layout, so the block keeps its bounds while
                // hidden.
                scope.visibility = Visibility.Invisible
                // The float value 0 here and 1 in the visible cases gives the motion layout a
                // value to interpolate as it moves between states.
                with(lyricsState) { scope.customFloat("lyricsAlphaId", 0f) }
            }

            1 -> {
                scope.start.linkTo(
                    anchor = scope.parent.start,
                    margin = 16.dp,
                )
                scope.end.linkTo(
                    anchor = scope.parent.end,
                    margin = 16.dp,
                )
                scope.top.linkTo(firstAnchor.bottom, margin = 16.dp)
                scope.bottom.linkTo(secondAnchor.top)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                scope.visibility = Visibility.Visible
                // A bias of 0 pulls the block toward firstAnchor when its resolved height is
                // smaller than the vertical span.
                scope.verticalBias = 0f
                with(lyricsState) { scope.customFloat("lyricsAlphaId", 1f) }
            }

            else -> {
                // Any caseIndex other than 0 and 1 produces exactly the same constraints as case
                // 1.
                scope.start.linkTo(
                    anchor = scope.parent.start,
                    margin = 16.dp,
                )
                scope.end.linkTo(
                    anchor = scope.parent.end,
                    margin = 16.dp,
                )
                scope.top.linkTo(firstAnchor.bottom, margin = 16.dp)
                scope.bottom.linkTo(secondAnchor.top)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
                scope.visibility = Visibility.Visible
                scope.verticalBias = 0f
                with(lyricsState) { scope.customFloat("lyricsAlphaId", 1f) }
            }
        }
    }
}
