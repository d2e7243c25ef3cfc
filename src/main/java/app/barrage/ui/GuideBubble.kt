/*
 * Shows a small rounded tip telling the user to tap a gift, fading in and out as the caller's
 * visible flag changes; it keeps no state of its own.
 */
package app.barrage.ui

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme

/** The first-time guide over the gift grid, pointing at the first gift. */
@Composable
fun GuideBubble(modifier: Modifier, visible: Boolean) {
    // AnimatedVisibility keeps the bubble composed while it fades out after visible turns false,
    // so it disappears gradually; the caller's modifier goes on this animated container, so its
    // placement holds during the fade.
    AnimatedVisibility(visible = visible, modifier = modifier, enter = fadeIn(), exit = fadeOut()) {
        // The clip comes before the background so the toast colour fills only the rounded shape,
        // and the padding after it keeps the text inside that coloured area.
        Text(
            text = stringResource(R.string.tap_a_gift_to_give_it),
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(AppTheme.colors.toastBackground.color)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            color = AppTheme.colors.toastText.color,
            fontSize = 12.sp,
        )
    }
}
