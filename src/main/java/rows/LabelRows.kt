package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.launcher.invokeComposable

/** A label's row, as compiled list items call it (with their composer). */
object LabelRows {
    /** [text] in a full-width row that calls [onClick] when tapped. */
    @JvmStatic
    fun labelRow(text: String?, onClick: (() -> Any?)?, composer: Composer, changed: Int) = invokeComposable({
        Text(
            text ?: "",
            Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }, composer, changed)
}
