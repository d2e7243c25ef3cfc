package app.dispatch3

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    @JvmField val bottomCenter = Alignment.BottomCenter
    @JvmField val center = Alignment.Center
    @JvmField val centerStart = Alignment.CenterStart
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val topStart = Alignment.TopStart
}
