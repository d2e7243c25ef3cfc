/*
 * Shows a centered modal card over a full-screen scrim, with an optional title, a scrollable
 * subtitle, a thin divider and then a 56dp row holding up to two tappable slots. All content and
 * callbacks are fixed constructor values. The content is drawn by an invoke operator that extends
 * AnimatedVisibilityScope, so callers run it from inside an AnimatedVisibility content block. A
 * tap on the leading slot's area runs titleCallback and a tap on the trailing slot's area runs
 * subtitleCallback. While visible is true, back presses and scrim taps are consumed and do
 * nothing.
 */
package app.donation2

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.noRippleClickable

class PlayerInfoContent(
    private val titleCallback: () -> Unit,
    private val subtitleCallback: () -> Unit,
    private val visible: Boolean,
    private val title: String,
    private val titleColor: Color,
    private val subtitle: String,
    private val subtitleColor: Color,
    private val leadingSlot: @Composable (() -> Unit)?,
    private val trailingSlot: @Composable (() -> Unit)?
) {
    /**
     * Lays out scrim, card, text block, divider and button row in that order. It reads only the
     * constructor values, so changing the dialog means building a new instance.
     */
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Note the pairing: the leading slot triggers titleCallback and the trailing slot triggers
        // subtitleCallback. Both are read through State so the clickable modifiers get the value
        // passed at the latest composition.
        val onLeadingClick by rememberUpdatedState(titleCallback)
        val onTrailingClick by rememberUpdatedState(subtitleCallback)

        // Swallow back presses while the dialog is shown
        BackHandler(enabled = visible) {}

        // The scrim fills the whole screen, so the card is centered over everything beneath it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.scrim)
                // Consume clicks on the scrim so they don't reach the content below
                .noRippleClickable {}
        ) {
            // Clipping comes before the background so the surface colour takes the 12dp rounded
            // corners. The 24dp horizontal padding keeps the card off the screen edges.
            Column(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(MaterialTheme.colorScheme.surface),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A blank or whitespace-only title is left out entirely, so the 8dp gap above
                    // the subtitle disappears with it.
                    if (title.isNotBlank()) {
                        Text(
                            text = title,
                            modifier = Modifier,
                            color = titleColor,
                            fontSize = 20.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 28.sp,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    // The subtitle is always drawn, even when empty. Past 450dp of height it
                    // scrolls inside the card instead of pushing the button row off screen.
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .heightIn(max = 450.dp)
                            .verticalScroll(rememberScrollState(), enabled = true),
                        color = subtitleColor,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 0.6.dp,
                    color = MaterialTheme.colorScheme.outlineVariant
                )
                // The row keeps its 56dp height even when both slots are null, which leaves an
                // empty strip under the divider.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(56.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each present slot takes weight 1f. A single slot fills the full width, and
                    // two slots split it in half. The whole box is the tap target, not just the
                    // slot content.
                    if (leadingSlot != null) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clickable(onClick = onLeadingClick),
                            contentAlignment = Alignment.Center
                        ) {
                            leadingSlot()
                        }
                    }
                    // The vertical divider appears only between two slots, so a single slot has no
                    // stray line beside it.
                    if (leadingSlot != null && trailingSlot != null) {
                        VerticalDivider(
                            modifier = Modifier.fillMaxHeight(),
                            thickness = 0.6.dp,
                            color = MaterialTheme.colorScheme.outlineVariant
                        )
                    }
                    if (trailingSlot != null) {
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clickable(onClick = onTrailingClick),
                            contentAlignment = Alignment.Center
                        ) {
                            trailingSlot()
                        }
                    }
                }
            }
        }
    }
}
