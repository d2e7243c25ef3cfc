package panels

import androidx.compose.runtime.Composer

/** A panel's piece that draws itself with the caller's Composer. */
fun interface PanelComposable {
    fun Content(composer: Composer, changed: Int)
}
