package theme

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A list item's click. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
