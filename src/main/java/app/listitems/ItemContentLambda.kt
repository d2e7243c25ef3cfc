package app.listitems

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api2.ChatMessage
import app.launcher.invokeComposable
import app.listing.ListingItem
import app.topics.Topic

/** The row of the item at an index of [items] (a page [state]'s list), by [kind]: 0 a listed item's title, 1 a chat message, 2 a topic's name, 3 a verse's number. */
class ItemContentLambda(val state: Any?, val items: List<*>, val kind: Int) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = invokeComposable({
        val text = when (kind) {
            0 -> (items[index] as ListingItem).title
            1 -> (items[index] as ChatMessage).text
            2 -> (items[index] as Topic).name
            3 -> (items[index] as Int).toString()
            else -> throw IllegalArgumentException("ItemContentLambda kind $kind")
        }
        Text(text, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp))
    }, composer, changed)
}
