package resultui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import results.ResultItem

/** A result section's parts, called the compiled way. */
object ResultContent {
    /** A card with the result's title and text. */
    fun itemCard(modifier: Modifier, item: ResultItem, composer: Composer, changed: Int) =
        invokeComposable({
            Card(modifier.fillMaxWidth()) {
                Column(Modifier.padding(16.dp)) {
                    Text(item.title, style = MaterialTheme.typography.titleSmall)
                    Text(item.text)
                }
            }
        }, composer, changed)

    /** A card saying there is no result. */
    fun emptyCard(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        invokeComposable({
            Card(modifier.fillMaxWidth()) { Text(text, Modifier.padding(16.dp)) }
        }, composer, changed)

    /** The section's title. */
    fun title(modifier: Modifier, text: String, composer: Composer, changed: Int) =
        invokeComposable({ Text(text, modifier, style = MaterialTheme.typography.titleMedium) }, composer, changed)

    /** Empty space taking the [modifier]'s size. */
    fun filler(modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable({ Spacer(modifier) }, composer, changed)
}
