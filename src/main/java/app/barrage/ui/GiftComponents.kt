package app.barrage.ui

import amen.blessed.app.R
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.lantaren.ValidGift
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.donation2.DonationTheme
import app.ui.components.ResImage
import mutable.ComposeLambda

/** The gift list's small pieces: countdowns of a free gift, coin amounts, buttons and messages. */

/** A countdown of [millis] milliseconds as mm:ss (hh:mm:ss from an hour on). */
internal fun countdownText(millis: Long): String {
    val seconds = (millis.coerceAtLeast(0L) + 999L) / 1000L
    val h = seconds / 3600L
    val m = seconds % 3600L / 60L
    val s = seconds % 60L
    return if (h > 0L) "%d:%02d:%02d".format(h, m, s) else "%02d:%02d".format(m, s)
}

@Composable
fun CountdownText(modifier: Modifier, millis: Long) {
    Text(text = countdownText(millis), modifier = modifier, color = DonationTheme.colors.textPrimary, fontSize = 12.sp)
}

/** The countdown, pulsing while under a minute is left. */
@Composable
fun CountdownAnimation(modifier: Modifier, millis: Long) {
    val pulse = rememberInfiniteTransition(label = "countdown")
    val scale = pulse.animateFloat(
        initialValue = 1f,
        targetValue = if (millis in 1L until 60_000L) 1.15f else 1f,
        animationSpec = infiniteRepeatable(tween(500), RepeatMode.Reverse),
        label = "countdownScale"
    )
    Box(modifier = modifier.scale(scale.value), contentAlignment = Alignment.Center) {
        CountdownText(Modifier, millis)
    }
}

/** The countdown on a rounded badge; hidden once it has run out. */
@Composable
fun CountdownBadge(modifier: Modifier, millis: Long) {
    if (millis <= 0L) return
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DonationTheme.colors.highlight)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        CountdownText(Modifier, millis)
    }
}

@Composable
fun TextButton(text: String, enabled: Boolean) {
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (enabled) DonationTheme.colors.buttonBackground else DonationTheme.colors.itemBackground)
            .padding(horizontal = 16.dp, vertical = 6.dp),
        color = if (enabled) DonationTheme.colors.textPrimary else DonationTheme.colors.textTertiary,
        fontSize = 14.sp
    )
}

/** A donation message: the giver's name, then what was given. */
@Composable
fun DonateMessage(name: String, content: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = name, color = DonationTheme.colors.nickname, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        Text(text = " $content", color = DonationTheme.colors.textPrimary, fontSize = 14.sp)
    }
}

/** A dialog's donation message: one line of text, centred. */
@Composable
fun DonateMessage(modifier: Modifier, message: String) {
    Text(text = message, modifier = modifier, color = DonationTheme.colors.textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center)
}

/** The gift confirmation dialog's title: the gift's name and what it costs in coins. */
@Composable
fun GiftTitle(giftName: String?, coins: String?) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = giftName.orEmpty(), color = DonationTheme.colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        CoinAmountText(coins.orEmpty())
    }
}

/** The "View all" link of a gift dialog. */
@Composable
fun ViewAllButton(modifier: Modifier, onClickViewAll: () -> Any?) {
    Text(
        text = stringResource(R.string.all),
        modifier = modifier.clickable { onClickViewAll() }.padding(8.dp),
        color = DonationTheme.colors.textSecondary,
        fontSize = 12.sp,
    )
}

/** A rounded button of [height] dp showing the string [labelRes]. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, labelRes: Int, height: Float = 36f, onClick: () -> Any?) {
    Box(
        modifier = modifier
            .height(height.dp)
            .clip(RoundedCornerShape((height / 2f).dp))
            .background(DonationTheme.colors.donateButton)
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = stringResource(labelRes), color = DonationTheme.colors.textPrimary, fontSize = 14.sp)
    }
}

/** [content] faded in and out with [visible] over [durationMillis], drawn at [alpha]. */
@Composable
fun FadeContainer(modifier: Modifier = Modifier, visible: Boolean, durationMillis: Int = 300, alpha: Float = 1f, content: ComposeLambda) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(durationMillis)),
        exit = fadeOut(tween(durationMillis))
    ) {
        Box(modifier = Modifier.alpha(alpha)) { content.invoke(currentComposer, 0) }
    }
}

/** A coin icon and an amount, as the gift dialogs name it. */
@Composable
fun CoinAmount(amount: String) {
    CoinAmountText(amount)
}

/** The price field of the free-gift claim dialog: the gift's price in coins, in a rounded box. */
@Composable
fun DonateInputField(value: String) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DonationTheme.colors.itemBackground)
            .padding(horizontal = 12.dp, vertical = 4.dp)
    ) {
        CoinAmountText(value)
    }
}

/** The time left on a free gift, ticked each second by the first commit's [startCountdown]. */
@Composable
fun FreeGiftCountdown(modifier: Modifier, gift: ValidGift) {
    val time = remember { mutableStateOf(FreeGiftCountdownTime(0L, 0L, 0L, 0L)) }
    LaunchedEffect(gift) { startCountdown(gift, time) }
    val left = time.value
    CountdownText(modifier, (((left.days * 24L + left.hours) * 60L + left.minutes) * 60L + left.seconds) * 1000L)
}

/** The "Free" tag of a free gift, still. */
@Composable
fun FreeLabel(modifier: Modifier) {
    AnimatedFreeLabel(modifier, false)
}

/** A gift dialog's message text, centred. */
@Composable
fun StyledText(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, color = DonationTheme.colors.textPrimary, fontSize = 14.sp, textAlign = TextAlign.Center)
}

/** A coin icon and an amount. */
@Composable
fun CoinAmountText(amount: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ResImage(Modifier.padding(end = 4.dp).size(16.dp), R.drawable.ic_coin)
        Text(text = amount, color = DonationTheme.colors.textPrimary, fontSize = 14.sp)
    }
}

/** A round toggle of the gift list (a picked gift, an option): filled while [checked]. */
@Composable
fun GiftToggle(modifier: Modifier, checked: Boolean) {
    Box(
        modifier = modifier
            .size(18.dp)
            .clip(androidx.compose.foundation.shape.CircleShape)
            .background(if (checked) DonationTheme.colors.highlight else DonationTheme.colors.itemBackground)
    )
}

/** A gift's name under its icon. */
@Composable
fun GiftLabel(modifier: Modifier, text: String) {
    Text(text = text, modifier = modifier, color = DonationTheme.colors.textSecondary, fontSize = 12.sp, maxLines = 1)
}

/** The "Free" tag of a free gift, pulsing while [animated]. */
@Composable
fun AnimatedFreeLabel(modifier: Modifier, animated: Boolean) {
    val pulse = rememberInfiniteTransition(label = "freeLabel")
    val scale = pulse.animateFloat(
        initialValue = 1f,
        targetValue = if (animated) 1.1f else 1f,
        animationSpec = infiniteRepeatable(tween(600), RepeatMode.Reverse),
        label = "freeLabelScale"
    )
    Text(
        text = stringResource(R.string.free),
        modifier = modifier
            .scale(scale.value)
            .clip(RoundedCornerShape(8.dp))
            .background(DonationTheme.colors.donateButton)
            .padding(horizontal = 6.dp, vertical = 1.dp),
        color = DonationTheme.colors.textPrimary,
        fontSize = 10.sp
    )
}
