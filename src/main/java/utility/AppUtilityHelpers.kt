/*
 * Draws two sections: a confirm page built from a ViewModelFactory's title and text, and a topic
 * list. Each function wraps its layout in a lambda and hands it to invokeComposable with the
 * caller's composer and changed flags.
 */
package utility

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
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import factory.FactoryCallbacks
import factory.ViewModelFactory
import topics.TopicList

/** Pages and sections of the app, called the compiled way. */
object AppUtilityHelpers {
    /** A page with a title, a text and its confirm and close buttons. */
    fun FactoryScreen(factory: ViewModelFactory, callbacks: FactoryCallbacks, composer: Composer, changed: Int) = invokeComposable({
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(factory.title, style = MaterialTheme.typography.titleMedium)
            Text(factory.text)
            Row {
                // Close runs callbacks.onClose and OK runs onConfirm. Both labels are fixed text,
                // not string resources.
                TextButton(onClick = callbacks.onClose) { Text("Close") }
                Button(onClick = callbacks.onConfirm) { Text("OK") }
            }
        }
    }, composer, changed)

    /** The topics, one a line. */
    fun TopicsSection(modifier: Modifier, topics: TopicList, composer: Composer, changed: Int) = invokeComposable({
        // Each topic gets its own Text with 4 dp vertical padding; an empty list leaves the Column
        // empty.
        Column(modifier) { for (topic in topics.topics) Text(topic, Modifier.padding(vertical = 4.dp)) }
    }, composer, changed)
}
