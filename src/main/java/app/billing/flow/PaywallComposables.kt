/*
 * Draws a full-screen paywall in Jetpack Compose from a billing view model's UI state.
 * BillingAdContent collects the view model's uiState and, only while it is a ReadyState, passes it
 * to PaywallContent. PaywallContent layers a banner image, a column with the title, subtitle,
 * benefit card, pulsing purchase button, note and legal links, and a close button on top. Title,
 * subtitle, button text and the purchase, restore and close callbacks come from the ReadyState,
 * while fixed copy comes from string resources. A purchase is started with the hosting
 * AppCompatActivity, taken from LocalContext.
 */
package app.billing.flow

import amen.blessed.app.R
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.anim.rememberPulseScale
import app.billing.state.BillingViewModel
import app.billing.state.ReadyState
import app.ui.common.AppTypography
import app.ui.common.ContentWindowInsets
import app.ui.common.appColors
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import app.launcher.invokeComposable

/**
 * The 24dp size is set before clickable, so the tap target is exactly the 24dp icon.
 */
@Composable
fun AdCloseButton(modifier: Modifier, onClick: () -> Unit) {
    Image(
        painter = painterResource(id = R.drawable.ic_ad_closure_white),
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .clickable(onClick = onClick)
    )
}

@Composable
fun BillingAdContent(billingAdViewModel: BillingViewModel) {
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(appColors().background.color),
        containerColor = Color.Transparent,
        contentWindowInsets = ContentWindowInsets
    ) {
        // Collected inside the Scaffold content, so a new state recomposes only this block; any
        // state that is not a ReadyState leaves just the background colour on screen.
        val state = billingAdViewModel.uiState.collectAsState().value
        if (state is ReadyState) {
            PaywallContent(state)
        }
    }
}

@Composable
fun PaywallContent(readyState: ReadyState) {
    // Children of a Box draw in order, so the banner sits at the back, the column over it, and the
    // close button last and on top, taking taps where it overlaps the column.
    Box(modifier = Modifier.fillMaxSize()) {
        Image(
            painter = painterResource(id = R.drawable.pic_ad_banner),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(430.dp)
        )

        Column(
            modifier = Modifier
                .statusBarsPadding()
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pushes the title down into the 430dp banner: below the status-bar inset, the 72dp
            // title box spans 270dp to 342dp, then 22dp of bottom padding follows before the
            // subtitle.
            Spacer(modifier = Modifier.fillMaxWidth().height(270.dp))

            TitleText(Modifier.padding(bottom = 22.dp), readyState.title)

            SubtitleText(readyState.subtitle)

            Spacer(modifier = Modifier.fillMaxWidth().height(46.dp))

            PaywallBenefits()

            Spacer(modifier = Modifier.fillMaxWidth().height(42.dp))

            PurchaseButton(readyState.buttonText, readyState.onPurchase)

            Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))

            NoCommitmentNote()

            Spacer(modifier = Modifier.fillMaxWidth().height(22.dp))

            LegalLinks(readyState.onRestore)

            Spacer(modifier = Modifier.fillMaxWidth().height(10.dp))
        }

        // Uses its own statusBarsPadding because it is a sibling of the column, not inside it, so
        // it does not inherit the column's inset.
        AdCloseButton(
            Modifier
                .statusBarsPadding()
                .padding(start = 24.dp, top = 10.dp),
            readyState.onClose
        )
    }
}

@Composable
fun TitleText(modifier: Modifier, text: String) {
    // The passed modifier comes first, so the caller's bottom padding falls outside the 72dp box,
    // while the 30dp horizontal padding is inside it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(72.dp)
            .padding(horizontal = 30.dp),
        contentAlignment = Alignment.BottomCenter
    ) {
        // StepBased auto-size picks the largest size from 18sp to 48sp that fits the box, which is
        // the screen width less 60dp and 72dp high; BottomCenter keeps short titles resting on the
        // box's lower edge.
        Text(
            text = text,
            modifier = Modifier,
            color = appColors().title.color,
            autoSize = TextAutoSize.StepBased(minFontSize = 18.sp, maxFontSize = 48.sp),
            textAlign = TextAlign.Center,
            style = AppTypography.title
        )
    }
}

@Composable
fun PaywallBenefits() {
    // Modifier order matters: the 48dp outer padding comes before the background, so the card is
    // the screen width less 96dp, and its content is then inset 24dp on the left and 6dp on the
    // right.
    Column(
        modifier = Modifier
            .padding(horizontal = 48.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(appColors().cardBackground.color)
            .padding(start = 24.dp, top = 21.dp, end = 6.dp, bottom = 21.dp),
        verticalArrangement = Arrangement.spacedBy(22.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        BenefitRow(R.string.enjoy_blessed_without_ads)

        BenefitRow(R.string.unlock_all_daily_verse_audio)
    }
}

@Composable
fun SubtitleText(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(horizontal = 40.dp),
        color = appColors().subtitle.color,
        fontSize = 15.sp,
        textAlign = TextAlign.Center,
        lineHeight = 20.sp,
        style = AppTypography.body
    )
}

@Composable
fun NoCommitmentNote() {
    // A line height equal to the 14sp font size keeps wrapped lines tightly packed.
    Text(
        text = stringResource(R.string.no_commitment_cancel_anytime),
        modifier = Modifier,
        color = appColors().textSecondary.color,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        lineHeight = 14.sp,
        style = AppTypography.body
    )
}

@Composable
fun BenefitRow(textRes: Int) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_paywall_check),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )

        Text(
            text = stringResource(textRes),
            modifier = Modifier,
            color = appColors().textPrimary.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            lineHeight = 16.sp,
            style = AppTypography.body
        )
    }
}

/**
 * The pulse scale is applied before clip, so the rounded background grows and shrinks with it;
 * scale is a draw-time transform and does not change the 54dp height used for layout.
 */
@Composable
fun PurchaseButton(text: String, onPurchase: (AppCompatActivity) -> Unit) {
    // Requires the composition to be hosted by an AppCompatActivity; the cast throws
    // ClassCastException otherwise.
    val activity = LocalContext.current as AppCompatActivity
    val scale = rememberPulseScale().value
    // Keeps one click lambda across recompositions, rebuilt only when onPurchase or activity
    // changes, so clickable does not get a new function on every recomposition.
    val onClick = remember(onPurchase, activity) { { onPurchase(activity) } }
    Box(
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()
            .height(54.dp)
            .scale(scale, scale)
            .clip(RoundedCornerShape(30.dp))
            .background(appColors().buttonBackground.color)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The background colour is reused for the label, so the text contrasts with the button
        // colour.
        Text(
            text = text,
            modifier = Modifier,
            color = appColors().background.color,
            fontSize = 16.sp,
            textAlign = TextAlign.Center,
            lineHeight = 16.sp,
            style = AppTypography.button
        )
    }
}

@Composable
fun LegalLinks(onRestore: () -> Unit) {
    // spacedBy puts 3dp between every child, dividers included, so each link sits 3dp from a
    // divider; the row wraps its content and is centred by the parent column's CenterHorizontally.
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(3.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember keeps the same no-op lambda across recompositions.
        LinkText(R.string.terms_of_service_en, remember { { } })
        // A 1dp by 10dp bar in the hint colour, matching the 10sp link text height.
        Box(
            modifier = Modifier
                .size(1.dp, 10.dp)
                .background(appColors().textHint.color)
        )
        LinkText(R.string.privacy_policy_en, remember { { } })
        Box(
            modifier = Modifier
                .size(1.dp, 10.dp)
                .background(appColors().textHint.color)
        )
        // Only this link receives a callback from the ReadyState.
        LinkText(R.string.restore_purchase_en, onRestore)
    }
}

@Composable
fun LinkText(textRes: Int, onClick: () -> Unit) {
    // clickable is on the Text itself, so the tap area is only the text's own bounds, about one
    // 10sp line high.
    Text(
        text = stringResource(textRes),
        modifier = Modifier.clickable(onClick = onClick),
        color = appColors().textHint.color,
        fontSize = 10.sp,
        lineHeight = 10.sp,
        style = AppTypography.body
    )
}

/** PaywallComposables as compiled code calls it (app.ui.compose.ActionInvoker), with its composer. */
object PaywallComposables {
    /**
     * The paywall's piece that shows the string resource [textRes]. The first commit's body is nowhere in the tree: showing the string
     * resource [textRes] is all its one call settles; the rest of what it drew is not known.
     */
    @JvmStatic
    fun Paywall(textRes: Int, composer: Composer, changed: Int) =
        invokeComposable({ Text(stringResource(textRes)) }, composer, changed)
}
