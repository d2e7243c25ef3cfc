package ui

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Placements {
    @JvmField val center = Alignment.Center
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
}
