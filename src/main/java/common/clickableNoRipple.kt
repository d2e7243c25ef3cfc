package common

import androidx.compose.ui.Modifier
import ui.clickableNoRipple

/** A tap runs [onClick], without the ripple (ui.clickableNoRipple). */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = clickableNoRipple(onClick)
