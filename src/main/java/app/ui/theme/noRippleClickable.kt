package app.ui.theme

import androidx.compose.ui.Modifier
import app.ui.noRippleClickable as clickableWithoutRipple

/** Clickable without the ripple (the UI kit's modifier under this theme's name). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = clickableWithoutRipple(onClick)
