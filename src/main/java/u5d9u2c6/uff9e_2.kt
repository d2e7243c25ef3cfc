package u5d9u2c6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.launcher.invokeComposable

/** ﾞ (U+FF9E): material3's MaterialTheme as compiled composables call it. */
object uff9e_2 {
    /** MaterialTheme(colorScheme, shapes, typography, content); a null part keeps the current theme's. */
    @JvmStatic
    fun ʼ(colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: u5d9u1d4e.u2bd_2?, composer: Composer?, changed: Int) =
        invokeComposable({
            MaterialTheme(colorScheme ?: MaterialTheme.colorScheme, shapes ?: MaterialTheme.shapes, typography ?: MaterialTheme.typography) {
                content?.invoke(currentComposer, 0)
            }
        }, composer!!, changed)
}
