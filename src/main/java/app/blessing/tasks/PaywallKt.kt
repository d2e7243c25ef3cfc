/*
 * Draws a premium paywall screen in Jetpack Compose from a PremiumFailedState. PaywallRoute picks
 * one of two layouts from the state's layout ordinal. Both layouts stack a looping banner, a
 * headline with feature rows, a list of plan cards, a purchase button, a terms/privacy/restore
 * footer and a close button that fades in after a delay. Plan taps and the purchase button call
 * selectPlan and purchaseSelectedPlan with the hosting activity. Restore and close invoke the
 * callbacks carried in state.actions.
 */
package app.blessing.tasks

import amen.blessed.app.R
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.blessing.billing.ActionCallback
import app.billing.premium.PremiumFailedState
import app.blessing.ui3.openPrivacyPolicy
import app.blessing.ui3.openTermsOfService
import app.ui.composables.ActionIcon
import app.dialog2.AppTheme
import app.ui.composables.noRippleClickable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay

/**
 * Fades the close button in once delayMs has elapsed. For example, delayMs 3000 keeps it hidden
 * for three seconds, then it fades in over 400 ms. A value of 0 or less starts it visible, so
 * AnimatedVisibility shows it without running the enter animation. Visibility is only ever set to
 * true here, so once shown the button never hides again.
 */
@Composable
fun FadeInPanel(
    modifier: Modifier,
    delayMs: Long,
    onClose: ActionCallback
) {
    // Visible right away when there is no delay.
    var visible by remember { mutableStateOf(delayMs <= 0L) }

    // Keyed on delayMs, so a new delay restarts the wait. The coroutine is cancelled if the panel
    // leaves composition before the delay ends, and the button then stays hidden.
    LaunchedEffect(delayMs) {
        if (delayMs > 0L) {
            delay(delayMs)
            visible = true
        }
    }

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(animationSpec = tween(durationMillis = 400, easing = EaseInOut)),
        exit = fadeOut(animationSpec = tween(durationMillis = 400, easing = EaseInOut))
    ) {
        CloseButton(onClick = onClose)
    }
}

/**
 * Layout variant that can show a trial switch card above the plans and takes the caption and
 * button text from the selected plan. The state is wrapped with rememberUpdatedState so that click
 * lambdas and the derived flags read the latest PremiumFailedState, not the one captured at first
 * composition.
 */
@Composable
fun PaywallContent(state: PremiumFailedState) {
    // The composition must be hosted directly by an AppCompatActivity. Any other context type
    // makes this cast throw ClassCastException.
    val activity = LocalContext.current as AppCompatActivity
    val currentState = rememberUpdatedState(state)
    // remember has no keys, yet these flags stay current: derivedStateOf reads currentState, a
    // State object, and recomputes when a new state arrives. Readers recompose only when the
    // boolean itself changes.
    val isTrialEnabled = remember { derivedStateOf { currentState.value.isTrialEnabled } }
    val showTrialOption = remember { derivedStateOf { currentState.value.hasTrialOption } }

    Box(modifier = Modifier.fillMaxSize()) {
        PromoBanner(modifier = Modifier.align(Alignment.TopCenter))

        Column(
            modifier = Modifier.align(Alignment.TopCenter).fillMaxSize().statusBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The column is offset by the status bar inset plus 149 dp but the banner is not, so
            // the headline starts over the banner's lower part.
            Spacer(modifier = Modifier.fillMaxWidth().height(149.dp))
            BenefitsList()
            Spacer(modifier = Modifier.fillMaxWidth().height(48.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (showTrialOption.value) {
                    // Each tap asks for the opposite of the current flag. The same lambda serves
                    // both the whole card and the row's switch, so either one flips the trial the
                    // same way.
                    val onTrialToggle: () -> Unit = { currentState.value.toggleTrial(!isTrialEnabled.value) }
                    SelectableCard(
                        modifier = Modifier.noRippleClickable(onTrialToggle).fillMaxWidth(),
                        selected = isTrialEnabled.value,
                        leading = {},
                        trailing = { TrialToggleRow(checked = isTrialEnabled.value, onToggle = onTrialToggle) }
                    )
                }

                // Selection is by position. A plan is highlighted when its index equals
                // state.selected, and a tap passes that index to selectPlan together with the
                // activity.
                currentState.value.plans.forEachIndexed { index, plan ->
                    val isSelected = currentState.value.selected == index
                    PlanOption(
                        title = plan.title,
                        subTitle = plan.description,
                        price = plan.price,
                        isSelected = isSelected,
                        onClick = { selectPlan(activity, currentState.value, index) }
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))

            // minLines 2 reserves two lines so a one-line caption keeps the same height.
            // animateContentSize animates any height change when the selected plan changes.
            Text(
                text = currentState.value.selectedPlan().caption,
                modifier = Modifier.animateContentSize(),
                color = AppTheme.colors.textSecondary.color,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 12.sp,
                minLines = 2,
                style = AppTheme.typography.caption
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

            ActionButton(
                text = currentState.value.selectedPlan().buttonText,
                onClick = { purchaseSelectedPlan(activity, currentState.value) }
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

            PaywallFooter(onRestoreClick = currentState.value.actions.onRestore)

            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
        }

        // Declared after the column so it draws on top of it, pinned top-left below the status
        // bar.
        FadeInPanel(
            modifier = Modifier.align(Alignment.TopStart).statusBarsPadding().padding(start = 19.dp, top = 16.dp),
            delayMs = currentState.value.closeDelay,
            onClose = currentState.value.actions.onClose
        )
    }
}

/**
 * Chooses a layout by the position of state.layout in its enum. The first constant gives
 * PaywallOptionsContent, the second gives PaywallContent, and any other position throws
 * NoWhenBranchMatchedException.
 */
@Composable
fun PaywallRoute(state: PremiumFailedState) {
    when (state.layout.ordinal) {
        0 -> PaywallOptionsContent(state)
        1 -> PaywallContent(state)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Layout variant without the trial card or caption. It reads the passed state directly, so its
 * lambdas capture the state of the current composition. The button always shows the fixed continue
 * string rather than plan-specific text.
 */
@Composable
fun PaywallOptionsContent(state: PremiumFailedState) {
    val activity = LocalContext.current as AppCompatActivity

    Box(modifier = Modifier.fillMaxSize()) {
        PromoBanner(modifier = Modifier.align(Alignment.TopCenter))

        Column(
            modifier = Modifier.align(Alignment.TopCenter).statusBarsPadding().fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.fillMaxWidth().height(149.dp))
            BenefitsList()
            // The gaps here (77 dp above the plans, 80 dp below) are larger than in
            // PaywallContent, which also has to fit the trial card and caption.
            Spacer(modifier = Modifier.fillMaxWidth().height(77.dp))

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                state.plans.forEachIndexed { index, plan ->
                    val isSelected = state.selected == index

                    PlanOption(
                        title = plan.title,
                        subTitle = plan.description,
                        price = plan.price,
                        isSelected = isSelected,
                        onClick = { selectPlan(activity, state, index) }
                    )
                }
            }

            Spacer(modifier = Modifier.fillMaxWidth().height(80.dp))

            ActionButton(
                text = stringResource(R.string.continue_en),
                onClick = { purchaseSelectedPlan(activity, state) }
            )

            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
            PaywallFooter(onRestoreClick = state.actions.onRestore)
            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
        }

        FadeInPanel(
            modifier = Modifier.align(Alignment.TopStart).statusBarsPadding().padding(start = 19.dp, top = 16.dp),
            delayMs = state.closeDelay,
            onClose = state.actions.onClose
        )
    }
}

/**
 * Three text links centered as a group, 4 dp apart, with thin 1x10 dp hint-coloured bars between
 * them. Only the restore link takes an outside callback.
 */
@Composable
fun PaywallFooter(
    onRestoreClick: ActionCallback
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextLinkButton(
            textRes = R.string.terms_of_service_en,
            onclick = { openTermsOfService() }
        )
        Box(modifier = Modifier.size(1.dp, 10.dp).background(AppTheme.colors.textHint.color))
        TextLinkButton(
            textRes = R.string.privacy_policy_en,
            onclick = { openPrivacyPolicy() }
        )
        Box(modifier = Modifier.size(1.dp, 10.dp).background(AppTheme.colors.textHint.color))
        TextLinkButton(
            textRes = R.string.restore_purchase_en,
            onclick = onRestoreClick
        )
    }
}

/**
 * Feature line: a 14 dp check icon, then text that fills the rest of the width. It is indented 24
 * dp to line up with the headline in BenefitsList.
 */
@Composable
fun FeatureRow(
    @StringRes textRes: Int
) {
    Row(
        modifier = Modifier.padding(start = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionIcon(modifier = Modifier.size(14.dp), icon = R.drawable.icon_check)
        Text(
            text = stringResource(textRes),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.textPrimary.color,
            fontSize = 13.sp,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body
        )
    }
}

@Composable
fun PromoBanner(modifier: Modifier) {

    // A fixed 236 dp box. The bottom 107 dp gradient is drawn over the animation because it is
    // declared after it.
    Box(modifier = modifier.fillMaxWidth().height(236.dp)) {

        // The composition is null until the raw resource has loaded, and nothing is drawn until
        // then. Once loaded, it loops forever, cropped to fill the box.
        val banner by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.pic_pre_banner))

        LottieAnimation(
            composition = banner,
            modifier = Modifier.fillMaxSize(),
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop
        )

        // Fades the bottom of the banner into the background.
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(107.dp)
                .background(
                    Brush.verticalGradient(
                        0f to Color.Transparent,
                        1f to AppTheme.colors.background.color
                    )
                )
        )
    }
}

/**
 * A plan card puts the title and subtitle inside the bordered row and overlays the price through
 * the leading slot.
 */
@Composable
fun PlanOption(
    title: String,
    subTitle: String,
    price: String,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // noRippleClickable comes before SelectableCard's own padding, so the 32 dp side margins are
    // tappable too.
    SelectableCard(
        modifier = Modifier.fillMaxWidth().noRippleClickable(onClick),
        selected = isSelected,
        leading = { PriceLabel(modifier = Modifier, price = price) },
        trailing = { IconLabel(modifier = Modifier, title = title, subtitle = subTitle) }
    )
}

/**
 * Card on a surface with 12 dp rounded corners. The border switches between accent and surface
 * colour, so an unselected card shows no visible ring and a selected one shows a 2 dp accent ring.
 * trailing fills the row. leading is emitted after the row inside the Box, so it is drawn on top
 * of the row at the box's top-start corner unless it aligns itself.
 */
@Composable
fun SelectableCard(
    modifier: Modifier,
    selected: Boolean,
    leading: @Composable BoxScope.() -> Unit,
    trailing: @Composable RowScope.() -> Unit
) {
        Box(modifier = modifier.padding(horizontal = 32.dp)) {
            val borderColor = if (selected) AppTheme.colors.accent.color else AppTheme.colors.surface.color
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppTheme.colors.surface.color, RoundedCornerShape(12.dp))
                    .border(BorderStroke(2.dp, borderColor), RoundedCornerShape(12.dp)),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                trailing()
            }
            leading()
        }
}

// Emits straight into the caller's column; it has no container of its own.
@Composable
fun BenefitsList() {
    // Headline text that shares the 24 dp start inset with the feature rows below it.
    Text(
        text = stringResource(R.string.unlock_ultimate_peace_with_god_s_guidance),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        color = AppTheme.colors.textTitle.color,
        fontSize = 26.sp,
        textAlign = TextAlign.Start,
        lineHeight = 34.sp,
        style = AppTheme.typography.headline
    )
    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    FeatureRow(textRes = R.string.daily_guided_prayers)
    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    FeatureRow(textRes = R.string.bible_study_without_ads)
    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    FeatureRow(textRes = R.string.unlimited_questions_every_day)
    Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
    FeatureRow(textRes = R.string.curated_audio_plans_to_live_divinely)
}

/**
 * Full-width pill button. The scale from rememberButtonPulse is applied after the size is laid
 * out, so scaling changes only the drawing and does not shift neighbouring items.
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit
) {
        val scale by rememberButtonPulse()
        // clip comes before background and clickable, so both the fill and the touch feedback are
        // confined to the 30 dp rounded shape.
        Box(
            modifier = Modifier
                .padding(horizontal = 38.dp)
                .fillMaxWidth()
                .height(54.dp)
                .scale(scale, scale)
                .clip(RoundedCornerShape(30.dp))
                .background(AppTheme.colors.primary.color)
                .clickable(onClick = onClick)
        ) {
            Text(
                text = text,
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.onPrimary.color,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.headline
            )
            // The arrow is aligned to the end inside the same Box, so it overlays the centered
            // label rather than pushing it aside.
            ActionIcon(
                modifier = Modifier.align(Alignment.CenterEnd).padding(end = 12.dp).size(24.dp),
                icon = R.drawable.ic_arrow_right_white
            )
        }
}

/**
 * Small hint-coloured text link without ripple. Its lineHeight equals its fontSize, keeping each
 * link to one tight 10 sp line.
 */
@Composable
fun TextLinkButton(
    @StringRes textRes: Int,
    onclick: () -> Unit
) {
    Text(
        text = stringResource(textRes),
        modifier = Modifier.noRippleClickable(onclick),
        color = AppTheme.colors.textHint.color,
        fontSize = 10.sp,
        lineHeight = 10.sp,
        style = AppTheme.typography.body
    )
}
