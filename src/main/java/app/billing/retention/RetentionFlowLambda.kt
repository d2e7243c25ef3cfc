/*
 * Runs the retention-offer step on the home screen. It first refreshes the blessing manager on the
 * main thread, then reads the stored retain-offer record. If the record asks for the dialog, it
 * tries to show the retention offer; otherwise it may reset the purchase window. Whether or not
 * the offer shows, the stored action becomes NoShow, so the dialog is not requested again.
 */
package app.billing.retention

// Nothing in this program constructs this home-screen retention step (its one caller, SyveTiaWidgetUpdater's variant 5, which nothing constructs, builds it through the second constructor; the retention offer runs through BillingRetentionDialogActivity's RetentionLambda)

import amen.blessed.app.main.internal.MainActivity
import billingflow.BillingFlowState
import config.ConfigPathRegistry
import configpath.ConfigPaths
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launch.AppPreferences
import retainkeys.BillingRetainOfferRecordKeys
import app.model.LimitedTimeOffer
import app.model.LuckyDrawOffer
import app.model.NothingOffer
import app.model.RetainDialogActionType

internal class RetentionFlowLambda(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {

    /** SyveTiaWidgetUpdater variant 5's form: the offer is the stored record's, so [offer] is not read; [completion] is unused. */
    constructor(activity: MainActivity, offer: offer.OfferBase?, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(activity)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = activity.retainOfferStore
        val blessingManager = activity.blessingManager
        // Main.immediate runs the refresh on the main thread and skips a re-dispatch if the caller
        // is already there.
        withContext(Dispatchers.Main.immediate) {
            blessingManager.refresh()
        }

        val vm = activity.homeViewModel

        val record = store.getBillingRetainOfferRecord()
        val strategy = record?.offerStrategy
        val action = record?.retainDialogAction

        // Если нет стратегии или показ диалога не запрошен — сбрасываем окно покупки, когда ключ изменился
        if (strategy == null ||
            (action != RetainDialogActionType.NoForceShow &&
                    action != RetainDialogActionType.ForceShow)
        ) {
            val target = BillingRetainOfferRecordKeys.lastShownKey()
            if (AppPreferences.lastShownKey != target) {
                vm.resetPurchaseWindow()
            }
        } else {
            // The offer counts as shown only when the returned value is a BillingFlowState; any
            // other result takes the NoShow branch.
            val shown = vm.showRetentionOffer(null) is BillingFlowState

            if (!shown) {
                store.setRetainDialogActionType(RetainDialogActionType.NoShow)
            } else {
                ConfigPathRegistry.register(ConfigPaths.parse("*discountConfig.*popUp.preFlowPlan"))
                store.setRetainDialogActionType(RetainDialogActionType.NoShow)
                // Each strategy type maps to the name that gets logged; OfferBase is open, so any
                // other type throws.
                val strategyName = when (strategy) {
                    NothingOffer.INSTANCE -> "none"
                    LuckyDrawOffer.INSTANCE -> "lucky_draw"
                    is LimitedTimeOffer -> "surprise"
                    else -> throw NoWhenBranchMatchedException()
                }
                vm.logRetentionShown(strategyName.toString())
            }
        }

        // Every path reaches this call, including when no offer was shown.
        vm.finishRetentionFlow()
    }
}
