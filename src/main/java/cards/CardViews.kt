/*
 * Draws a full-width card with the card's title above its text, and runs the caller's callback
 * when the card is tapped. The caller's Composer and change flags are passed through the shared
 * invokeComposable helper.
 */
package cards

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
import cardmodel.CardData

/** A tappable card, called the compiled way. */
object CardViews {
    fun Card(card: CardData, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable({
        // clickable comes before padding, so the 16dp margin is part of the tap target.
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(card.title, style = MaterialTheme.typography.titleSmall)
            Text(card.text)
        }
    }, composer, changed)
}
