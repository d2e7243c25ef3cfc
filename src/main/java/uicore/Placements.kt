package uicore

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Placements {
    @JvmField val centerStart = Alignment.CenterStart
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val topStart = Alignment.TopStart
}
