/*
 * Draws a scripture card as a full-width Material card with its title, the item's passage and its
 * reference stacked in a padded column. The whole card is the tap target for the caller's
 * callback.
 */
package cardui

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
import androidx.compose.material3.Card
import scripture.ScriptureCard

/** Cards, called the compiled way. */
object CardComposables {
    /** The card's title, passage and reference; tapping it runs [onClick]. */
    fun ScriptureCardView(card: ScriptureCard, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable({
        // Card's onClick overload makes the card itself clickable, so no clickable modifier is
        // needed.
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(card.title, style = MaterialTheme.typography.titleSmall)
                Text(card.item.text)
                // The reference uses the smaller label style, so it reads as a caption under the
                // passage.
                Text(card.item.reference, style = MaterialTheme.typography.labelMedium)
            }
        }
    }, composer, changed)
}
