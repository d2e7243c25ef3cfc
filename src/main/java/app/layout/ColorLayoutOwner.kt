package app.layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The window insets of the current composition, as the compiled screens read them. */
object ColorLayoutOwner {
    /** [colors] is the system bars' insets. */
    class Insets(@JvmField val colors: WindowInsets)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun current(composer: Composer): Insets {
        val systemBars: @Composable () -> WindowInsets = { WindowInsets.systemBars }
        return Insets((systemBars as Function2<Composer, Int, WindowInsets>).invoke(composer, 0))
    }
}
