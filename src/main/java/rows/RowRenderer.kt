/*
 * Draws one search row. Render is the entry point for compiled callers. It takes an explicit
 * composer and changed flags, and invokeComposable passes them on to SearchRow with labeled set to
 * false. SearchRow builds a padded, full-width column. Inside is one row: text that can be
 * clicked, plus an optional clear button.
 */
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import platform.Platform
import search.PackageSearch

/** A search's row, called the compiled way. */
object RowRenderer {
    /**
     * Render always passes labeled = false, so the platform name always goes inline after the
     * query. A null composer fails at composer!! before anything is drawn.
     */
    @JvmStatic
    fun Render(search: PackageSearch?, onOpen: Function0<Unit>?, platform: Platform?, onClear: Function0<Unit>?, composer: Composer?, changed: Int) =
        invokeComposable({ SearchRow(search, onOpen, platform, onClear, labeled = false) }, composer!!, changed)

    /** The query and its platform (a click runs [onOpen]) and a clear button ([onClear]). */
    @Composable
    fun SearchRow(search: PackageSearch?, onOpen: Function0<Unit>?, platform: Platform?, onClear: Function0<Unit>?, labeled: Boolean) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            // In labeled mode the platform name gets its own line above the row. When platform is
            // null, that line is left out.
            if (labeled && platform != null) Text(platform.name)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Null parts are dropped before the join. For example, query "abc" with platform P
                // unlabeled gives "abc · P". A null query gives just P's name, and if both are
                // null the text is empty.
                Text(
                    listOfNotNull(search?.query, platform?.name.takeIf { !labeled }).joinToString(" · "),
                    Modifier.weight(1f).clickable(enabled = onOpen != null) { onOpen?.invoke() }.padding(vertical = 8.dp),
                )
                // When onClear is null, no clear button is drawn and the weighted text takes the
                // whole row.
                if (onClear != null) TextButton(onClick = onClear) { Text("×") }
            }
        }
    }
}
