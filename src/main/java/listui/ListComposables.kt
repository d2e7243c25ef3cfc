/*
 * Shows a list of strings as a column, one text line per item, each with 4 dp of vertical padding.
 * The column sits in a composable lambda handed to invokeComposable with the caller's composer and
 * changed flags.
 */
package listui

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
import androidx.compose.runtime.snapshots.SnapshotStateList

/** A plain list, called the compiled way. */
object ListComposables {
    /** The items, one a line. */
    fun ItemList(modifier: Modifier, items: SnapshotStateList<String>, composer: Composer, changed: Int) = invokeComposable({
        // The list is read during composition, so adding or removing an item recomposes the
        // column; an empty list gives an empty column.
        Column(modifier) { for (item in items) Text(item, Modifier.padding(vertical = 4.dp)) }
    }, composer, changed)
}
