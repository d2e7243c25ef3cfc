/*
 * Draws a progress bar as two stacked boxes: a rounded track of fixed size and, inside it, a fill
 * sized as a fraction of the track's width.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A rounded bar [width] by [height], filled to [progress] (0 to 1) in [color] over [trackColor]. */
@Composable
fun AppProgressBar(modifier: Modifier, width: Dp, height: Dp, progress: Float, color: Color, trackColor: Color) {
    // A corner radius of half the height gives fully round ends.
    val shape = RoundedCornerShape(height / 2)
    Box(modifier.size(width, height).clip(shape).background(trackColor)) {
        // Progress is clamped, so -0.2 draws no fill and 1.5 fills the whole track; at 0.4 on a
        // 200 dp bar the fill is 80 dp wide.
        Box(Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f)).clip(shape).background(color))
    }
}
