package u5d9u2c6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** יי (U+05D9 U+05D9): this program's composables that R8 merged into one class. */
object u5d9u5d9_2 {
    /** A full-width line [thickness] dp high in [color] (app.motion.StreakFlowTask, mode 1). */
    @JvmStatic
    fun ˉ(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) = invokeComposable({
        Box(modifier.fillMaxWidth().height(thickness.dp).background(Color(color.toULong())))
    }, composer, changed)
}
