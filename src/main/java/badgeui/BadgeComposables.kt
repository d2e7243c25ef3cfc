/*
 * Two rows packed for compiled callers. Each builds its layout in a lambda and passes it, with the
 * caller's composer and changed flags, to invokeComposable.
 */
package badgeui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import badges.Badge
import settings.SettingsValue

/** Badges, called the compiled way. */
object BadgeComposables {
    /** The badge's image above its label. */
    fun BadgeView(modifier: Modifier, badge: Badge, composer: Composer, changed: Int) = invokeComposable({
        // The caller's modifier goes on the outer column, so the caller sets its size and padding.
        Column(modifier) {
            // The label is also the image's content description, so screen readers announce the
            // same text that is shown under it.
            Image(painterResource(badge.image), badge.label, Modifier.size(48.dp))
            Text(badge.label, style = MaterialTheme.typography.labelSmall)
        }
    }, composer, changed)

    /** A label with its value beside it. */
    fun LabeledBadge(label: String, value: SettingsValue, composer: Composer, changed: Int) = invokeComposable({
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            // Weight 1f gives the label all leftover width, which pushes the value to the right
            // end of the full-width row.
            Text(label, Modifier.weight(1f))
            Text(value.text, style = MaterialTheme.typography.labelMedium)
        }
    }, composer, changed)
}
