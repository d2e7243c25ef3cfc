package app.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.noRippleClickable as appNoRippleClickable

/** A click without the ripple (app.dialog2's). */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = appNoRippleClickable(onClick)
