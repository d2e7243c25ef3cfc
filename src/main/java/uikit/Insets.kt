package uikit

import androidx.compose.foundation.layout.WindowInsets

/** Window insets that compiled pages hand to their Scaffold's content. */
object Insets {
    /** No insets: the content is laid out below the top bar and above the bottom bar only. */
    @JvmField
    val DEFAULT: WindowInsets = WindowInsets(0, 0, 0, 0)
}
