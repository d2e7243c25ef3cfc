/*
 * Builds material3 button colors from packed Long colors, where 0 keeps the theme's default for
 * that slot. Every overload ends in colors, which runs a composable lambda with the caller's
 * composer and a flags value of 0.
 */
package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import units.unpackColor

/** material3 ButtonDefaults called the compiled way; a 0 color stands for the theme's default. */
object ButtonStyles {
    @JvmField val contentPadding: PaddingValues = ButtonDefaults.ContentPadding

    /** buttonColors(containerColor, contentColor) as packed colors */
    @JvmStatic fun colors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): ButtonColors {
        // The defaults are read first so that a 0 input, such as containerColor 0L, falls back to
        // defaults.containerColor, while a nonzero value is converted with unpackColor.
        val body: @Composable () -> ButtonColors = {
            val defaults = ButtonDefaults.buttonColors()
            ButtonDefaults.buttonColors(
                containerColor = if (containerColor == 0L) defaults.containerColor else unpackColor(containerColor),
                contentColor = if (contentColor == 0L) defaults.contentColor else unpackColor(contentColor),
            )
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        return (body as Function2<Composer, Int, ButtonColors>).invoke(composer, 0)
    }

    /**
     * Does the same as colors, under the ButtonDefaults name.
     */
    @JvmStatic fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, changed: Int): ButtonColors =
        colors(containerColor, contentColor, composer, changed)

    /** [buttonColors] with the container color as a Color. */
    @JvmStatic fun buttonColors(containerColor: Color, contentColor: Long, composer: Composer, changed: Int): ButtonColors =
        colors(containerColor.value.toLong(), contentColor, composer, changed)
}
