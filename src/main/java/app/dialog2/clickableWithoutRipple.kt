package app.dialog2

import androidx.compose.ui.Modifier

/** A click without the ripple. */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = appClickable(onClick)
