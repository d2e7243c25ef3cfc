package app.dialog2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Text cut to [collapsedMaxLines] lines until expanded; the toggle below it asks the caller to
 * flip [expanded]. The body is [AppComponents.ExpandableText]'s.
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
    AppComponents.ExpandableTextBody(modifier, AnnotatedString(text), collapsedMaxLines, showMoreText, showLessText, 0L, textStyle, toggleStyle, expanded, onExpandedChange)
}
