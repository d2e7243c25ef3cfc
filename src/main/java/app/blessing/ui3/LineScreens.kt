/*
 * Compose parts for a live room's line-up, all coloured from the donation theme: a price row, a
 * pulsing speaking dot, the refusal message with its OK countdown, and a badge that pairs the dot
 * with a label. SpeakingBadge calls SpeakingIndicator with speaking fixed to true, so the badge's
 * dot always pulses. The refusal message takes its countdown number and OK action from the dialog
 * state and runs no timer of its own.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audience.AudienceLineUpRejectedDialogViewState
import app.donation2.DonationTheme
import app.ui.components.ResImage

/** The line-up (speaking queue) pieces of a live room. */

/** A price after the icon [iconRes]; dimmed while [enabled] is false. */
@Composable
fun PriceRow(iconRes: Int, price: String, enabled: Boolean = true) {
    // A disabled row is shown only by dropping the alpha of the icon and the price together to
    // 0.4. The row handles no taps, so enabled changes only its look.
    Row(modifier = Modifier.alpha(if (enabled) 1f else 0.4f), verticalAlignment = Alignment.CenterVertically) {
        // The end padding comes before size, so the image stays 16 dp and a 4 dp gap separates it
        // from the price.
        ResImage(Modifier.padding(end = 4.dp).size(16.dp), iconRes)
        Text(text = price, color = DonationTheme.colors.textPrimary, fontSize = 14.sp)
    }
}

/** A dot that pulses while the user [userId] is speaking; nothing while silent. */
@Composable
fun SpeakingIndicator(userId: String, speaking: Boolean) {
    // Because of this early return, no transition stays remembered while the user is silent. When
    // speaking turns true again, the pulse restarts from alpha 0.3.
    if (!speaking) return
    // userId goes only into the label, which names the transition for tooling. It does not change
    // the animation.
    val pulse = rememberInfiniteTransition(label = "speaking:$userId")
    // Alpha rises from 0.3 to 1 in 600 ms and RepeatMode.Reverse brings it back, so one full pulse
    // lasts 1200 ms and repeats while the dot is composed.
    val alpha = pulse.animateFloat(
        initialValue = 0.3f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
        label = "speakingAlpha"
    )
    // alpha.value is read during composition, so the box recomposes on every animation frame.
    Box(
        modifier = Modifier
            .size(8.dp)
            .alpha(alpha.value)
            .clip(CircleShape)
            .background(DonationTheme.colors.highlight)
    )
}

/** The host refused the line-up request: the message and an OK button with its countdown. */
@Composable
fun RequestRefusedMessage(state: AudienceLineUpRejectedDialogViewState) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.room_detail_user_rejection),
            color = DonationTheme.colors.textPrimary,
            fontSize = 16.sp,
            textAlign = TextAlign.Center
        )
        // The countdown number is taken from the state as the format argument of ok_countdown.
        // This code never decrements it. The padding comes after clickable, so the whole padded
        // pill takes taps, not just the text.
        Text(
            text = stringResource(R.string.ok_countdown, state.countdown),
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(DonationTheme.colors.buttonBackground)
                .clickable { state.onClickOk.invoke() }
                .padding(horizontal = 32.dp, vertical = 8.dp),
            color = DonationTheme.colors.textPrimary,
            fontSize = 14.sp
        )
    }
}

/** The [label] of a line-up member, with the pulsing dot of [userId] speaking. */
@Composable
fun SpeakingBadge(modifier: Modifier, userId: String, label: String) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // speaking is fixed to true here, so the badge always shows the pulsing dot before its
        // label.
        SpeakingIndicator(userId, true)
        Text(text = label, modifier = Modifier.padding(start = 4.dp), color = DonationTheme.colors.textPrimary, fontSize = 12.sp)
    }
}
