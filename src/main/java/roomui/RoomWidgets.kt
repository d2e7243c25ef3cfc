/*
 * Draws small text pieces for room lists through invokeComposable, each with the caller's composer
 * and changed flags. The colours are getters that read AppTheme on every access, so each draw
 * takes the theme's current values. subtitleText and headerItem share the private Subtitle, so a
 * subtitle looks the same alone or under a header.
 */
package roomui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.launcher.invokeComposable
import app.dialog2.AppTheme

/** The room's small text pieces: an entry's subtitle, a section header and a selectable option chip. */
object RoomWidgets {
    /**
     * Each getter builds a new Color from the theme colour's argb, converted to ULong.
     */
    private val textPrimary: Color get() = Color(AppTheme.colors.textPrimary.argb.toULong())
    private val textSecondary: Color get() = Color(AppTheme.colors.textSecondary.argb.toULong())
    private val accent: Color get() = Color(AppTheme.colors.accent.argb.toULong())

    @JvmStatic
    fun subtitleText(text: String, composer: Composer, changed: Int) =
        invokeComposable({ Subtitle(text) }, composer, changed)

    @JvmStatic
    fun headerItem(title: String, subtitle: String?, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.padding(vertical = 8.dp)) {
                Text(title, color = textPrimary, fontSize = 18.sp)
                // A null, empty or whitespace-only subtitle is left out, so the header shows its
                // title alone.
                if (!subtitle.isNullOrBlank()) Subtitle(subtitle)
            }
        }, composer, changed)

    /** [label] in a rounded chip, filled with the accent colour when [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun optionChip(changed: Int, onClick: () -> Any?, label: String, composer: Composer, selected: Boolean) =
        invokeComposable({
            // One shape both clips the background and draws the border, so the fill stays inside
            // the outline. Padding comes after clickable, so the padded area also takes taps.
            // Unselected chips have a transparent fill, a secondary border and primary text.
            val shape = RoundedCornerShape(18.dp)
            Text(
                label,
                Modifier.clip(shape).background(if (selected) accent else Color.Transparent)
                    .border(1.dp, if (selected) accent else textSecondary, shape)
                    .clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
                color = if (selected) Color.White else textPrimary,
                fontSize = 14.sp,
            )
        }, composer, changed)

    @Composable
    private fun Subtitle(text: String) {
        Text(text, Modifier.padding(top = 4.dp), color = textSecondary, fontSize = 14.sp)
    }
}
