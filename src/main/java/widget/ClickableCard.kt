/*
 * Lays out a tappable Material card: the caller's content fills a padded row, and an optional
 * trailing arrow follows it.
 */
package widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card that runs [onClick] when tapped, showing [content] and, with [isShowRightIcon], an arrow at its end. */
@Composable
fun ClickableCard(modifier: Modifier, isShowRightIcon: Boolean, onClick: () -> Unit, content: @Composable () -> Unit) {
    // clickable is added to the caller's modifier, so the whole card, padding included, takes the
    // tap.
    Card(modifier.clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the content all the width the arrow leaves, which keeps the arrow
            // at the end.
            Row(Modifier.weight(1f)) { content() }
            if (isShowRightIcon) Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
        }
    }
}
