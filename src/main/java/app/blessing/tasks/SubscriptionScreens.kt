/*
 * Builds the pieces of a subscription offer screen in Jetpack Compose. FreeTrialOfferCard stacks a
 * title, a description, caller-supplied content, a pulsing action button with a countdown panel
 * above it, and a fade-in element that appears after a delay. The other composables are building
 * blocks for the same screen: a banner, a review list, a footer link row, a toggle notice and a
 * gradient strip. They hold almost no state of their own; colours come from appColors() and text
 * styles from AppTypography, so each screen's look follows the shared theme. The timer and the
 * delayed element only display values; the caller must supply fresh view state and handle every
 * callback.
 */
package app.blessing.tasks

import amen.blessed.app.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blessing.paywall.ColorStop
import app.blessing.paywall.PaywallType as OptionDispatcher
import app.blessing.paywall.CountdownTimerViewState as TimedAction
import app.blessing.ui.AppSwitch
import app.blessing.ui.AppTypography
import app.blessing.ui.DrawableImage
import app.blessing.ui.UrlImage
import app.blessing.ui.appColors
import app.blessing.ui.noRippleClickable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

// MARK: - Visibility with expiry
@Composable
fun CountdownVisibility(modifier: Modifier, user: Any, timestamp: Long, onExpired: () -> Unit) {
    // Starts out true when timestamp is zero or negative, so the element can show on the first
    // frame without waiting. The remember has no key, so a later change of timestamp never resets
    // this to false: once shown, the element stays shown.
    var isExpired by remember {
        mutableStateOf(timestamp <= 0L)
    }

    // Keyed on timestamp, so a new value restarts the wait. delay takes milliseconds, so a
    // timestamp of 5000 shows the element five seconds after it enters composition. If the
    // composable leaves composition first, the coroutine is cancelled and the flag is never set.
    LaunchedEffect(timestamp) {
        if (timestamp > 0L) {
            delay(timestamp)
        }
        isExpired = true
    }

    // Both fades run 400 ms with linear easing. The shown text is user.toString(), and tapping it
    // calls onExpired.
    AnimatedVisibility(
        visible = isExpired, modifier = modifier,
        enter = fadeIn(tween(400, easing = LinearEasing)),
        exit = fadeOut(tween(400, easing = LinearEasing)),
        content = { Text(user.toString(), modifier = Modifier.clickable(onClick = onExpired)) }
    )
}

// MARK: - Free trial paywall
@Composable
fun FreeTrialOfferCard(
    paywallType: OptionDispatcher, title: String, description: String, validTimestamp: Long,
    countdownTimerViewState: TimedAction, firstChoiceFreeTrialViewState: ColorStop,
    onStartFreeTrial: () -> Unit, onDismissOffer: () -> Unit, onFreeTrialToggle: (Boolean) -> Unit,
    content: @Composable () -> Unit
) {
    // Only the OnboardSub type counts as first choice and gets the onboarding background; every
    // other type uses the normal background.
    val isFirstChoice = paywallType == OptionDispatcher.OnboardSub
    val containerColor = if (isFirstChoice) appColors().onboardBackground.color else appColors().background.color

    // The Scaffold's own colours are transparent, so the background modifier above decides the
    // visible colour. Only navigation-bar insets are applied, so innerPadding clears the bottom
    // bar but not the status bar.
    Scaffold(
        modifier = Modifier.fillMaxSize().background(containerColor),
        containerColor = Color.Transparent,
        contentColor = Color.Transparent,
        contentWindowInsets = WindowInsets.navigationBars
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            PremiumTitle(title)
            Description(description)
            content()
            // A non-null countdown state is passed here, so the timer panel always shows on this
            // card and the button is pushed down to make room for it.
            ActionButton(title, countdownTimerViewState, onStartFreeTrial)
            // firstChoiceFreeTrialViewState is passed as the displayed value, so its toString() is
            // the text that fades in after validTimestamp elapses.
            CountdownVisibility(Modifier, firstChoiceFreeTrialViewState, validTimestamp, onDismissOffer)
        }
    }
}

@Composable
fun TermsAndPrivacyLinks(modifier: Modifier, linkColor: Dp, onRestorePurchase: () -> Unit) {
    // linkColor is a Dp and is used only as vertical padding around each link, which enlarges its
    // tap area.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.terms_of_service_en),
            modifier = Modifier.noRippleClickable { }.padding(vertical = linkColor),
            color = appColors().footerText.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.regular
        )
        // Padding comes before size, so the slot is 17 by 12 dp (8 + 1 + 8), but the background is
        // painted after size and fills only the 1 dp centre line.
        Box(
            modifier = Modifier.padding(horizontal = 8.dp).size(1.dp, 12.dp).background(appColors().footerText.color)
        )
        Text(
            stringResource(R.string.privacy_policy_en),
            modifier = Modifier.noRippleClickable { }.padding(vertical = linkColor),
            color = appColors().footerText.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.regular
        )
        Box(
            modifier = Modifier.padding(horizontal = 8.dp).size(1.dp, 12.dp).background(appColors().footerText.color)
        )
        // Of the three links, only this one passes a caller handler to noRippleClickable.
        Text(
            stringResource(R.string.restore_purchase_en),
            modifier = Modifier.noRippleClickable(onRestorePurchase).padding(vertical = linkColor),
            color = appColors().footerText.color,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTypography.regular
        )
    }
}

@Composable
fun SectionTitle(text: String) {
    // Draws one timer cell: a 22 dp white square with 4 dp rounded corners and 2 dp inner padding,
    // with the value centred inside.
    Box(
        modifier = Modifier
            .size(22.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(Color.White)
            .padding(2.dp)
    ) {
        Text(
            text,
            modifier = Modifier.align(Alignment.Center),
            color = appColors().timerText.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            style = AppTypography.semiBold
        )
    }
}

@Composable
fun Separator() {
    // The fixed 8 dp width keeps the gap between timer cells the same for every digit.
    Text(
        ":",
        modifier = Modifier.width(8.dp),
        color = appColors().timerText.color,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 16.sp,
        style = AppTypography.semiBold
    )
}

@Composable
fun Description(text: String) {
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        color = appColors().secondaryText.color,
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        lineHeight = 24.sp,
        style = AppTypography.bold
    )
}

@Composable
fun OfferActivationNotice(modifier: Modifier, isSelected: Boolean, onClick: (Boolean) -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The message switches with isSelected, and animateContentSize animates the width change
        // between the two strings.
        Text(
            if (isSelected) stringResource(R.string.special_offer_activated_no_payment_now)
            else stringResource(R.string.not_sure_activate_free_trial_offer),
            modifier = Modifier.animateContentSize(),
            color = appColors().primaryText.color,
            fontSize = 14.sp,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
            style = AppTypography.medium
        )
        // The switch keeps no state here. It only reports the requested value to onClick, so the
        // caller must pass the new value back as isSelected or the switch will not move.
        AppSwitch(
            modifier = Modifier,
            checked = isSelected,
            checkedColor = appColors().switchChecked.color,
            onCheckedChange = onClick
        )
    }
}

@Composable
fun CountdownTimer(modifier: Modifier, timerState: TimedAction) {
    // The panel is 63 dp tall. ActionButton places its 54 dp button 36 dp from the top, so the
    // button covers the lower 27 dp of the panel and extends 27 dp below it.
    Box(
        modifier = modifier
            .height(63.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(appColors().timerBackground.color)
    ) {
        // The gradient picture is pinned to the top-right corner at 158 by 36 dp, behind the label
        // row.
        DrawableImage(
            modifier = Modifier.align(Alignment.TopEnd).size(158.dp, 36.dp),
            resId = R.drawable.pic_countdown_gradient
        )
        Row(
            modifier = Modifier.align(Alignment.TopStart).padding(start = 12.dp, top = 8.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val days = timerState.days
            // When days is one or more, the formatted string receives the count, so days = 2 gives
            // the "n d" variant filled with 2. Below one day the plain label is shown and the
            // hours cell carries the rest.
            val label = if (days >= 1) stringResource(R.string.offer_ends_in_n_d, days)
            else stringResource(R.string.offer_ends_in)
            Text(
                label,
                modifier = Modifier.padding(end = 4.dp),
                color = appColors().timerText.color,
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp,
                style = AppTypography.regular
            )
            // Four cells with three colons between them show hours, minutes, seconds and millis in
            // that order. The strings are shown as given, so the caller must pad or format them.
            SectionTitle(timerState.hours)
            Separator()
            SectionTitle(timerState.minutes)
            Separator()
            SectionTitle(timerState.seconds)
            Separator()
            SectionTitle(timerState.millis)
        }
    }
}

@Composable
fun PositiveReviews(modifier: Modifier) {
    // The five reviews are a fixed list of string resources. Their order on screen is the order of
    // these calls.
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        ReviewItem(R.string.positive_reviews_title_1, R.string.positive_reviews_1)
        ReviewItem(R.string.positive_reviews_title_2, R.string.positive_reviews_2)
        ReviewItem(R.string.positive_reviews_title_3, R.string.positive_reviews_3)
        ReviewItem(R.string.positive_reviews_title_4, R.string.positive_reviews_4)
        ReviewItem(R.string.positive_reviews_title_5, R.string.positive_reviews_5)
    }
}

// Emits its items straight into the caller's layout.
@Composable
fun ReviewItem(titleRes: Int, bodyRes: Int) {
    // The 24 dp top padding on the stars is what separates each review from the one above it.
    DrawableImage(
        modifier = Modifier.padding(top = 24.dp).size(64.dp, 12.dp),
        resId = R.drawable.pic_praise_stars
    )
    Text(
        stringResource(titleRes),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        color = appColors().primaryText.color,
        fontSize = 14.sp,
        textAlign = TextAlign.Start,
        lineHeight = 18.sp,
        style = AppTypography.medium
    )
    Text(
        stringResource(bodyRes),
        modifier = Modifier.fillMaxWidth(),
        color = appColors().secondaryText.color,
        fontSize = 14.sp,
        textAlign = TextAlign.Start,
        lineHeight = 18.sp,
        style = AppTypography.regular
    )
}

@Composable
fun PremiumBanner(shouldShowTrial: Boolean, premiumTitle: String, showPremiumTitle: Boolean = false) {
    // Every variant fills a fixed 282 dp tall box.
    Box(modifier = Modifier.fillMaxWidth().height(282.dp)) {
        // A blank image address falls back to the bundled artwork.
        if (premiumTitle.isBlank()) {
            // When there is no address, a trial offer gets a static picture. Otherwise a bundled
            // Lottie animation loops forever, cropped to fill the box and padded below the status
            // bar.
            if (shouldShowTrial) {
                DrawableImage(
                    modifier = Modifier.fillMaxSize(),
                    resId = R.drawable.pic_premium_banner_trial
                )
            } else {
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_premium_banner))
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.statusBarsPadding().fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop
                )
            }
        } else {
            // premiumTitle is used as the image URL here, not as text.
            UrlImage(modifier = Modifier.fillMaxSize(), url = premiumTitle)
        }
        // This is drawn after the image, so the 144 dp strip lies on top of it and fades the
        // banner's bottom into the screen background.
        if (showPremiumTitle) {
            Spacer(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(144.dp)
                    .background(Brush.verticalGradient(0f to Color.Transparent, 1f to appColors().background.color))
            )
        }
    }
}

@Composable
fun ActionButton(title: String, countdownTimerViewState: TimedAction?, onClick: () -> Unit) {
    // The timer and the button are stacked in one Box, so the timer shows only through the top
    // padding given to the button.
    Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
        if (countdownTimerViewState != null) {
            CountdownTimer(Modifier.align(Alignment.TopStart), countdownTimerViewState)
        }
        // The scale from pulseScale is applied before clip and background, so the whole pill,
        // including its tap area, grows and shrinks.
        val scale by pulseScale()
        // The button sits below the countdown when one is shown.
        Box(
            modifier = Modifier
                .padding(top = if (countdownTimerViewState != null) 36.dp else 0.dp)
                .fillMaxWidth()
                .height(54.dp)
                .scale(scale, scale)
                .clip(RoundedCornerShape(27.dp))
                .background(appColors().buttonBackground.color)
                .clickable(onClick = onClick)
        ) {
            // Text from the view state is used when it is present and not blank; otherwise title
            // is shown. With a null state, the title is always shown.
            val buttonText = countdownTimerViewState?.buttonText
            Text(
                text = if (buttonText != null && !buttonText.isBlank()) buttonText else title,
                modifier = Modifier.animateContentSize().align(Alignment.Center),
                color = appColors().buttonText.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = AppTypography.semiBold
            )
            // The arrow is placed at the right end with a 12 dp inset, so it does not move when
            // the centred label changes width.
            DrawableImage(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).size(24.dp),
                resId = R.drawable.ic_arrow_right_white
            )
        }
    }
}

@Composable
fun PremiumTitle(text: String, flexInterval: Dp = 32.dp) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 24.dp, top = flexInterval, end = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight with fill = false lets a long title shrink and wrap so the 24 dp icon still fits.
        // A short title keeps its natural width, so the Row can centre the title and icon
        // together.
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = appColors().primaryText.color,
            fontSize = 28.sp,
            textAlign = TextAlign.Center,
            lineHeight = 32.sp,
            style = AppTypography.extraBold
        )
        DrawableImage(
            modifier = Modifier.padding(start = 4.dp).size(24.dp),
            resId = R.drawable.pic_title_premium
        )
    }
}

@Composable
fun GradientDivider(modifier: Modifier) {
    // The gradient runs top to bottom, from transparent to the screen background, over a fixed
    // height of 18 dp.
    val gradientCompose = Brush.verticalGradient(0f to Color.Transparent, 1f to appColors().background.color)
    Spacer(modifier = modifier
        .background(gradientCompose)
        .fillMaxWidth()
        .height(18.dp))
}

@Composable
fun pulseScale(): State<Float> {
    // rememberInfiniteTransition keeps the animation running for as long as the caller stays in
    // composition.
    val transition = rememberInfiniteTransition()
    // RepeatMode.Restart snaps the value from 1.0 back to 0.96 every 350 ms instead of easing
    // back, so the pulse rises smoothly and then drops at once. A caller that reads the returned
    // State with by gets the current value on each frame.
    return transition.animateFloat(
        initialValue = 0.96f,
        targetValue = 1.0f,
        animationSpec = infiniteRepeatable(
            animation = tween(350, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        )
    )
}
