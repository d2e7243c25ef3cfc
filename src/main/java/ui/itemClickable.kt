package ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A list row that runs [onClick] when tapped. */
fun Modifier.itemClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
