package screen

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A page drawn the compiled way: its [content] and the [overlays] above it. */
interface Callback {
    fun overlays(composer: Composer, changed: Int)

    fun content(modifier: Modifier, composer: Composer, changed: Int)
}
