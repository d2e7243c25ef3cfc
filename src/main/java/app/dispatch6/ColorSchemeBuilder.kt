package app.dispatch6

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/** Material color schemes built from packed Color longs. */
object ColorSchemeBuilder {
    /** lightColorScheme(background = background); every other role keeps its default (mask) */
    @JvmStatic fun lightColorScheme(mask: Int, background: Long): ColorScheme =
        lightColorScheme(background = Color(background.toULong()))

    /** ColorScheme with its 48 roles in constructor order (primary … onTertiaryFixedVariant) */
    @JvmStatic fun colorScheme(vararg c: Long): ColorScheme {
        val v = c.map { Color(it.toULong()) }
        return ColorScheme(
            v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], v[10], v[11], v[12], v[13], v[14], v[15],
            v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30],
            v[31], v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41], v[42], v[43], v[44], v[45],
            v[46], v[47],
        )
    }
}
