/*
 * Shows the premium page by switching on the view model's state, and routes away once the view
 * model signals leaving. The failed state is passed whole to the paywall route. The pending state
 * draws the connection error with a retry button. The idle state draws only the background. The
 * extension collects the leave flow and suspends for as long as the caller's coroutine runs.
 */
package amen.blessed.app.billing.internal.premium

import amen.blessed.app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.billing.premium.PremiumFailedState
import app.billing.premium.PremiumIdleState
import app.billing.premium.PremiumPendingState
import app.blessing.tasks.PaywallRoute
import app.dialog2.AppTheme
import premium.BillingPremiumViewModel

/** The premium page: the plans once loaded, a retry when they could not be. */
@Composable
fun BillingPremiumPage(activity: BillingPremiumActivity, viewModel: BillingPremiumViewModel) {
    val state by viewModel.uiState.collectAsState()
    Box(modifier = Modifier.fillMaxSize().background(AppTheme.colors.background.color)) {
        // The state is bound to a local so that smart casts can reach current.onRetry inside the
        // branch; a delegated property cannot be smart cast.
        when (val current = state) {
            is PremiumFailedState -> PaywallRoute(current)
            is PremiumPendingState -> Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.failed_to_connect_please_retry), color = AppTheme.colors.textPrimary.color)
                TextButton(onClick = current.onRetry) { Text(stringResource(R.string.retry_en)) }
            }
            PremiumIdleState -> Unit
        }
    }
}

/** Goes on from the page each time the view model says so (closed, or premium owned). */
suspend fun BillingPremiumActivity.launchCollectPurchasePage() {
    // Suspends until the leave flow completes and calls routeAfterBilling on every emission, so
    // two emissions route twice.
    viewModel.leave.collect { BillingPremiumActivity.routeAfterBilling(this) }
}
