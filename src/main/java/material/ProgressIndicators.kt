package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Material 3's indeterminate CircularProgressIndicator called the compiled way (track, cap and gap left at their defaults). */
object ProgressIndicators {
    @JvmStatic
    fun circular(
        modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) {
        val body: @Composable () -> Unit = { CircularProgressIndicator(modifier, color, strokeWidth.dp) }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
