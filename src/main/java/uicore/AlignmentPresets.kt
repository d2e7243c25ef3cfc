package uicore

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object AlignmentPresets {
    @JvmField val center = Alignment.Center
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val end = Alignment.End
    @JvmField val start = Alignment.Start
    @JvmField val topEnd = Alignment.TopEnd
    @JvmField val topStart = Alignment.TopStart
}
