/*
 * Composable rows and controls for the session bill and top-up dialogs: a label-and-value row, a
 * load-failure notice with retry, a thin loading strip, a full-width top-up button, and a grid
 * extension that emits one framed cell per product. Colours are read from appColors() on each
 * composition, so every piece follows the current theme. The grid keeps no selection of its own:
 * it compares each index with state.selectedProductIndex, and a tap hands the index and state to
 * ToggleItemAction.
 */
package app.blessing.ui3

import amen.blessed.app.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.audience.AudienceTopUpDialogViewState
import app.balance.BalanceDetail
import app.blessing.theme.AppTypography
import app.blessing.theme.appColors

/* Rows of the session bill and the top-up dialogs. */

/** One bill row: the label on the left, the value on the right (with a coin for amounts). */
@Composable
fun ActionButtonMenu(sessionStatus: Int, detail: String, costPerMinute: Boolean = false) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label only the width left after the coin and value are measured, so
        // a long label wraps instead of squeezing the value off the right edge.
        Text(
            text = stringResource(sessionStatus),
            modifier = Modifier.weight(1f),
            color = appColors().textSecondary.color,
            fontSize = 14.sp,
            style = AppTypography.regular,
        )
        // With the default false the value is plain text; only a true flag puts the coin before
        // it.
        if (costPerMinute) {
            // A null contentDescription keeps the coin out of accessibility output, leaving the
            // value text to carry the meaning.
            Image(painterResource(R.drawable.ic_coin), contentDescription = null, modifier = Modifier.padding(end = 2.dp).size(14.dp))
        }
        Text(text = detail, color = appColors().textPrimary.color, fontSize = 14.sp, style = AppTypography.emphasized)
    }
}

/** The load-failed notice with its retry button. */
@Composable
fun ErrorView(onRetry: () -> Any?) {
    Column(Modifier.fillMaxWidth().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(R.string.network_error_please_check_your_connection), color = appColors().textSecondary.color, fontSize = 14.sp)
        // The retry action is a clickable Text rather than a Button, and whatever onRetry returns
        // is ignored.
        Text(
            text = stringResource(R.string.retry),
            modifier = Modifier.padding(top = 12.dp).clickable { onRetry() },
            color = appColors().primary.color,
            fontSize = 16.sp,
        )
    }
}

/** The strip shown while the offers load. */
@Composable
fun LoadingIndicator(modifier: Modifier) {
    // With no progress value the bar runs indeterminate; the height is applied after the caller's
    // modifier, so the caller controls width and placement.
    LinearProgressIndicator(modifier = modifier.height(2.dp), color = appColors().primary.color)
}

/** The "top up now" button under the offers. */
@Composable
fun ActionRowLayout(modifier: Modifier, onClickTopUpNow: () -> Unit) {
    // clip comes before background and clickable so both the fill and the touch ripple keep the
    // rounded corners; moving clip later would show a square fill.
    Box(
        modifier
            .fillMaxWidth()
            .height(48.dp)
            .clip(RoundedCornerShape(22.dp))
            .background(appColors().primaryButton.color)
            .clickable(onClick = onClickTopUpNow),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = stringResource(R.string.top_up), color = appColors().primaryButtonText.color, fontSize = 16.sp, style = AppTypography.emphasized)
    }
}

/**
 * The offers of the top-up dialog, one cell each: the coins (the offer's, with its badge, when it
 * has one) and the store price; the selected one is framed, a tap selects it (ToggleItemAction 0).
 */
fun LazyGridScope.topUpOptions(state: BalanceDetail, viewModel: AudienceTopUpDialogViewState) {
    // No key is given, so cells are identified by position and a reordered list recomposes by
    // index.
    itemsIndexed(state.products) { index, product ->
        val selected = index == state.selectedProductIndex
        val offer = product.offer
        // Selection changes both border width and colour (2dp primary against 1dp divider);
        // clickable sits before padding so the padded area is tappable too.
        Column(
            Modifier
                .border(if (selected) 2.dp else 1.dp, if (selected) appColors().primary.color else appColors().divider.color, RoundedCornerShape(8.dp))
                .clickable { ToggleItemAction(index, 0, state).invoke() }
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (offer != null) {
                // The badge only appears for products whose offer is non-null.
                Text(text = offer.label, color = appColors().primaryButtonText.color, fontSize = 10.sp, modifier = Modifier.background(appColors().primary.color, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(R.drawable.ic_coin), contentDescription = null, modifier = Modifier.size(16.dp))
                // For example, a product with an offer shows offer.formattedAmount in place of
                // originalCoinsFormatted; with no offer the original coin count is shown.
                Text(text = offer?.formattedAmount ?: product.originalCoinsFormatted, color = appColors().textPrimary.color, fontSize = 16.sp, style = AppTypography.emphasized)
            }
            Text(text = product.formattedPrice, color = appColors().textSecondary.color, fontSize = 12.sp)
        }
    }
}
