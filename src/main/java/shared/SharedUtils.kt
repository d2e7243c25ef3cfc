package shared

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Small shared values of the editor pages. */
object SharedUtils {
    /** What the editors' picker launcher asks for by default: an image of any type. */
    @JvmStatic
    fun defaultRequest(): String = "image/*"

    /** [value] density-independent pixels (Compose's Int.dp). */
    @JvmStatic
    fun dp(value: Int): Dp = value.dp
}
