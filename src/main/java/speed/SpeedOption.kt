/*
 * Draws the player's speed option row with the caller's Composer.
 */
package speed

import amen.blessed.app.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog2.AppTheme

/** The player's speed option. */
object SpeedOption {
    /** The "Audio speed" row of the player's options; a tap calls [onClick] (which opens the speed choices). */
    @JvmStatic
    fun speedRow(modifier: Modifier, onClick: Function0<*>, composer: Composer, changed: Int) {
        // clickable comes before padding, so a tap anywhere inside the 16 dp padding also counts
        // as a click on the row.
        val body: @Composable () -> Unit = {
            Row(modifier.clickable { onClick.invoke() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // The text colour comes from the theme's bodyText value, read as a packed ULong
                // colour.
                Text(
                    stringResource(R.string.audio_speed), color = Color(AppTheme.colors.bodyText.value.toULong()),
                    style = AppTheme.typography.body,
                )
            }
        }
        // The composable lambda is invoked as a function of a Composer and an Int. Only the lowest
        // bit of changed is passed on to it.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }
}
