package app.design

import androidx.compose.ui.Modifier
import app.ui.noRippleClickable

/** Clickable without the ripple (app.ui.noRippleClickable). */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier = noRippleClickable(onClick)
