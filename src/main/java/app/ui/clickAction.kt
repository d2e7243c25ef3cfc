package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable with the default indication. */
fun Modifier.clickAction(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
