package contentrows

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable
import content.ContentEntry

/** A content list's row, as compiled lists call it (with their composer). */
object ContentRows {
    /** [entry]'s title, 48 dp high when [compact] (else 64); a check box while [hasSelection] where selection is enabled. */
    @JvmStatic
    fun contentRow(
        entry: ContentEntry?, selectionEnabled: Boolean, compact: Boolean, hasSelection: Boolean,
        onLongPress: (ContentEntry?) -> Unit, onClick: (ContentEntry?) -> Unit, composer: Composer, changed: Int,
    ) = invokeComposable({
        Row(
            Modifier.fillMaxWidth().height(if (compact) 48.dp else 64.dp)
                .combinedClickable(onLongClick = { onLongPress(entry) }) { onClick(entry) }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (selectionEnabled && hasSelection) Checkbox(checked = false, onCheckedChange = null)
            Text(entry?.title ?: "")
        }
    }, composer, changed)
}
