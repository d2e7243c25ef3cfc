package icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/** An icon composable as a compiled restart lambda calls it (ActionLambda, kind 3). */
object CheckboxIcon {
    /** [painter] drawn in [modifier], [size] dp square. */
    @Composable
    @JvmStatic
    fun Render(painter: Painter, modifier: Modifier, size: Int) {
        Image(painter, null, modifier.size(size.dp))
    }
}
