package graphics

import androidx.compose.ui.graphics.Path

/** New empty Compose paths. */
object PathFactory {
    @JvmStatic fun newPath(): Path = Path()
    @JvmStatic fun create(): Path = Path()
}
