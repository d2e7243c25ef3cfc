/*
 * Shows one of two string resources in a clickable surface, picked by a boolean; both branches
 * build the same modifier, so only the label changes.
 */
package app.launcher

import androidx.compose.foundation.layout.u2be_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog2.AppComponents

class AnimatedTextContent(
    val labelWhenTrue: Int,
    val labelWhenFalse: Int
) {
    @Composable
    fun renderContent(scope: androidx.compose.animation.AnimatedContentScope, condition: Boolean) {
        // A true condition shows labelWhenTrue and false shows labelWhenFalse; the scope argument
        // does not affect the choice.
        if (condition) {
            AppComponents.ShowClickableSurface(
                modifier = u2be_2.ʽ(
                    Modifier, 1.0f
                ),
                stringResId = labelWhenTrue
            )
        } else {
            AppComponents.ShowClickableSurface(
                modifier = u2be_2.ʽ(Modifier, 1.0f),
                stringResId = labelWhenFalse
            )
        }
    }
}
