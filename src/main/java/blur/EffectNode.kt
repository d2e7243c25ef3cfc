package blur

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * A blurred-background node's state (the Haze effect node R8 merged into the compiled lambda):
 * what changed since the last draw ([dirtyFlags]), the content area, the clip, and the blur's
 * settings.
 */
class EffectNode(
    var dirtyFlags: Int,
    var contentSize: Size,
    var contentOffset: Offset,
    var clipArea: Rect?,
    var alpha: Float,
    var blurRadius: Float,
    var noiseFactor: Float,
    var scale: Float,
    var tints: List<Color>,
)
