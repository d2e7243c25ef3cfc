package app.ui.widget

import androidx.compose.ui.Modifier
import app.ui.noRippleClickable as appNoRippleClickable

/** Clickable without the ripple. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = appNoRippleClickable(onClick)
