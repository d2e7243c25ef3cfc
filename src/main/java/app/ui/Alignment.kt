package app.ui

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignment {
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val start = Alignment.Start
}
