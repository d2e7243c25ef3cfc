/*
 * Draws the premium page's content as one padded, full-width column: the heading, a clickable row
 * for each product id, then a Continue button and a Restore text button. The block goes with the
 * caller's composer and changed flags to invokeComposable.
 */
package product

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import premium.PremiumActions
import premium.PremiumHeader
import premium.PremiumPlans

/** The premium page's parts, called the compiled way. */
object ProductKeys {
    /** The heading, one row a plan (a click hands its product id to [onSelect]), then buy and restore. */
    @JvmStatic
    fun PremiumContent(header: PremiumHeader?, plans: PremiumPlans?, actions: PremiumActions?, onSelect: Function1<Any?, Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // Each section is optional: a null header, plans or actions skips that section, so
                // an all-null call draws an empty column. A null composer throws before anything
                // is drawn.
                if (header != null) {
                    Text(header.title, style = MaterialTheme.typography.titleLarge)
                    Text(header.subtitle)
                }
                // Rows follow the list's order. Without onSelect the rows are not clickable;
                // otherwise a tap passes the row's id, which is the same text the row shows.
                plans?.productIds?.forEach { id ->
                    Row(Modifier.fillMaxWidth().clickable(enabled = onSelect != null) { onSelect?.invoke(id) }.padding(vertical = 8.dp)) { Text(id) }
                }
                if (actions != null) {
                    // Both buttons call the PremiumActions callbacks directly, with fixed English
                    // labels rather than string resources.
                    Button(onClick = actions.onBuy, Modifier.fillMaxWidth()) { Text("Continue") }
                    TextButton(onClick = actions.onRestore) { Text("Restore") }
                }
            }
        }, composer!!, changed)
}
