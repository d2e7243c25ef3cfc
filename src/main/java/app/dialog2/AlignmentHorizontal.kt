package app.dialog2

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object AlignmentHorizontal {
    @JvmField val CENTER = Alignment.Center
    @JvmField val CENTER_END = Alignment.CenterEnd
    @JvmField val CENTER_START = Alignment.CenterStart
    @JvmField val START = Alignment.Start
    @JvmField val TOP_START = Alignment.TopStart
}
