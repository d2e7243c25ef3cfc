package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable with no press indication. */
fun Modifier.clickWithoutRipple(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
