package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose shapes under the names the drawing code uses (sizes in dp). */
object ShapeFactory {
    @JvmStatic fun roundedCorners(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun roundedCorners(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic @JvmName("roundedCornersDp") fun roundedCorners(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)
}
