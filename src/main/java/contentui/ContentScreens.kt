package contentui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import content.ContentController
import content.ContentItem

/** The content list's pages, called the compiled way. */
object ContentScreens {
    /** While loading: a progress indicator over the items loaded so far; tapping one opens it ([onSelect]). */
    fun loadingContent(controller: ContentController, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                CircularProgressIndicator()
                for (item in controller.items) {
                    Text(item.title, Modifier.fillMaxWidth().clickable { onSelect(item) }.padding(vertical = 8.dp))
                }
            }
        }, composer, changed)

    /** An open item: its title and text, and a close button ([onAction] with null). */
    fun itemContent(item: ContentItem, onAction: (Any?) -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(item.title)
                Text(item.text)
                TextButton(onClick = { onAction(null) }) { Text("Close") }
            }
        }, composer, changed)
}
