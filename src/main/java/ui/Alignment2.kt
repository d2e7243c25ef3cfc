package ui

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignment2 {
    @JvmField val bottomCenter = Alignment.BottomCenter
    @JvmField val center = Alignment.Center
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
    @JvmField val topEnd = Alignment.TopEnd
    @JvmField val topStart = Alignment.TopStart
}
