package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose shapes under the names the drawing code uses (sizes in dp). */
object CornerShapes {
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic @JvmName("roundedDp") fun rounded(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)
}
