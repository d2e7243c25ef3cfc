package app.uimodifier

import androidx.compose.ui.Alignment

/** Compose Alignment values under the names the compiled pages read. */
object Alignments {
    @JvmField val CENTER = Alignment.Center
    @JvmField val TOP_START = Alignment.TopStart
}
