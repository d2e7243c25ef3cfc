/*
 * Makes a modifier clickable with no visual press feedback.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A tap runs [onClick], without the ripple. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = composed {
    // remember inside composed keeps one interaction source per modified element across
    // recompositions, and a null indication drops the ripple.
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
}
