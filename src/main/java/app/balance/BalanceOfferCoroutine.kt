/*
 * Runs one of four coroutine bodies against a MyBalanceViewModel, chosen by the integer kind. Kind
 * 0 forwards the gift card banner flow to an EventCollector, and kind 1 resets loading flags, runs
 * two top-up billing steps and then loads the balance. Kind 2 records that the retention offer was
 * discarded, closes the leave dialog and refreshes the page. Any other kind either shows that
 * dialog and records the showing, or just refreshes. Kinds 2 and up share two pieces of state: the
 * view model's retentionDialogState and AppPreferences.topUpRetentionRecord.
 */
package app.balance

import app.analytics2.PageRoute
import app.analytics2.TopUpRetentionPopup
import app.api.BaseViewModel
import app.dispatch2.EventCollector
import app.events.GiftCardEvents
import app.launch.AppPreferences
import app.model.TopUpRetentionRecord
import app.startup.CoroutineJob
import app.dispatch.DispatchTask
import app.time.TimeKeys
import app.achievement.ui.AnimationLambda as TrackParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BalanceOfferCoroutine(
    private val viewModel: MyBalanceViewModel,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    // Each kind runs one of the balance page's coroutine blocks.
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The collect call suspends until the flow completes or the scope is cancelled, so
                // this body stays alive as long as the flow does.
                GiftCardEvents.giftCardBannersFlow.collect(EventCollector(viewModel, 26))
            }

            1 -> {
                // Each withContext waits for its block, so the balance loads only after both
                // billing steps finish, and cancelJobs runs last.
                BaseViewModel.resetLoadingFlags(viewModel)
                withContext(Dispatchers.Default, DispatchTask(viewModel.topUpViewModel, 7))
                withContext(Dispatchers.Main.immediate, BillingSwitchTask(viewModel.topUpViewModel, false, 1))
                MyBalanceViewModel.loadBalance(viewModel)
                viewModel.cancelJobs()
            }

            2 -> {
                TopUpRetentionPopup.trackTopUpRetentionEvent(
                    PageRoute.MyBalancePage,
                    "top_up_offer_retain_pop",
                    "discard_offer_and_leave",
                    params = TrackParams(9) as (org.json.JSONObject) -> Unit
                )
                // The state is read, copied and written back. The copy keeps every other dialog
                // field, so only showLeaveDialog changes.
                val current = viewModel.retentionDialogState.value
                viewModel.retentionDialogState.value = current.copy(showLeaveDialog = false)
                MyBalanceViewModel.refreshBalance(viewModel)
            }

            else -> {
                // When shouldShowOffer is false, no dialog, tracking or record update happens.
                if (MyBalanceViewModel.shouldShowOffer(viewModel)) {
                    val current = viewModel.retentionDialogState.value
                    viewModel.retentionDialogState.value = current.copy(showLeaveDialog = true)
                    TopUpRetentionPopup.trackTopUpRetentionExposure(
                        PageRoute.MyBalancePage,
                        "top_up_offer_retain_pop",
                        null,
                        null,
                        null
                    )
                    // Remember each time the retention offer has been shown.
                    val preferences = AppPreferences
                    // A missing record counts as an empty list, so the first showing stores a list
                    // of one key.
                    val shown = preferences.topUpRetentionRecord?.days ?: emptyList()
                    val key = TimeKeys.current()
                    // The stored list is copied and a whole new record is assigned, so the
                    // preference setter gets the full list. Keys are never de-duplicated: two
                    // showings with the same key turn a stored list [a] into [a, k, k].
                    val updated = shown.toMutableList()
                    updated.add(key)
                    preferences.topUpRetentionRecord = TopUpRetentionRecord(updated)
                } else {
                    // With no offer to show, the page refreshes directly, just as it does after
                    // the offer is discarded in kind 2.
                    MyBalanceViewModel.refreshBalance(viewModel)
                }
            }
        }
    }
}
