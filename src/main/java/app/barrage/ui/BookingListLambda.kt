/*
 * Compose building blocks for a gift and donation panel. Each Show* function takes a view-state
 * object and wraps a smaller widget, most of them in SlideInSection, so the state's visible flag
 * drives a fade-and-slide entrance and exit. GiftItemCard is the main interactive cell: its
 * selected flag switches the tap action from select to send, enlarges the image, swaps the price
 * for a free-gift countdown and moves the free tag. Time-driven pieces keep their own state:
 * ShowFreeGiftCountdown ticks once a second until expiry, ComboAnimation replays a Lottie clip
 * whenever the combo count changes, and FloatingGiftButton runs a one-time ring and fill
 * animation. Colors and type come from AppTheme throughout.
 */
package app.barrage.ui

import amen.blessed.app.R
import android.os.SystemClock
import androidx.compose.animation.Animatable
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import app.barrage.design.AppBottomSheet
import app.barrage.design.AppIcon
import app.barrage.ui.FreeGiftCountdownTime as CountdownTime
import app.dialog2.AppTheme
import app.barrage.design.NetworkImage
import app.barrage.design.SelectionFrame
import app.barrage.design.noRippleClickable
import app.lantaren.FreeGiftState
import app.lantaren.ValidGift as ValidFreeGiftState
import app.barrage.state.CoinBadgeViewState
import app.barrage.state.ComboGiftItem
import app.barrage.state.DonateRowViewState
import app.barrage.state.FloatingGiftViewState
import app.barrage.state.GiftItem
import app.barrage.state.GiftListDialogViewState
import app.barrage.state.GiftPanelViewState
import app.barrage.state.GiftRowViewState
import app.barrage.state.GiftTipViewState
import app.barrage.state.StandardGiftItem
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

/**
 * Shows the coin balance row only after a 2000 ms entrance delay. SlideInSection applies the delay
 * to its enter specs only, so hiding starts at once.
 */
@Composable
fun ShowCoinBadge(modifier: Modifier, viewState: CoinBadgeViewState) {
    SlideInSection(modifier, viewState.visible, delayMillis = 2000) {
        CoinBalanceBar(viewState.coins, viewState.onTopUpClick)
    }
}

/**
 * Fixed 43 by 16 dp pill with a label and a right-pointing icon 2 dp apart. The whole pill
 * receives the click, not just the text.
 */
@Composable
fun ViewButton(modifier: Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .size(43.dp, 16.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(AppTheme.colors.viewButtonBackground.color)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.view),
            modifier = Modifier,
            color = AppTheme.colors.viewButtonText.color,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.regular,
        )
        AppIcon(Modifier.size(8.dp), R.drawable.ic_top_up_view_right)
    }
}

/**
 * Slides in the donate confirmation sentence that DonateConfirmText builds from the gift name and
 * coin string.
 */
@Composable
fun ShowDonateRow(modifier: Modifier, viewState: DonateRowViewState) {
    SlideInSection(modifier, viewState.visible) {
        DonateConfirmText(viewState.giftName, viewState.coins)
    }
}

/**
 * One cell of the gift grid, 124 dp tall. Tapping an unselected card calls onSelect. Tapping it
 * while selected calls onSend with the current free-gift state, which is null when no free gift
 * applies, so the caller decides from that argument whether the send is free. The parent owns the
 * selection and must pass the new selected value back before a second tap can send.
 */
@Composable
fun GiftItemCard(
    modifier: Modifier,
    item: GiftItem,
    validFreeGiftState: ValidFreeGiftState?,
    selected: Boolean,
    onSelect: (GiftItem) -> Unit,
    onSend: (GiftItem, ValidFreeGiftState?) -> Unit,
) {
    Box(modifier.fillMaxWidth().height(124.dp), contentAlignment = Alignment.Center) {
        // The background fades between the highlight color and transparent over 100 ms instead of
        // jumping when the selection changes.
        val background by animateColorAsState(
            if (selected) AppTheme.colors.selectedGiftBackground.color else Color.Transparent,
            tween(100, easing = FastOutSlowInEasing),
        )
        Box(
            Modifier
                .fillMaxSize()
                .padding(end = 8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(background)
        ) {
            // The clickable is rebuilt for each selection state, so the same tap area changes
            // meaning as soon as selected flips.
            Column(
                modifier = Modifier.fillMaxSize().then(
                    if (selected) {
                        Modifier.noRippleClickable { onSend(item, validFreeGiftState) }
                    } else {
                        Modifier.noRippleClickable { onSelect(item) }
                    }
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                GiftImage(item.gift.imageUrl, selected)
                // Below the image, the cell shows the countdown only when it is both selected and
                // has a valid free gift; every other combination shows the price. For example, a
                // selected card with a null validFreeGiftState still shows the price.
                AnimatedContent(
                    targetState = selected,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    transitionSpec = { fadeIn() togetherWith fadeOut() },
                ) { isSelected ->
                    if (isSelected && validFreeGiftState != null) {
                        ShowFreeGiftCountdown(Modifier, validFreeGiftState)
                    } else {
                        GiftPrice(Modifier, item.gift.price)
                    }
                }
            }
            // The combo animation is drawn after the column inside the same Box, so it sits on top
            // of the image and price and fills the rounded background area.
            when (item) {
                is StandardGiftItem -> {}
                is ComboGiftItem -> ComboAnimation(Modifier.fillMaxSize(), item.comboCount.longValue)
            }
        }
        // The top-end slot holds at most one badge. The free tag wins whenever a free gift is
        // valid, even when the card is unselected. Otherwise a selected combo item shows its count
        // badge, and that badge draws nothing for counts of zero or less.
        if (validFreeGiftState != null) {
            AnimatedFreeTag(Modifier.align(Alignment.TopEnd), selected)
        } else if (selected) {
            when (item) {
                is StandardGiftItem -> {}
                is ComboGiftItem -> FreeGiftCountBadge(Modifier.align(Alignment.TopEnd), item.comboCount.longValue)
            }
        }
    }
}

/**
 * Round 42 dp gift icon with a FREE tag layered over its bottom center. The tag fades in linearly
 * over 1500 ms but fades out with the default spec, so it disappears faster than it appears.
 */
@Composable
fun GiftButton(visible: Boolean, onClick: () -> Unit) {
    Box {
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(top = 10.dp)
                .size(42.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.giftIconBackground.color)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            AppIcon(Modifier.size(26.dp), R.drawable.ic_gift)
        }
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(tween(1500, easing = LinearEasing)),
            exit = fadeOut(),
        ) {
            LargeFreeTag()
        }
    }
}

/**
 * Uses 8 dp vertical padding instead of SlideInSection's default of 12 dp.
 */
@Composable
fun ShowGiftRow(modifier: Modifier, viewState: GiftRowViewState) {
    SlideInSection(modifier, viewState.visible, padding = 8.dp) {
        GiftButton(viewState.showFreeTag, viewState.onGiftClick)
    }
}

/**
 * Bottom sheet with a transparent scrim and the title as its header. The body holds only the
 * free-gift countdown, so for any freeGiftState that is not ValidFreeGiftState the sheet shows
 * just the header.
 */
@Composable
fun ShowGiftListDialog(giftListDialogViewState: GiftListDialogViewState, freeGiftState: FreeGiftState) {
    AppBottomSheet(
        visible = giftListDialogViewState.visible,
        onDismiss = giftListDialogViewState.onDismiss,
        scrimColor = Color.Transparent,
        containerColor = AppTheme.colors.dialogBackground.color,
        header = { CaptionText(Modifier, giftListDialogViewState.title) },
    ) {
        if (freeGiftState is ValidFreeGiftState) {
            ShowFreeGiftCountdown(Modifier, freeGiftState)
        }
    }
}

/**
 * Shared wrapper for the panel rows. Enter combines a 250 ms fade with a 300 ms slide, and
 * delayMillis holds both back; exit uses the same durations with no delay. The slide offset lambda
 * returns the full height, so content rises from one full height below and sinks back out the same
 * way.
 */
@Composable
fun SlideInSection(
    modifier: Modifier,
    visible: Boolean,
    delayMillis: Int = 0,
    padding: Dp = 12.dp,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(tween(250, delayMillis, LinearOutSlowInEasing)) +
            slideInVertically(tween(300, delayMillis, LinearEasing)) { it },
        exit = fadeOut(tween(250, easing = LinearOutSlowInEasing)) +
            slideOutVertically(tween(300, easing = LinearEasing)) { it },
    ) {
        // The padding sits inside the animated area, so it slides with the content and takes no
        // space while hidden.
        Box(Modifier.padding(vertical = padding)) {
            content()
        }
    }
}

/**
 * Slides in a full-width donate button wired to the state's onDonateClick.
 */
@Composable
fun ShowGiftPanel(modifier: Modifier, viewState: GiftPanelViewState) {
    SlideInSection(modifier, viewState.visible) {
        ActionButton(Modifier, R.string.donate, onClick = viewState.onDonateClick)
    }
}

/**
 * Gift image in a 42 dp circle with a count badge below it. Two animations run once when the
 * button enters composition. They run in sequence because each animateTo suspends until it
 * finishes: first a ring color fades from transparent to the theme highlight, then a white
 * circle's alpha climbs from 0 to 1 over the image.
 */
@Composable
fun FloatingGiftButton(viewState: FloatingGiftViewState) {
    val progress = remember { Animatable(0f) }
    val ringColor = remember { Animatable(Color.Transparent) }
    // Read at first composition. The effect keyed on Unit does not restart, so a later theme
    // change does not retarget the ring.
    val highlight = AppTheme.colors.giftRingHighlight.color
    // Holds the newest view state, so the code below reads the current gift, count and click
    // handler from one reference.
    val currentState = rememberUpdatedState(viewState)
    LaunchedEffect(Unit) {
        ringColor.animateTo(highlight)
        progress.animateTo(1f)
    }
    Box(Modifier.noRippleClickable(currentState.value.onClick)) {
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = 10.dp)
                .size(42.dp)
                .clip(CircleShape)
                .background(AppTheme.colors.giftIconBackground.color),
            contentAlignment = Alignment.Center,
        ) {
            NetworkImage(
                Modifier.size(30.dp),
                currentState.value.gift?.imageUrl ?: "",
                backgroundColor = Color.Transparent,
            )
            Box(Modifier.fillMaxSize().background(ringColor.value))
            // The alpha is read during composition, so each animation frame recomposes and draws
            // the circle at the new opacity.
            val alpha = progress.value
            Box(Modifier.fillMaxSize().drawBehind { drawCircle(color = Color.White, alpha = alpha) })
        }
        // Counts of zero or less hide the badge entirely.
        if (currentState.value.count > 0L) {
            GiftCountBadge(Modifier.align(Alignment.BottomCenter), currentState.value.count)
        }
    }
}

/**
 * Fades the tip text in and out over 200 ms each way, with no slide, unlike the SlideInSection
 * rows.
 */
@Composable
fun ShowGiftTip(viewState: GiftTipViewState) {
    AnimatedVisibility(
        visible = viewState.visible,
        enter = fadeIn(tween(200, easing = LinearOutSlowInEasing)),
        exit = fadeOut(tween(200, easing = LinearOutSlowInEasing)),
    ) {
        GiftLayout(viewState.text)
    }
}

/**
 * Right-aligned 50 dp row: coin icon and balance, a 2 by 12 dp divider, then the top-up label and
 * arrow. The label and arrow are clickable together without a ripple. The balance is a
 * preformatted string and is shown as given.
 */
@Composable
fun CoinBalanceBar(coins: String, onTopUpClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().height(50.dp).padding(end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppIcon(Modifier.size(20.dp), R.drawable.ic_coin)
            Text(
                text = coins,
                modifier = Modifier,
                color = AppTheme.colors.coinText.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                style = AppTheme.typography.medium,
            )
        }
        Spacer(Modifier.size(2.dp, 12.dp).background(AppTheme.colors.divider.color))
        Row(
            modifier = Modifier.noRippleClickable(onTopUpClick),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.top_up_lowercase),
                modifier = Modifier,
                color = AppTheme.colors.coinText.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                style = AppTheme.typography.medium,
            )
            AppIcon(Modifier.size(16.dp), R.drawable.ic_top_up_right)
        }
    }
}

/**
 * Only the bottom corners are rounded, so the tag reads as hanging from the edge above it.
 */
@Composable
fun DonateTag(modifier: Modifier) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp))
            .background(AppTheme.colors.tagBackground.color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.donate),
            modifier = Modifier,
            color = AppTheme.colors.tagText.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.medium,
        )
    }
}

/**
 * Wraps the gift icon in SelectionFrame, passing false as the third argument.
 */
@Composable
fun SelectionIndicator(modifier: Modifier, selected: Boolean) {
    SelectionFrame(modifier, selected, false) {
        AppIcon(Modifier.fillMaxSize(), R.drawable.ic_gift)
    }
}

/**
 * Also used directly for unit labels such as "d:" and "s", so digits and labels share one size and
 * color.
 */
@Composable
fun CountdownSeparator(text: String) {
    Text(
        text = text,
        modifier = Modifier,
        color = AppTheme.colors.coinText.color,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.regular,
    )
}

/**
 * Each change of value animates: the new number enters from below while the old one leaves upward.
 * Values are zero-padded to at least two digits, so 5 shows as 05 and 123 stays 123.
 */
@Composable
fun CountdownDigits(value: Long) {
    AnimatedContent(
        targetState = value,
        modifier = Modifier,
        transitionSpec = { slideInVertically { it } togetherWith slideOutVertically { -it } },
        contentAlignment = Alignment.Center,
    ) { digits ->
        CountdownSeparator("%02d".format(digits))
    }
}

/**
 * Shows the time left until the free gift's expiration time and refreshes it once a second. The
 * first computation and every tick pick the current time by the same rule, so the display never
 * switches between the wall clock and elapsed realtime partway through.
 */
@Composable
fun ShowFreeGiftCountdown(modifier: Modifier, validFreeGiftState: ValidFreeGiftState) {
    val endTime = validFreeGiftState.expirationTime
    // Computed only on first composition, so the first frame already shows a value instead of
    // waiting a second. If endTime changes later, the restarted loop corrects the display at its
    // next tick.
    val remaining = remember {
        // A positive offset means the clock is synced; otherwise fall back to wall-clock time
        val clockOffset = com.facebook.appevents.u2c8_2.ʻ
        val millisLeft = endTime -
            (if (clockOffset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + clockOffset)
        mutableStateOf(
            if (millisLeft <= 0L) {
                CountdownTime(0L, 0L, 0L, 0L)
            } else {
                // Worked example: 90061000 ms left gives 90061 s. That is 1 day with 3661 s over,
                // then 1 hour with 61 s over, then 1 minute and 1 second.
                val totalSeconds = millisLeft / 1000
                val days = totalSeconds / 86400
                val dayRest = totalSeconds % 86400
                val hours = dayRest / 3600
                val hourRest = dayRest % 3600
                CountdownTime(days, hours, hourRest / 60, hourRest % 60)
            }
        )
    }
    // Keyed on endTime, so a new expiration cancels the old loop and starts a fresh one. Leaving
    // composition cancels it too.
    LaunchedEffect(endTime) {
        while (true) {
            // Waits before computing, because the remembered value already covers the present
            // second.
            delay(1000L)
            val clockOffset = com.facebook.appevents.u2c8_2.ʻ
            // Clamped at zero, so the split below never yields negative days, hours, minutes or
            // seconds.
            val secondsLeft = ((validFreeGiftState.expirationTime -
                (if (clockOffset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + clockOffset)) / 1000)
                .coerceAtLeast(0L)
            remaining.value = CountdownTime(
                secondsLeft / 86400,
                secondsLeft % 86400 / 3600,
                secondsLeft % 3600 / 60,
                secondsLeft % 60,
            )
            // Stops ticking once zero is reached. The zero value is written before the break, so
            // the display ends at 00.
            if (secondsLeft == 0L) break
        }
    }
    Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        // With a day or more left, seconds are dropped and the row reads like 01d:01h:01m. Below
        // one day it shows hours, minutes and seconds, such as 00h:59m:30s.
        if (remaining.value.days > 0L) {
            CountdownDigits(remaining.value.days)
            CountdownSeparator("d:")
            CountdownDigits(remaining.value.hours)
            CountdownSeparator("h:")
            CountdownDigits(remaining.value.minutes)
            CountdownSeparator("m")
        } else {
            CountdownDigits(remaining.value.hours)
            CountdownSeparator("h:")
            CountdownDigits(remaining.value.minutes)
            CountdownSeparator("m:")
            CountdownDigits(remaining.value.seconds)
            CountdownSeparator("s")
        }
    }
}

/**
 * Static 37 by 16 dp FREE pill. AnimatedFreeTag draws the same pill with moving padding.
 */
@Composable
fun FreeTag(modifier: Modifier) {
    Box(
        modifier = modifier
            .size(37.dp, 16.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(AppTheme.colors.tagBackground.color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.free),
            modifier = Modifier,
            color = AppTheme.colors.tagText.color,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
            style = AppTheme.typography.bold,
        )
    }
}

/**
 * Slightly larger FREE pill, 38 by 18 dp with 12 sp text, used over the gift button.
 */
@Composable
fun LargeFreeTag() {
    Box(
        modifier = Modifier
            .size(38.dp, 18.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(AppTheme.colors.tagBackground.color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.free),
            modifier = Modifier,
            color = AppTheme.colors.tagText.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            style = AppTheme.typography.medium,
        )
    }
}

/**
 * FREE pill whose offset from the top-end corner animates over 100 ms. Unselected, it sits 16 dp
 * down and 2 dp in; selected, it moves flush to the corner.
 */
@Composable
fun AnimatedFreeTag(modifier: Modifier, selected: Boolean) {
    val top by animateDpAsState(if (selected) 0.dp else 16.dp, tween(100, easing = FastOutSlowInEasing))
    val end by animateDpAsState(if (selected) 0.dp else 2.dp, tween(100, easing = FastOutSlowInEasing))
    Box(
        modifier = modifier
            .padding(top = top, end = end)
            .size(37.dp, 16.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(AppTheme.colors.tagBackground.color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.free),
            modifier = Modifier,
            color = AppTheme.colors.tagText.color,
            fontSize = 10.sp,
            textAlign = TextAlign.Center,
            lineHeight = 12.sp,
            style = AppTheme.typography.bold,
        )
    }
}

/**
 * Centered caption style for headers and tips, in the tag text color at 11 sp.
 */
@Composable
fun CaptionText(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        color = AppTheme.colors.tagText.color,
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
        lineHeight = 14.sp,
        style = AppTheme.typography.regular,
    )
}

/**
 * Centers the caption inside a ConstraintLayout that wraps its content.
 */
@Composable
fun GiftLayout(text: String) {
    ConstraintLayout(modifier = Modifier) {
        val label = createRef()
        CaptionText(Modifier.constrainAs(label) { centerTo(parent) }, text)
    }
}

/**
 * Builds one sentence from three styled parts: the prompt, the gift name in italic, and the price
 * phrase followed by an inline coin icon and a question mark.
 */
@Composable
fun DonateConfirmText(giftName: String, coins: String) {
    val text = buildAnnotatedString {
        append(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.donateText.color,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.typography.regular.fontFamily,
                    )
                ) {
                    append(stringResource(R.string.would_you_like_to_donate) + " ")
                }
            }
        )
        append(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.donateText.color,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Italic,
                        fontFamily = AppTheme.typography.semiBold.fontFamily,
                    )
                ) {
                    append("$giftName ")
                }
            }
        )
        append(
            buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = AppTheme.colors.donateText.color,
                        fontWeight = FontWeight.Normal,
                        fontFamily = AppTheme.typography.regular.fontFamily,
                    )
                ) {
                    // The singular resource is chosen only when coins is exactly "1". Any other
                    // string, including "1.0" or " 1", takes the plural one.
                    val price = stringResource(if (coins == "1") R.string.for_s_coin else R.string.for_s_coins)
                        .format(coins)
                    append(price)
                    // Bold runs from the first place coins appears in the formatted phrase to the
                    // end of the phrase, so any words after the number in the resource are bolded
                    // as well.
                    addStyle(
                        SpanStyle(
                            color = AppTheme.colors.donateText.color,
                            fontWeight = FontWeight.Bold,
                            fontFamily = AppTheme.typography.bold.fontFamily,
                        ),
                        price.indexOf(coins),
                        price.length,
                    )
                    // This id must match the key of inlineContent below, where the placeholder
                    // reserves a 24 sp square that the coin icon fills.
                    appendInlineContent("giftPlaceholderId")
                    append("?")
                }
            }
        )
    }
    // The 24 sp placeholder matches the 24 sp line height, so the icon does not stretch the line.
    val coinIcon = InlineTextContent(Placeholder(24.sp, 24.sp, PlaceholderVerticalAlign.Center)) {
        AppIcon(Modifier.fillMaxSize(), R.drawable.ic_coin)
    }
    val inlineContent = mapOf("giftPlaceholderId" to coinIcon)
    Text(
        text = text,
        modifier = Modifier,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp,
        inlineContent = inlineContent,
    )
}

/**
 * Coin icon and price string 2 dp apart. Unlike GiftPrice, it takes no modifier and has no
 * ellipsis or single-line limit.
 */
@Composable
fun PriceTag(price: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(Modifier.size(14.dp), R.drawable.ic_coin)
        Text(
            text = price,
            modifier = Modifier,
            color = AppTheme.colors.priceText.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = AppTheme.typography.regular,
        )
    }
}

/**
 * Plays the Lottie countdown clip with progress driven here rather than by Lottie's own clock.
 * snapshotFlow emits the first count at once and then each change after it. For every emission the
 * progress snaps to 0 and runs to 1 over 1000 ms, so each new combo count replays the clip.
 */
@Composable
fun ComboAnimation(modifier: Modifier, count: Long) {
    val progress = remember { Animatable(0f) }
    // The effect is launched once with key Unit. Reading count through this state lets it see new
    // values without restarting.
    val currentCount = rememberUpdatedState(count)
    LaunchedEffect(Unit) {
        snapshotFlow { currentCount.value }.collect {
            progress.snapTo(0f)
            progress.animateTo(1f, tween(1000, easing = LinearEasing))
        }
    }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_countdown))
    LottieAnimation(
        composition = composition,
        progress = { progress.value },
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * The image grows from 62 dp to 72 dp when selected, inside a fixed 80 dp box, so the card height
 * does not change. Growing takes 300 ms and shrinking takes 200 ms.
 */
@Composable
fun GiftImage(imageUrl: String, selected: Boolean) {
    Box(Modifier.fillMaxWidth().height(80.dp), contentAlignment = Alignment.Center) {
        val size by animateDpAsState(
            targetValue = if (selected) 72.dp else 62.dp,
            animationSpec = if (selected) keyframes { durationMillis = 300 } else keyframes { durationMillis = 200 },
        )
        NetworkImage(Modifier.size(size), imageUrl, backgroundColor = Color.Transparent)
    }
}

/**
 * Gift name limited to one line, ending in an ellipsis when too long.
 */
@Composable
fun GiftName(modifier: Modifier, name: String) {
    Text(
        text = name,
        modifier = modifier,
        color = AppTheme.colors.tagText.color,
        fontSize = 12.sp,
        textAlign = TextAlign.Center,
        lineHeight = 14.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = AppTheme.typography.medium,
    )
}

/**
 * Draws nothing for counts of zero or less. Otherwise it shows the count with an x prefix, for
 * example x3.
 */
@Composable
fun FreeGiftCountBadge(modifier: Modifier, count: Long) {
    if (count <= 0L) return
    Box(
        modifier = modifier
            .padding(end = 2.dp)
            .width(41.dp)
            .height(28.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(AppTheme.colors.tagBackground.color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "x$count",
            modifier = Modifier.padding(horizontal = 5.dp),
            color = AppTheme.colors.tagText.color,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.bold,
        )
    }
}

/**
 * Unlike FreeGiftCountBadge, this draws for any count. FloatingGiftButton filters out counts of
 * zero or less before calling it.
 */
@Composable
fun GiftCountBadge(modifier: Modifier, count: Long) {
    Box(
        modifier = modifier
            .width(30.dp)
            .height(18.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(AppTheme.colors.tagBackground.color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "x$count",
            modifier = Modifier.padding(horizontal = 5.dp),
            color = AppTheme.colors.tagText.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.medium,
        )
    }
}

/**
 * Centered coin icon and price, limited to one line so a long price ends in an ellipsis within the
 * card width.
 */
@Composable
fun GiftPrice(modifier: Modifier, price: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AppIcon(Modifier.size(14.dp), R.drawable.ic_coin)
        Text(
            text = price,
            modifier = Modifier,
            color = AppTheme.colors.priceText.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme.typography.regular,
        )
    }
}

/**
 * Full-width 24 dp button showing the string resource textRes. The line height equals the button
 * height, so the label sits vertically centered.
 */
@Composable
fun ActionButton(modifier: Modifier, textRes: Int, cornerRadius: Dp = 6.dp, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .background(AppTheme.colors.tagBackground.color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(textRes),
            modifier = Modifier,
            color = AppTheme.colors.tagText.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.medium,
        )
    }
}
