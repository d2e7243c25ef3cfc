package app.ui.composables

import androidx.compose.ui.Modifier
import app.ui.noRippleClickable as appNoRippleClickable

/** Clickable without the ripple (app.ui.noRippleClickable). */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = appNoRippleClickable(onClick)
