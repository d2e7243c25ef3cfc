package app.dialog2

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable without the ripple. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
