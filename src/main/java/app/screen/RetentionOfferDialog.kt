/*
 * Draws an AlertDialog bound to a shared MutableState<Boolean>. The caller sets the state to true
 * to show the dialog, and every way of closing it writes false, which removes the dialog on the
 * next recomposition. The confirm path also starts the premium page, carrying fromPage in a
 * BillingPremiumPageNavigation extra keyed by that class's name.
 */
package app.screen

import amen.blessed.app.R
import amen.blessed.app.base.router.BillingPremiumPageNavigation
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.analytics2.PageRoute
import navigation.NavigationBuilder

/**
 * A retention offer while [visible] holds true: it invites to the premium page, or closes. Both
 * buttons close it.
 */
@Composable
internal fun RetentionOfferDialog(visible: MutableState<Boolean>, fromPage: PageRoute) {
    // Reading visible.value subscribes this composable to the state, so setting it true from
    // outside recomposes and shows the dialog; while it is false nothing is emitted.
    if (!visible.value) return
    // onDismissRequest covers back presses and taps outside the dialog, and it only clears the
    // state.
    AlertDialog(
        onDismissRequest = { visible.value = false },
        text = { Text(stringResource(R.string.not_sure_activate_free_trial_offer)) },
        confirmButton = {
            TextButton(onClick = {
                visible.value = false
                NavigationBuilder.build("BillingPremiumPage")
                    .putExtra(BillingPremiumPageNavigation::class.java.name, BillingPremiumPageNavigation(fromPage))
                    .start()
            }) { Text(stringResource(R.string.play_with_blessed_premium)) }
        },
        dismissButton = {
            TextButton(onClick = { visible.value = false }) { Text(stringResource(R.string.not_now)) }
        },
    )
}
