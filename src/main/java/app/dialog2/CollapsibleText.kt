package app.dialog2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Text cut to [collapsedMaxLines] lines until expanded; the toggle below it asks the caller to
 * flip [expanded].
 */
@Composable
fun CollapsibleText(
    modifier: Modifier,
    text: String,
    collapsedMaxLines: Int,
    showMoreText: String,
    showLessText: String,
    textStyle: TextStyle,
    toggleStyle: TextStyle,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
) {
    Column(modifier) {
        Text(
            text,
            maxLines = if (expanded) Int.MAX_VALUE else collapsedMaxLines,
            overflow = TextOverflow.Ellipsis,
            style = textStyle,
        )
        Text(
            if (expanded) showLessText else showMoreText,
            modifier = Modifier.appClickable { onExpandedChange(!expanded) },
            style = toggleStyle,
        )
    }
}
