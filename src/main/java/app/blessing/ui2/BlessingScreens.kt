/*
 * Renders the full-screen reminder alarm pages with Jetpack Compose. PageContent hosts
 * ReminderDetailContent, which reads the page view state and, depending on the ReminderAlarmDetail
 * case, builds either VerseContent (prayer card themed by PrayerType, with a Pray Now button) or
 * BlessingContent (gradient animated backdrop, large time text, Talk to God button). Both layouts
 * stack a background layer under an inset-padded Column inside a Box, and they share the close
 * icon, the streak counter and the same 231×54dp pill button shape. PrayerType chooses images,
 * shadows, borders, headings and button colors through `when` blocks, so a new PrayerType case has
 * to be covered in each of them.
 */
package app.blessing.ui2

import amen.blessed.app.R
import amen.blessed.app.reminder.internal.notification.reminder.alarm.logic.ReminderAlarmDetail
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import app.dialog2.DrawableImage
import app.dialog2.ZeroWindowInsets as ZeroInsets
import app.ui.clickAction
import app.model.PrayerType
import app.reminder.RemindDialogState
import app.reminder.alarm.ReminderAlarmPageViewState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * Extends the caller's modifier, so alignment set by the caller is kept. clickAction(state) comes
 * before padding and size, so the click area is the padded box: 16 + 24 + 16 = 56dp wide and 24dp
 * tall, not just the 24dp icon.
 */
@Composable
internal fun ClosureButton(modifier: Modifier, iconRes: Int, state: RemindDialogState) {
    DrawableImage(
        modifier.clickAction(state).padding(horizontal = 16.dp).size(24.dp),
        iconRes
    )
}


/**
 * Crop scales the image until it covers the whole screen. BottomCenter keeps the bottom edge and
 * the horizontal center in view, so overflow is cut from the top or evenly from both sides.
 */
@Composable
internal fun BackgroundImage(imageRes: Int) {
    DrawableImage(
        Modifier.fillMaxSize(),
        imageRes,
        alignment = Alignment.BottomCenter,
        contentScale = ContentScale.Crop
    )
}

/**
 * Entry point for a reminder page. The container is transparent, so the content draws its own
 * backgrounds. Passing zero window insets means the Scaffold adds no system-bar padding. The inner
 * columns apply statusBarsPadding and navigationBarsPadding themselves, so their backgrounds still
 * reach the screen edges.
 */
@Composable
fun PageContent(
    pageViewState: ReminderAlarmPageViewState,
    onClickPrayNow: () -> Unit,
    onClickTalkToGod: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color.Transparent,
        contentWindowInsets = ZeroInsets
    ) {
        ReminderDetailContent(pageViewState, onClickPrayNow, onClickTalkToGod)
    }
}

// Gradient backdrop with the looping animation and the bottom picture of the blessing screen.
@Composable
internal fun LockScreenBackground() {
    // The background color stays flat from the top to the halfway stop (0 to 0.5), then blends
    // into contentLight at the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Brush.verticalGradient(
                    0f to AppTheme.colors.blessingBackground.color,
                    0.5f to AppTheme.colors.blessingBackground.color,
                    1f to AppTheme.colors.contentLight.color
                )
            )
    ) {
        // The composition loads asynchronously; the delegated value stays null until the raw
        // resource has been parsed.
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_db_light))
        // aspectRatio is width divided by height. A 360dp-wide screen therefore gives the
        // animation 360 / 0.53973013 ≈ 667dp of height, centered in the Box and looping without
        // end.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .aspectRatio(0.53973013f),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop
        )
        // Box children draw in order, so this bottom picture is placed over the animation along
        // the bottom edge.
        DrawableImage(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            R.drawable.pic_lock_screen_db,
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Maps the page view state to one of the two layouts and routes the matching click callback to its
 * button.
 */
@Composable
internal fun ReminderDetailContent(
    pageViewState: ReminderAlarmPageViewState,
    onClickPrayNow: () -> Unit,
    onClickTalkToGod: () -> Unit
) {
    val detail = pageViewState.detail
    // The RemindDialogState held in onClickBackIcon is passed down only to ClosureButton's
    // clickAction.
    val state = pageViewState.onClickBackIcon
    // The currentTime string is drawn as the large time text: VerseContent shows it as subtitle
    // and BlessingContent shows it as title.
    val closeAlarm = pageViewState.currentTime

    // The case decides the layout and the callback. SyveTia gets onClickPrayNow; DailyBlessing
    // gets onClickTalkToGod.
    when (detail) {
        is ReminderAlarmDetail.SyveTia -> {
            // verseContent becomes the auto-sized card title and verseCode the body text.
            // almeViaType selects morning or night theming, and streakTodayClockedIn controls
            // which streak icon StreakCounter shows.
            VerseContent(
                title               = detail.verseContent,
                body                = detail.verseCode,
                prayerType          = detail.almeViaType,
                showAd              = detail.streakTodayClockedIn,
                streakDays          = detail.streakDays,
                subtitle            = closeAlarm,
                state               = state,
                onClick             = onClickPrayNow,
            )
        }
        is ReminderAlarmDetail.DailyBlessing -> {
            BlessingContent(
                showAd              = detail.streakTodayClockedIn,
                streakDays          = detail.streakDays,
                title               = closeAlarm,
                state               = state,
                onClick             = onClickTalkToGod,
            )
        }
    }
}

/**
 * Stacks the streak pill, the large time text and two gradient captions. The negative spacing
 * values make neighboring items overlap vertically.
 */
@Composable
internal fun StreakContent(
    hasStreak: Boolean,
    streakDays: Long,
    title: String
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // spacedBy(-18dp) pulls the time-and-caption column 18dp up, so it overlaps the streak
        // pill.
        Column(
            verticalArrangement = Arrangement.spacedBy((-18).dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StreakCounter(
                backgroundColor = AppTheme.colors.blessingStreakBackground.color,
                textColor       = AppTheme.colors.blessingStreakText.color,
                streakDays      = streakDays,
                hasStreak       = hasStreak,
                iconRes         = R.drawable.ic_lock_screen_streak_db_no,
            )
            // spacedBy(-12dp) overlaps the 127sp time line and the caption below it by 12dp.
            Column(
                verticalArrangement = Arrangement.spacedBy((-12).dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // No color is set here, so the glyphs are filled by the style's brush: a gradient
                // running from the top of the text to its bottom. The -4sp letter spacing tightens
                // the characters.
                Text(
                    title,
                    fontSize = 127.sp,
                    letterSpacing = (-4).sp,
                    style = AppTheme.typography.regular.copy(
                        brush = Brush.verticalGradient(
                            0f to AppTheme.colors.blessingDateGradientStart.color,
                            1f to AppTheme.colors.blessingDateGradientEnd.color
                        )
                    )
                )
                Text(
                    stringResource(R.string.time_for_receiving_your),
                    fontSize = 24.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 31.sp,
                    style = AppTheme.typography.regular.copy(
                        brush = Brush.horizontalGradient(
                            0f to AppTheme.colors.blessingTitleGradientStart.color,
                            1f to AppTheme.colors.blessingTitleGradientEnd.color
                        )
                    )
                )
            }
        }
        // This caption sits outside the overlapping inner column, so it follows the caption above
        // with no negative spacing.
        Text(
            stringResource(R.string.daily_blessing),
            fontSize = 34.sp,
            textAlign = TextAlign.Center,
            lineHeight = 34.sp,
            style = AppTheme.typography.regular.copy(
                brush = Brush.horizontalGradient(
                    0f to AppTheme.colors.blessingTitleGradientStart.color,
                    1f to AppTheme.colors.blessingTitleGradientEnd.color
                )
            )
        )
    }
}

/**
 * The showAd value is passed on as hasStreak, where it switches the streak icon.
 */
@Composable
internal fun BlessingContent(
    showAd: Boolean,
    streakDays: Long,
    title: String,
    state: RemindDialogState,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Composed first, so it stays behind the column.
        LockScreenBackground()
        // System-bar insets are applied here because PageContent gave the Scaffold zero insets.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(10.dp))
            // align(End) inside the Column moves only the close icon to the end edge; every other
            // child stays centered.
            ClosureButton(Modifier.align(Alignment.End), R.drawable.ic_ad_closure_golden, state)
            Spacer(Modifier.height(4.dp))
            StreakContent(
                hasStreak  = showAd,
                streakDays = streakDays,
                title      = title,
            )
            // A fixed gap rather than a weight, so the button's distance from the screen bottom
            // changes with screen height.
            Spacer(Modifier.height(360.dp))
            TalkToGodButton(onClick = onClick)
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * Layout for prayer reminders. The background image, card shadow, card border, heading and button
 * colors all follow prayerType.
 */
@Composable
internal fun VerseContent(
    title: String,
    body: String,
    prayerType: PrayerType,
    showAd: Boolean,
    streakDays: Long,
    subtitle: String,
    state: RemindDialogState,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        BackgroundImage(
            when (prayerType) {
                PrayerType.Morning -> R.drawable.pic_lock_screen_morn
                PrayerType.Night -> R.drawable.pic_lock_screen_night
            }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(10.dp))
            ClosureButton(Modifier.align(Alignment.End), R.drawable.ic_ad_closure_white, state)
            Spacer(Modifier.height(4.dp))
            StreakCounter(
                backgroundColor = AppTheme.colors.streakBackground.color,
                textColor       = AppTheme.colors.contentLight.color,
                streakDays      = streakDays,
                hasStreak       = showAd,
                iconRes         = R.drawable.ic_lock_screen_streak_no,
            )
            Spacer(Modifier.height(16.dp))
            // Line height equals the 88sp font size, so the large time text takes no extra
            // leading.
            Text(
                subtitle,
                color = AppTheme.colors.timeText.color,
                fontSize = 88.sp,
                letterSpacing = (-4).sp,
                textAlign = TextAlign.Center,
                lineHeight = 88.sp,
                style = AppTheme.typography.medium
            )
            Spacer(Modifier.height(49.dp))
            val shadowColor = when (prayerType) {
                PrayerType.Morning -> AppTheme.colors.morningCardShadow.color
                PrayerType.Night -> AppTheme.colors.nightCardShadow.color
            }
            // The drop shadow uses the same 24dp corner radius that PrayerSection clips to, so the
            // shadow follows the card's corners. It is blurred by 18dp and shifted 8dp down.
            Box(
                modifier = Modifier.dropShadow(
                    shape = RoundedCornerShape(24.dp),
                    shadow = Shadow(
                        radius = 18.dp,
                        color = shadowColor,
                        spread = 0.dp,
                        offset = DpOffset(0.dp, 8.dp),
                        alpha = 1f
                    )
                ),
                contentAlignment = Alignment.Center
            ) {
                PrayerSection(title, body, prayerType)
            }
            Spacer(Modifier.height(140.dp))
            // Both values are assigned in every branch of the `when` below; Kotlin's
            // definite-assignment check rejects any branch that leaves one unset.
            val buttonColor: Color
            val buttonTextColor: Color
            when (prayerType) {
                PrayerType.Morning -> {
                    buttonColor = AppTheme.colors.morningPrayNowBackground.color
                    buttonTextColor = AppTheme.colors.contentLight.color
                }
                PrayerType.Night -> {
                    buttonColor = AppTheme.colors.nightPrayNowBackground.color
                    buttonTextColor = AppTheme.colors.contentDark.color
                }
            }
            PrayNowButton(
                backgroundColor = buttonColor,
                textColor       = buttonTextColor,
                onClick         = onClick,
            )
            Spacer(Modifier.height(32.dp))
        }
    }
}

/**
 * Rounded pill showing the streak count. Clipping comes before the background, so the fill is
 * rounded, and the padding then insets the icon and text inside the fill.
 */
@Composable
internal fun StreakCounter(
    backgroundColor: Color,
    textColor: Color,
    streakDays: Long,
    hasStreak: Boolean,
    iconRes: Int
) {
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .padding(horizontal = 10.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A clocked-in streak always shows the lit streak icon.
        DrawableImage(Modifier.size(18.dp), if (hasStreak) R.drawable.ic_lock_screen_streak else iconRes)
        // The string resource is used as a format pattern with streakDays as its only argument.
        // String.format without a Locale formats with the device's default locale.
        Text(
            String.format(stringResource(R.string.d_days), streakDays),
            color = textColor,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 14.sp,
            style = AppTheme.typography.medium
        )
    }
}

/**
 * The card has a fixed 311dp width. Its height comes from PrayerText, because the frame Spacers
 * use matchParentSize and so take the Box's size without adding to it.
 */
@Composable
internal fun PrayerSection(title: String, body: String, prayerType: PrayerType) {
    Box(
        modifier = Modifier
            .width(311.dp)
            .clip(RoundedCornerShape(24.dp))
            .background(AppTheme.colors.prayerCardBackground.color)
    ) {
        val borderColor = when (prayerType) {
            PrayerType.Morning -> AppTheme.colors.morningCardBorder.color
            PrayerType.Night -> AppTheme.colors.nightCardBorder.color
        }
        // Two overlapping inset frames drawn around the card content.
        Spacer(
            Modifier
                .padding(horizontal = 8.dp, vertical = 12.dp)
                .matchParentSize()
                .border(1.dp, borderColor, RoundedCornerShape(12.dp))
        )
        // The padding is swapped relative to the first frame. That frame is inset 8dp at the sides
        // and 12dp top and bottom; this one is inset 12dp at the sides and 8dp top and bottom. The
        // two rectangles therefore cross near the corners.
        Spacer(
            Modifier
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .matchParentSize()
                .border(1.dp, borderColor, RoundedCornerShape(12.dp))
        )
        // The 32dp padding keeps the text inside both frames, whose deepest inset is 12dp.
        PrayerText(
            modifier = Modifier.padding(32.dp),
            title = title,
            body = body,
            prayerType = prayerType
        )
    }
}

/**
 * Stacks a heading chosen by prayerType, the auto-sized title and the body text, all centered.
 */
@Composable
internal fun PrayerText(
    modifier: Modifier,
    title: String,
    body: String,
    prayerType: PrayerType
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val headingRes = when (prayerType) {
            PrayerType.Morning -> R.string.morning_prayer_en
            PrayerType.Night -> R.string.night_prayer_en
        }
        Text(
            stringResource(headingRes),
            color = AppTheme.colors.contentDark.color,
            fontSize = 24.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.regular
        )
        // StepBased autoSize picks the largest font size from 18sp down to 12sp at which the title
        // fits the width and the 180dp height cap. If even 12sp overflows, the end is cut with an
        // ellipsis.
        Text(
            title,
            modifier = Modifier
                .padding(top = 17.dp, bottom = 23.dp)
                .fillMaxWidth()
                .heightIn(max = 180.dp),
            color = AppTheme.colors.contentDark.color,
            autoSize = TextAutoSize.StepBased(minFontSize = 12.sp, maxFontSize = 18.sp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            style = AppTheme.typography.regular
        )
        // The body has no line or height limit, so longer text makes the card and its frames
        // taller.
        Text(
            body,
            color = AppTheme.colors.contentDark.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            style = AppTheme.typography.regular
        )
    }
}

/**
 * The 30dp corner radius is larger than half the 54dp height (27dp). RoundedCornerShape clamps it
 * to that half, so both ends are full semicircles. Because clickable comes after clip, the press
 * indication is drawn inside the rounded shape.
 */
@Composable
internal fun PrayNowButton(
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(231.dp, 54.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(R.string.pray_now),
            color = textColor,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.semiBold
        )
    }
}

/**
 * Same geometry and click setup as PrayNowButton, but the background and text colors come from
 * fixed theme colors instead of parameters.
 */
@Composable
internal fun TalkToGodButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(231.dp, 54.dp)
            .clip(RoundedCornerShape(30.dp))
            .background(AppTheme.colors.contentLight.color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(R.string.talk_to_god),
            color = AppTheme.colors.talkToGodText.color,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
            style = AppTheme.typography.semiBold
        )
    }
}
