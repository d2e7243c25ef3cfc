/*
 * Draws the lucky draw offer from the view model's UI state: a congratulation line, the offer's
 * formatted price, its plan text, a struck-through comparison price, a rounded purchase button and
 * a text link to leave. Nothing is drawn until the state holds an offer with details. After that,
 * each new state from the flow redraws the column. Taps go straight back to the view model:
 * purchase gets the hosting activity, and close takes no arguments.
 */
package amen.blessed.app.billing.internal.luck

import amen.blessed.app.R
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dialog2.AppTheme
import luckydraw.BillingLuckyDrawViewModel

/** The lucky draw page: the prize's prices, its purchase button and the way out. */
@Composable
fun LuckyDrawPage(viewModel: BillingLuckyDrawViewModel) {
    val state by viewModel.uiState.collectAsState()
    // While the state is null, or has no offer or no details, the page returns early and stays
    // blank except for nothing at all; it fills in on the recomposition after the details arrive.
    val prize = state?.offer?.details ?: return
    // The page must be hosted by an AppCompatActivity, because the purchase call needs that
    // activity; any other host context makes this cast throw.
    val activity = LocalContext.current as AppCompatActivity
    val colors = AppTheme.colors
    Box(modifier = Modifier.fillMaxSize().background(colors.background.color)) {
        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth().padding(horizontal = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.congrats_en), color = colors.textTitle.color, fontSize = 26.sp, style = AppTheme.typography.headline)
            Text(prize.formattedPrice, color = colors.accent.color, fontSize = 22.sp, style = AppTheme.typography.headline)
            Text(prize.planOffer, color = colors.textPrimary.color, textAlign = TextAlign.Center, style = AppTheme.typography.body)
            Text(
                prize.compareProductPrice,
                color = colors.textSecondary.color,
                textDecoration = TextDecoration.LineThrough,
                style = AppTheme.typography.body,
            )
            Box(
                modifier = Modifier.fillMaxWidth().height(54.dp).clip(RoundedCornerShape(30.dp))
                    .background(colors.primary.color).clickable { viewModel.purchase(activity) },
                contentAlignment = Alignment.Center,
            ) {
                // If the offer's button text is blank (empty or only spaces), the generic continue
                // string is shown instead.
                Text(
                    prize.buttonText.ifBlank { stringResource(R.string.continue_en) },
                    color = colors.onPrimary.color,
                    fontSize = 16.sp,
                    style = AppTheme.typography.headline,
                )
            }
            // Leaving is a plain clickable text rather than a button, so its touch area is only as
            // large as the text itself.
            Text(
                stringResource(R.string.discard_offer_and_leave),
                modifier = Modifier.clickable { viewModel.close() },
                color = colors.textHint.color,
                fontSize = 12.sp,
                style = AppTheme.typography.body,
            )
        }
    }
}
