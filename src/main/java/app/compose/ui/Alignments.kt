package app.compose.ui

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    @JvmField val badgeAlignment = Alignment.TopEnd
    @JvmField val columnAlignment = Alignment.CenterHorizontally
    @JvmField val contentAlignment = Alignment.Center
    @JvmField val rowAlignment = Alignment.CenterVertically
}
