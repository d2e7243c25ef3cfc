/*
 * Keeps Compose Alignment constants as static fields for layout code. Several names share one
 * value: START, start and horizontalStart are all the horizontal Start.
 */
package uicore

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    @JvmField val CENTER = Alignment.Center
    @JvmField val CENTER_HORIZONTAL = Alignment.CenterHorizontally
    @JvmField val CENTER_VERTICAL = Alignment.CenterVertically
    @JvmField val START = Alignment.Start
    @JvmField val TOP_END = Alignment.TopEnd
    @JvmField val TOP_START = Alignment.TopStart
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val horizontalStart = Alignment.Start
    /**
     * TopEnd has two axes, so it fits a Box's contentAlignment or a child's align.
     */
    @JvmField val popupAlignment = Alignment.TopEnd
    @JvmField val rowVertical = Alignment.CenterVertically
    @JvmField val start = Alignment.Start
    @JvmField val topStart = Alignment.TopStart
}
