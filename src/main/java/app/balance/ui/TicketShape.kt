/*
 * Outlines a shape whose top and bottom edges stop 9 dp short of the left side and slope in to a
 * point at mid-height, while the right side stays square.
 */
package app.balance.ui

import androidx.compose.ui.graphics.Outline
import graphics.PathFactory
import graphics.OutlineShape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

object TicketShape : OutlineShape {
    override fun createOutline(
        size: Long,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // At density 2.0, toPx turns the 9 dp into an 18 px inset.
        val cutout = density.toPx(9f)
        val path = PathFactory.create().apply {
            moveTo(cutout, 0f)
            // `size` packs width in its high 32 bits and height in its low 32, so a shape 100 px
            // tall puts the tip at (0, 50).
            lineTo(0f, Float.fromBits(size.toInt()) / 2f)
            lineTo(cutout, Float.fromBits(size.toInt()))
            lineTo(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
            lineTo(Float.fromBits((size ushr 32).toInt()), 0f)
            lineTo(cutout, 0f)
            close()
        }
        return Outline.Generic(path)
    }
}

/** [dp] density-independent pixels in pixels. */
internal fun Density.toPx(dp: Float): Float = dp * density
