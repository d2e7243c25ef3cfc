/*
 * Builds the constraints for a 62dp square placed 16dp from the parent's start and 12dp from its
 * top, and writes the custom float "artworkRadius" through the motion scene scope. caseIndex 0
 * gives a radius of 6, and any other value gives 8. The instance is itself a constraint lambda, so
 * it can be passed directly where a ConstrainScope block is expected. The opt-in is needed because
 * customFloat comes from the experimental motion API.
 */
@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.player.media

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionSceneScope

// Fixed-size artwork in the top start corner; caseIndex picks the corner radius.
class ArtworkConstraintLambda(
    val artworkState: MotionSceneScope,
    val caseIndex: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            0 -> {
                scope.width = Dimension.value(62.dp)
                scope.height = Dimension.value(62.dp)
                scope.start.linkTo(
                    anchor = scope.parent.start,
                    margin = 16.dp,
                )
                scope.top.linkTo(scope.parent.top, margin = 12.dp)
                // customFloat is a member extension of MotionSceneScope, so it can only be called
                // inside with(artworkState).
                with(artworkState) { scope.customFloat("artworkRadius", 6f) }
            }

            else -> {
                // Every caseIndex other than 0, including negative values, lands here. It shares
                // size and position with case 0 and differs only in the radius.
                scope.width = Dimension.value(62.dp)
                scope.height = Dimension.value(62.dp)
                scope.start.linkTo(
                    anchor = scope.parent.start,
                    margin = 16.dp,
                )
                scope.top.linkTo(scope.parent.top, margin = 12.dp)
                with(artworkState) { scope.customFloat("artworkRadius", 8f) }
            }
        }
    }
}
