/*
 * Reads a Color's colour space and its red, green and blue channels, and copies a Color with a new
 * alpha. CLEAR is fully transparent.
 */
package paint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace

/** Color members under the names the compiled code reads. */
object ColorOps {
    val CLEAR: Color = Color.Transparent

    @JvmStatic fun spaceOf(color: Color): ColorSpace = color.colorSpace
    @JvmStatic fun red(color: Color): Float = color.red
    @JvmStatic fun green(color: Color): Float = color.green
    @JvmStatic fun blue(color: Color): Float = color.blue
    /**
     * copy keeps the channels and the colour space. For example, alpha 0.5f gives the same colour
     * at half opacity.
     */
    @JvmStatic fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
