/*
 * Renders a badge row made of centered text and a 34dp image chosen by resource id, spaced 6dp
 * apart and vertically centered. Content is an extension on AnimatedVisibilityScope, so it can
 * only be called inside an AnimatedVisibility block, whose transition drives the icon's entry.
 */
package app.events

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ResImage

/**
 * Holds the inputs for one badge; index is passed straight through to ResImage as its resource id.
 */
class StreakBadgeContent(
    val text: String,
    val color: Color,
    val textStyle: TextStyle,
    val animated: Boolean,
    val index: Int,
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // The explicit color, fontSize, lineHeight and textAlign take precedence over the
            // matching values in textStyle.
            Text(
                text = text,
                color = color,
                fontSize = 14.sp,
                lineHeight = 16.sp,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
            // The icon pops in with a scale animation only when animated is set
            ResImage(
                modifier = Modifier.size(34.dp).then(
                    if (animated) {
                        // animateEnterExit ties this icon to the enclosing AnimatedVisibility; the
                        // zero-length fade makes it opaque at once, so only the 220 ms shrink from
                        // 1.2 to 1.0 scale is visible.
                        Modifier.animateEnterExit(
                            enter = fadeIn(tween(0)) +
                                scaleIn(tween(220, easing = FastOutSlowInEasing), initialScale = 1.2f)
                        )
                    } else {
                        // Without its own animation the icon simply follows the parent's enter and
                        // exit.
                        Modifier
                    }
                ),
                resId = index,
            )
        }
    }

}
