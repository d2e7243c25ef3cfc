/*
 * Draws the reminder card as one row: a title and subtitle in the theme's primary and secondary
 * text colours, and a close mark at the end. Taps on the row go to the state's onClick, and taps
 * on the mark go to onClose.
 */
package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import app.ui.Theme
import remindercard.ReminderCardState

/** The reminder card, called the compiled way (state, composer, changed). */
object ReminderCards {
    /** The card's title and subtitle, tapping it opens what it reminds of; "×" closes it. */
    @JvmStatic
    fun ReminderCard(state: ReminderCardState, composer: Composer, changed: Int) =
        invokeComposable({
            Row(Modifier.fillMaxWidth().clickable { state.onClick() }.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the text column all the width the × leaves, which pushes the ×
                // to the row's end.
                Column(Modifier.weight(1f)) {
                    Text(state.title, color = Theme.colors.textPrimary)
                    Text(state.subtitle, color = Theme.colors.textSecondary)
                }
                // The × has its own clickable, which takes the tap, so closing does not also run
                // the row's onClick.
                Text("×", Modifier.clickable { state.onClose() }.padding(8.dp), color = Theme.colors.textSecondary)
            }
        }, composer, changed)
}
