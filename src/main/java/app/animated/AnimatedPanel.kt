/*
 * Shows an empty full-width box that animates in once, on first composition.
 */
package app.animated

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** A panel that fades and expands in when it first shows. */
@Composable
fun AnimatedPanel() {
    // A false start with a true target makes AnimatedVisibility play its enter transition, and
    // remember keeps it from replaying on recomposition.
    val visible = remember { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visibleState = visible) {
        Box(Modifier.fillMaxWidth())
    }
}
