package app.theme

import androidx.compose.ui.graphics.Color

/** Packed colours of the start screens: the splash's scaffold is transparent, its content draws the background. */
object LoadState {
    @JvmField
    val background: Long = Color.Transparent.value.toLong()
}
