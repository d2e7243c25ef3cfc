package details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import results.ResultDetails

/** A result's details, collapsed or expanded, called the compiled way. */
object DetailsViews {
    /** The full text with a button that collapses it. */
    fun expandedDetails(details: ResultDetails, onCollapse: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(details.text)
                TextButton(onClick = onCollapse) { Text("Less") }
            }
        }, composer, changed)

    /** The summary; tapping it expands the details. */
    fun collapsedDetails(details: ResultDetails, onExpand: () -> Unit, composer: Composer, changed: Int) =
        invokeComposable({
            Text(details.summary, Modifier.fillMaxWidth().clickable(onClick = onExpand).padding(16.dp))
        }, composer, changed)
}
