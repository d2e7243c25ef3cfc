package dispatch

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** Material3's circular progress indicator in the form compiled lambdas call it. */
object RoomInfo2 {
    /** A spinner in [color], [strokeWidth] dp wide. */
    fun progress(
        modifier: Modifier, color: Color, strokeWidth: Int, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) = invokeComposable({ CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth.dp) }, composer, changed)
}
