package app.blessing.tasks

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.anim.rememberPulseScale
import app.billing.flow.AdCloseButton
import app.billing.premium.PremiumFailedState
import app.dialog2.FontSizeRange
import app.dialog2.AppTheme

/** The premium page's pieces that PaywallKt names. */

fun selectPlan(activity: AppCompatActivity, state: PremiumFailedState, index: Int) = state.selectPlan(activity, index)

fun purchaseSelectedPlan(activity: AppCompatActivity, state: PremiumFailedState) = state.purchase(activity)

@Composable
fun rememberButtonPulse(): State<Float> = rememberPulseScale()

/** The page's close control: the first commit's [AdCloseButton]. */
@Composable
fun CloseButton(onClick: () -> Unit) = AdCloseButton(Modifier, onClick)

/** The free-trial card's row: the first commit's [OfferActivationNotice], its text and a switch showing whether the trial is on. */
@Composable
fun TrialToggleRow(checked: Boolean, onToggle: () -> Unit) =
    OfferActivationNotice(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), checked) { onToggle() }

/** A plan card's price, at the card's end. */
@Composable
fun PriceLabel(modifier: Modifier, price: String) {
    Row(modifier = modifier.fillMaxWidth().padding(end = 16.dp, top = 18.dp), horizontalArrangement = Arrangement.End) {
        Text(text = price, color = AppTheme.colors.textPrimary.color, fontSize = 16.sp, style = AppTheme.typography.body)
    }
}

/** A plan card's title and description in its row: the first commit's [ThreeWayComposableLambda] case 0 (the modifier is its own). */
@Composable
fun RowScope.IconLabel(modifier: Modifier, title: String, subtitle: String) =
    ThreeWayComposableLambda(title, subtitle, 0).invoke(this, currentComposer, 0)

/** A title and description (the label db.IconLabels draws). */
@Composable
fun IconLabel(modifier: Modifier, title: String, subtitle: String) {
    Column(modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(text = title, color = AppTheme.colors.textPrimary.color, fontSize = 16.sp, style = AppTheme.typography.body)
        if (subtitle.isNotEmpty()) {
            Text(text = subtitle, color = AppTheme.colors.textSecondary.color, fontSize = 12.sp, style = AppTheme.typography.caption)
        }
    }
}

/** A font size range from two TextUnits (FontSizeRange takes their packed longs). */
fun FontSizeRange(min: TextUnit, max: TextUnit): FontSizeRange = FontSizeRange(packed(min), packed(max))

private fun packed(unit: TextUnit): Long =
    (if (unit.type == TextUnitType.Em) 0x200000000L else 0x100000000L) or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
