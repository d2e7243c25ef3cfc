/*
 * Draws a clickable column holding a title, a subtitle and a carousel's pages, for callers that
 * pass the composer and change flags themselves; the content runs through invokeComposable.
 */
package db

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import exercise.AnimatedCarousal

/** Compose helpers, called the compiled way. */
object ComposeHelpersDb {
    /** A clickable row: [title], [subtitle], and the carousel's pages below them; a click runs [onClick]. */
    @JvmStatic
    fun ActionRow(title: String?, subtitle: String?, carousal: AnimatedCarousal?, onClick: Function0<Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({
            // Clicking is enabled only when onClick is not null, so a null callback leaves the row
            // inert; padding comes after clickable, so the 12 dp margin is part of the tap area.
            Column(Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }.padding(12.dp)) {
                if (title != null) Text(title)
                if (subtitle != null) Text(subtitle)
                if (carousal != null) Row { carousal.pages.forEach { Text(it, Modifier.padding(end = 8.dp)) } }
            }
        }, composer!!, changed)
}
