/*
 * Keeps Compose Alignment constants as static fields that Kotlin and Java layout code read
 * directly, fixed when the object is first used. Each field keeps its Compose type. Two-axis
 * values such as TopStart or Center fit a Box's contentAlignment or a child's align. Horizontal
 * values such as Start or CenterHorizontally fit a Column. Vertical values such as Top or
 * CenterVertically fit a Row. Several names give one value.
 */
package ui

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    /**
     * BASE, DEFAULT, TOP_START, TopStart and topStart are all TopStart, which is top left in
     * left-to-right layouts and top right in right-to-left ones.
     */
    @JvmField val BASE = Alignment.TopStart
    /**
     * Bottom is vertical only, so it fits a Row's verticalAlignment, not a Box.
     */
    @JvmField val Bottom = Alignment.Bottom
    @JvmField val BottomCenter = Alignment.BottomCenter
    @JvmField val CENTER = Alignment.Center
    @JvmField val CENTER_HORIZONTALLY = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICALLY = Alignment.CenterVertically
    /**
     * CenterStart is vertically centred at the start edge.
     */
    @JvmField val CONTENT_ALIGNMENT = Alignment.CenterStart
    @JvmField val Center = Alignment.Center
    @JvmField val CenterHorizontally = Alignment.CenterHorizontally
    @JvmField val CenterVertically = Alignment.CenterVertically
    @JvmField val DEFAULT = Alignment.TopStart
    @JvmField val END = Alignment.End
    @JvmField val ROW_ALIGNMENT = Alignment.CenterVertically
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val Top = Alignment.Top
    @JvmField val TopCenter = Alignment.TopCenter
    @JvmField val TopStart = Alignment.TopStart
    @JvmField val bottomCenter = Alignment.BottomCenter
    @JvmField val boxAlignment = Alignment.Center
    @JvmField val center = Alignment.Center
    @JvmField val centerHorizontal = Alignment.CenterHorizontally
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val containerAlignment = Alignment.TopEnd
    @JvmField val counterAlignment = Alignment.End
    /**
     * This is horizontal, so it suits a Column's horizontalAlignment.
     */
    @JvmField val emptyStateAlignment = Alignment.CenterHorizontally
    @JvmField val fieldAlignment = Alignment.CenterStart
    @JvmField val fieldColumnAlignment = Alignment.Start
    @JvmField val labelAlignment = Alignment.Center
    @JvmField val overlayAlignment = Alignment.BottomCenter
    @JvmField val rowAlignment = Alignment.CenterVertically
    @JvmField val start = Alignment.Start
    @JvmField val startHorizontal = Alignment.Start
    @JvmField val top = Alignment.Top
    @JvmField val topCenter = Alignment.TopCenter
    @JvmField val topEnd = Alignment.TopEnd
    @JvmField val topStart = Alignment.TopStart
}
