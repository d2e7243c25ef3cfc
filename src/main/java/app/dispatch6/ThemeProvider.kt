package app.dispatch6

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** MaterialTheme with an explicit composer, and the theme parts it takes. */
@Suppress("UNCHECKED_CAST")
object ThemeProvider {
    /** MaterialTheme(colorScheme, shapes, typography) { content } */
    @JvmStatic fun provide(
        colorScheme: ColorScheme, shapes: Shapes, typography: Typography, content: Function2<*, *, *>,
        composer: Composer, changed: Int,
    ) {
        val body = content as Function2<Composer, Int, Unit>
        val block: @Composable () -> Unit = {
            MaterialTheme(colorScheme, shapes, typography) { body.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /** Shapes(small, medium, large); the other sizes keep their defaults */
    @JvmStatic fun shapes(small: CornerBasedShape, medium: CornerBasedShape, large: CornerBasedShape): Shapes =
        Shapes(small = small, medium = medium, large = large)

    /** Typography whose bodyLarge is the given style; the other styles keep their defaults */
    @JvmStatic fun typography(bodyLarge: TextStyle): Typography = Typography(bodyLarge = bodyLarge)

    /** TextStyle(fontSize, fontWeight, fontFamily, letterSpacing, lineHeight); sizes are packed TextUnit longs */
    @JvmStatic fun textStyle(fontSize: Long, fontWeight: FontWeight, fontFamily: FontFamily, letterSpacing: Long, lineHeight: Long): TextStyle =
        TextStyle(
            fontSize = units.unpackTextUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily,
            letterSpacing = units.unpackTextUnit(letterSpacing), lineHeight = units.unpackTextUnit(lineHeight),
        )
}
