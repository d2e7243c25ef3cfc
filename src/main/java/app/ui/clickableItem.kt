package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A tap on this item runs [onClick]. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
