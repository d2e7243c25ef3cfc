package blur

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/** Every input of a built blur effect; equal keys share one cached effect. */
data class RenderEffectKey(
    val blurRadius: Float,
    val noiseFactor: Float,
    val scale: Float,
    val contentSize: Size,
    val contentOffset: Offset,
    val tints: List<Color>,
    val alpha: Float,
    val mask: Any?,
    val tileMode: Int,
)
