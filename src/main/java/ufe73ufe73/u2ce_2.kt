package ufe73ufe73

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.dialog2.AppColors
import app.dialog2.AppTheme
import app.dialog2.AppTypography
import app.dialog2.ColorSwatch

/**
 * The app's theme (app.dialog2.AppTheme) under its R8 name: its colours read with the composer
 * (`ʻ(composer)`) and its typography (`ʻ`), with the members the devotional's question card reads.
 */
object u2ce_2 {
    /** A theme colour; [ʾ] is its Color in the current light or dark mode. */
    class Swatch(swatch: ColorSwatch) {
        val ʾ: Color = swatch.color
    }

    class Colors(private val colors: AppColors) {
        /** the card's background */
        val ˈˈ: Swatch get() = Swatch(colors.cardBackground)
        /** a chip's (the question bubble's) background */
        val ʼ: Swatch get() = Swatch(colors.chipBackground)
        /** body text */
        val ᴵᴵ: Swatch get() = Swatch(colors.bodyText)
    }

    class Styles(private val typography: AppTypography) {
        /** body text */
        val ᵎ: TextStyle get() = typography.body
    }

    @JvmStatic
    fun ʻ(composer: Composer): Colors = Colors(AppTheme.colors(composer))

    @JvmStatic
    val ʻ: Styles get() = Styles(AppTheme.typography)
}
