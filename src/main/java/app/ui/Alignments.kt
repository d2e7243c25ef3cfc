package app.ui

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    @JvmField val CenterVertically = Alignment.CenterVertically
    @JvmField val End = Alignment.End
    @JvmField val Start = Alignment.Start
    @JvmField val TopStart = Alignment.TopStart
}
