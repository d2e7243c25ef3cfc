@file:OptIn(androidx.constraintlayout.compose.ExperimentalMotionApi::class)

package app.player.media

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.MotionSceneScope

/**
 * The player's artwork and title placed against [anchor]. Variant 0: the large artwork of the
 * first layout, centred above the title ([anchor]). Variant 1: the large title of the first
 * layout, above the player ([anchor]). Variants 2 and 3: the small title beside the corner
 * artwork ([anchor]) of the lyric layouts. The title's font size and line height, and the
 * artwork's corner radius, are the custom values the motion content reads.
 */
class RefSpacingLambda(
    val anchor: ConstrainedLayoutReference,
    val scene: MotionSceneScope,
    val caseIndex: Int,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (caseIndex) {
            0 -> {
                scope.start.linkTo(scope.parent.start, margin = 48.dp)
                scope.end.linkTo(scope.parent.end, margin = 48.dp)
                scope.bottom.linkTo(anchor.top, margin = 24.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.ratio("1:1")
                with(scene) { scope.customFloat("artworkRadius", 12f) }
            }

            1 -> {
                scope.start.linkTo(scope.parent.start, margin = 16.dp)
                scope.end.linkTo(scope.parent.end, margin = 16.dp)
                scope.bottom.linkTo(anchor.top, margin = 16.dp)
                scope.width = Dimension.fillToConstraints
                with(scene) {
                    scope.customFloat("titleFontSizeId", 20f)
                    scope.customFloat("titleLineHeightId", 28f)
                }
            }

            else -> {
                scope.start.linkTo(anchor.end, margin = 12.dp)
                scope.end.linkTo(scope.parent.end, margin = 16.dp)
                scope.top.linkTo(anchor.top)
                scope.bottom.linkTo(anchor.bottom)
                scope.width = Dimension.fillToConstraints
                with(scene) {
                    scope.customFloat("titleFontSizeId", 16f)
                    scope.customFloat("titleLineHeightId", 22f)
                }
            }
        }
    }
}
