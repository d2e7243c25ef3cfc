/*
 * Supplies a family of composable slot bodies packed into one Function3 class. Each instance is
 * built with an integer id. When a caller invokes it with a slot argument, a Composer and a
 * changed mask, invoke wraps Content in a composable lambda and runs it with that composer.
 * Content then switches on the id to draw one fixed piece of UI: button labels, list spinners,
 * list-end and empty-state texts, coin and badge images, a donation prompt, a splash screen and
 * looping Lottie animations. Besides the id, the only input is the slot argument, which a few ids
 * cast to LazyItemScope or PaddingValues and the rest ignore.
 */
package app.dispatch5

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppComponents
import app.donation2.DonationTheme as AppTheme
import app.dialog2.AppTheme as ThemeSettings
import app.dimens.ListDimens
import app.chat.EmptyStateText
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import app.animated.AnimatedPanel
import app.blessing.ui3.FeedbackInputData
import app.emptystate.ListEndFooter
import androidx.compose.ui.layout.ContentScale

/**
 * Shared composable content lambdas; [lambdaId] selects which body this instance draws.
 * The single argument is the receiver scope of the slot (button row, lazy item, padding, ...).
 */
class DonationComposables(@JvmField val lambdaId: Int) : Function3<Any, Composer, Int, Unit> {
    // Called the compiled way (slot argument, composer, changed): a class can't implement a
    // @Composable function type (the plugin writes no Function3 bridge), so the body is a
    // composable lambda invoked with the caller's composer.
    override fun invoke(p1: Any, composer: Composer, changed: Int) {
        // A new lambda is built on every invoke so that it captures this call's p1; nothing is
        // remembered between calls.
        val body: @Composable () -> Unit = { Content(p1) }
        // The cast relies on the Compose compiler turning a @Composable () -> Unit into a function
        // that takes the composer and a changed int, so the caller's composer is handed straight
        // through. Only the lowest bit of changed is forwarded and the other bits are cleared: for
        // example, 0b110 becomes 0 and 0b111 becomes 1.
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
    }

    /**
     * Draws the body chosen by lambdaId. Every id from 0 to 28 has its own branch. Ids 1, 11, 15
     * and 16 are listed after 28, which changes nothing because when matches on constants. Any
     * other value, such as 29 or -1, reaches else.
     */
    @Composable
    fun Content(p1: Any) {
        // p1 is read only by ids 1, 2, 3, 21 and 24, which cast it to LazyItemScope, and by id 27,
        // which casts it to PaddingValues. An argument of another type in those slots throws
        // ClassCastException during composition.
        when (lambdaId) {
            0 -> {
                // Ids 0 and 8 draw the same under-review label: 14 sp, one line, with an ellipsis
                // when it overflows.
                Text(
                    text = stringResource(R.string.under_review),
                    modifier = Modifier,
                    color = AppTheme.colors.primaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.buttonLabel
                )
            }
            // The with(LazyItemScope) receiver is needed because animateItem only exists on a lazy
            // item scope; it animates the row as list items appear, disappear or move.
            2 -> with(p1 as LazyItemScope) {
                Box(modifier = Modifier.fillMaxWidth().animateItem()) {
                    // Padding comes before size, so the 36 dp spinner takes 36 + 2 × 40 = 116 dp
                    // of height and is centred in the full-width box.
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 40.dp)
                            .size(36.dp),
                        color = AppTheme.colors.loadingIndicator,
                        strokeWidth = 3.dp
                    )
                }
            }
            3 -> with(p1 as LazyItemScope) {
                // A 24 dp gap row that animates like the other lazy items around it.
                Spacer(Modifier.height(24.dp).animateItem())
            }
            4 -> {
                // Cancel label, 12 sp on one line.
                Text(
                    text = stringResource(R.string.cancel_en),
                    modifier = Modifier,
                    color = AppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.buttonLabel
                )
            }
            5 -> {
                // Unlike the other button labels, no maxLines or overflow is set, so a long
                // translation wraps onto more lines instead of being cut with an ellipsis.
                Text(
                    text = stringResource(R.string.ok_en),
                    modifier = Modifier,
                    color = AppTheme.colors.primaryText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.buttonLabel
                )
            }
            6 -> {
                // Go-live label, 14 sp on one line.
                Text(
                    text = stringResource(R.string.go_live),
                    modifier = Modifier,
                    color = AppTheme.colors.primaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.buttonLabel
                )
            }
            7 -> {
                // Remind-me label, 12 sp on one line.
                Text(
                    text = stringResource(R.string.remind_me_en),
                    modifier = Modifier,
                    color = AppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.buttonLabel
                )
            }
            8 -> {
                Text(
                    text = stringResource(R.string.under_review),
                    modifier = Modifier,
                    color = AppTheme.colors.primaryText,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.buttonLabel
                )
            }
            9 -> {
                // Same spinner and spacing as id 2, but without animateItem, so it needs no lazy
                // item receiver and reads nothing from p1.
                Box(modifier = Modifier.fillMaxWidth()) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(vertical = 40.dp)
                            .size(36.dp),
                        color = AppTheme.colors.loadingIndicator,
                        strokeWidth = 3.dp
                    )
                }
            }
            10 -> {
                // One of three no-more-data footers (ids 10, 14 and 26). This one is a 12 sp
                // caption with 12 dp vertical padding and a 22 sp line height.
                Text(
                    text = stringResource(R.string.no_more_data),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = AppTheme.colors.footerText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    style = AppTheme.typography.caption
                )
            }
            12 -> {
                // Fixed 60 dp row. The 28 dp spinner with a 2 dp stroke is centred by
                // contentAlignment instead of align, which leaves (60 − 28) / 2 = 16 dp above and
                // below it.
                Box(
                    modifier = Modifier.fillMaxWidth().height(60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(28.dp),
                        color = AppTheme.colors.loadingIndicator,
                        strokeWidth = 2.dp
                    )
                }
            }
            // Ids 13 and 14 ignore p1 and delegate to a shared composable.
            13 -> EmptyStateText(R.string.no_users_in_the_room_now)
            14 -> EmptyStateText(R.string.no_more_data)
            17 -> {
                // The label is centred in a fixed 92 × 26 dp box, so the slot's size does not
                // change with the text length.
                Box(
                    modifier = Modifier.size(92.dp, 26.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.first_time_free),
                        modifier = Modifier,
                        color = AppTheme.colors.tipText,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                        style = AppTheme.typography.caption
                    )
                }
            }
            // Ids 18, 22 and 23 fill whatever size the caller gives the slot. Id 18 insets the
            // coin by 1 dp on each side; id 23 draws the same coin drawable through TintedIcon.
            18 -> AppComponents.NetworkImage(Modifier.fillMaxSize().padding(1.dp), R.drawable.ic_coin)
            19 -> {
                // Empty donation-list prompt: a 16 sp title 36 dp below the top, then an
                // explanation 8 dp beneath it, both centred within 16 dp side margins.
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.be_the_first_to_donate),
                        modifier = Modifier.padding(top = 36.dp),
                        color = AppTheme.colors.primaryText,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 28.sp,
                        style = AppTheme.typography.title
                    )
                    Text(
                        text = stringResource(R.string.donate_a_paid_gift_to_reach_the_donation_goal_your_gift_will_directly_help_those_in_need),
                        modifier = Modifier.padding(top = 8.dp),
                        color = AppTheme.colors.secondaryText,
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        style = AppTheme.typography.body
                    )
                }
            }
            20 -> {
                // The two padding calls add up to 16 dp on the left and right and 30 dp below,
                // with no top padding.
                Text(
                    text = stringResource(R.string.only_the_top_100_donors_will_be_shown_here),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 30.dp),
                    color = AppTheme.colors.secondaryText,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.sp,
                    style = AppTheme.typography.body
                )
            }
            21 -> with(p1 as LazyItemScope) {
                // fillParentMaxSize sizes the text to the lazy list's whole viewport instead of
                // its own height. The 20 dp vertical padding is applied inside that size.
                Text(
                    text = stringResource(R.string.no_data),
                    modifier = Modifier.fillParentMaxSize().padding(vertical = 20.dp),
                    color = AppTheme.colors.primaryText,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp,
                    style = AppTheme.typography.title
                )
            }
            22 -> AppComponents.NetworkImage(Modifier.fillMaxSize(), R.drawable.ic_official)
            23 -> AppComponents.TintedIcon(Modifier.fillMaxSize(), R.drawable.ic_coin)
            24 -> with(p1 as LazyItemScope) {
                // The column fills the list viewport and stacks from the top: a 227 dp gap, a 252
                // × 81 dp image, an 8 dp gap, then the hint text. The text therefore starts 227 +
                // 81 + 8 = 316 dp from the top.
                Column(
                    modifier = Modifier.fillParentMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(Modifier.fillMaxWidth().height(227.dp))
                    AppComponents.NetworkImage(Modifier.size(252.dp, 81.dp), R.drawable.pic_default_empty_white)
                    Spacer(Modifier.fillMaxWidth().height(8.dp))
                    Text(
                        text = stringResource(R.string.there_are_no_pinned_comments_right_now_stay_tuned),
                        modifier = Modifier,
                        color = AppTheme.colors.hintText,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp,
                        style = AppTheme.typography.body
                    )
                    Spacer(u2d1u2bd.u2071_2.ʻ(Modifier.fillMaxWidth(), 292.0f))
                }
            }
            25 -> {
                // Ids 25 and 26 both use ListDimens.loadingItemHeight for the row height, so the
                // spinner row and the end-of-list row take the same height.
                Box(
                    modifier = Modifier.fillMaxWidth().height(ListDimens.loadingItemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(30.dp),
                        color = AppTheme.colors.loadingIndicator,
                        strokeWidth = 2.dp
                    )
                }
            }
            26 -> {
                Box(
                    modifier = Modifier.fillMaxWidth().height(ListDimens.loadingItemHeight),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.no_more_data),
                        modifier = Modifier,
                        color = AppTheme.colors.hintText,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 14.sp,
                        style = AppTheme.typography.body
                    )
                }
            }
            27 -> {
                // p1 is the padding supplied by the enclosing slot. It is applied after
                // background, so the background colour also fills the padded edges.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background)
                        .padding(p1 as PaddingValues),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The dark or light splash animation is picked from the theme setting each
                    // time this branch composes.
                    val resId = if (ThemeSettings.isDarkTheme()) R.raw.pic_splashscreen_dark else R.raw.pic_splashscreen
                    // composition is null until the raw resource has loaded, and LottieAnimation
                    // draws nothing until then. After that it loops forever, cropped to a
                    // full-width area 500 dp tall.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.fillMaxWidth().height(500.dp),
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.Crop
                    )
                    // Pushes the logo to the bottom of the screen
                    Spacer(Modifier.fillMaxWidth().weight(1f, true))
                    // Logo image of 148 × 40 dp, kept 32 dp above the bottom edge.
                    AppComponents.NetworkImage(
                        Modifier.padding(bottom = 32.dp).size(148.dp, 40.dp),
                        R.drawable.pic_splashscreen_logo
                    )
                }
            }
            28 -> {
                // Same looping, cropped Lottie setup as the splash, but it fills whatever bounds
                // the caller gives and uses one raw file regardless of theme.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_streak_check))
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxSize(),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Crop
                )
            }
            1 -> with(p1 as LazyItemScope) {
                // Section header row with 24 dp above it and 16 dp side margins. animateItem again
                // requires the LazyItemScope receiver.
                SectionTitle(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .padding(horizontal = 16.dp)
                        .animateItem(),
                    stringResource(R.string.more_from_this_host)
                )
            }
            11 -> {
                // Ids 11, 15 and 16 delegate to other composables and ignore p1.
                ListEndFooter()
            }
            15 -> FeedbackInputData.EmptyLineText()
            16 -> AnimatedPanel()
            else -> {
                // Fallback for any id without its own branch: a centred 22 sp day-streak heading
                // across the full width.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(R.string.day_streak),
                        modifier = Modifier,
                        color = AppTheme.colors.streakText,
                        fontSize = 22.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 22.sp,
                        style = AppTheme.typography.headline
                    )
                }
            }
        }
    }
}
