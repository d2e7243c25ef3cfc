package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose shapes under the names the drawing code uses (sizes in dp). */
object RoundedShapes {
    @JvmField val Circle = CircleShape
    @JvmStatic fun of(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic @JvmName("ofDp") fun of(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)
    @JvmStatic fun rounded(radius: Int): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
    @JvmStatic @JvmName("roundedDp") fun rounded(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)
    /** the compiled RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart) call: a set bit i of mask leaves corner i at 0 */
    @JvmStatic fun rounded(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            (if (mask and 1 != 0) 0f else topStart).dp, (if (mask and 2 != 0) 0f else topEnd).dp,
            (if (mask and 4 != 0) 0f else bottomEnd).dp, (if (mask and 8 != 0) 0f else bottomStart).dp,
        )
}
