package app.dialog2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A click without the ripple. */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)

/** A click without the ripple, for callbacks that return a value (it is dropped). */
@Composable
@JvmName("noRippleClickableAny")
fun Modifier.noRippleClickable(onClick: () -> Any?): Modifier = noRippleClickable { onClick(); Unit }
