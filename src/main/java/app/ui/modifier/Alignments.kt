package app.ui.modifier

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the layout code reads. */
object Alignments {
    @JvmField val center = Alignment.Center
    @JvmField val centerEnd = Alignment.CenterEnd
    @JvmField val topStart = Alignment.TopStart
}
