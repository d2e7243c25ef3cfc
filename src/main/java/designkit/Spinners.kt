/*
 * Draws a Material 3 circular progress indicator from raw Float sizes, turning the stroke width
 * and gap size into dp before handing them on.
 */
package designkit

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** Material 3 progress indicators called the compiled way. */
object Spinners {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) */
    @JvmStatic fun CircularSpinner(
        modifier: Modifier, color: Color, strokeWidth: Float, trackColor: Color, strokeCap: StrokeCap, gapSize: Float,
        composer: Composer, changed: Int, default: Int,
    ) {
        // A strokeWidth of 4f becomes 4.dp, so the numbers are read as dp, not pixels.
        val body: @Composable () -> Unit = {
            CircularProgressIndicator(modifier, color, strokeWidth.dp, trackColor, strokeCap, gapSize.dp)
        }
        // invokeComposable runs the body with the caller's composer and change flags.
        invokeComposable(body, composer, changed)
    }
}
