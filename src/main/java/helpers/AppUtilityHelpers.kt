package helpers

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose helpers the compiled screens call; other callers add their members here. */
object AppUtilityHelpers {
    /** A menu row ([com.facebook.appevents.u2cb_2.י]: the [icon] and [title], the row calling [onClick]). */
    @JvmStatic
    fun ShareButton(changed: Int, icon: Int, onClick: Function0<*>, title: String, composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        com.facebook.appevents.u2cb_2.י(icon, changed, onClick, title, composer, modifier)

    /** A solid border of [width] dp in [color]. */
    @JvmStatic
    fun borderStroke(color: Color, width: Float): BorderStroke = BorderStroke(width.dp, color)

    /** A solid border of [width] dp in the colour whose packed value is [color]. */
    @JvmStatic
    fun borderStroke(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}
