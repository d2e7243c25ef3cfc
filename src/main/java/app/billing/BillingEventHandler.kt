/*
 * Connects Play Billing purchase callbacks to coroutines and reports purchase outcomes to
 * analytics and the user. onPurchasesUpdated starts a coroutine that calls the subclass's
 * handlePurchasesUpdated. processPurchases and loadPurchases run the purchase processor and the
 * subscription query on the IO dispatcher. The companion turns a price in micros into a decimal
 * amount for the purchase logger and the TikTok tracker, and turns billing response codes into
 * toast messages.
 */
package app.billing

import amen.blessed.app.R
import app.purchase.PurchaseLogger
import app.purchase.TikTokEventTracker
import offer.SubscriptionOffer as SellingProductOfferType
import app.support.PurchaseProcessor
import app.launch.AppCoroutineScope
import app.launch.ToastUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.tiktok.appevents.base.EventName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BillingEventHandler : BillingRepository() {
  abstract suspend fun handlePurchasesUpdated(billingResult: BillingResult, list: List<Purchase>)

  override suspend fun processPurchases(list: List<Purchase>) {
    // An empty batch returns at once and never reaches the processor.
    if (list.isEmpty()) return
    withContext(Dispatchers.IO) { purchaseProcessor.process(list) }
  }

  suspend fun loadPurchases(): Any? {
    return withContext(Dispatchers.IO) { querySubscriptions() }
  }

  override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>) {
    // The billing callback cannot suspend, so handling is launched on the app-wide scope, and the
    // callback returns before handling finishes.
    AppCoroutineScope.INSTANCE.launch { handlePurchasesUpdated(billingResult, list) }
  }

  val purchaseProcessor = PurchaseProcessor(9)

  companion object {
    fun logPurchaseEvent(offerType: SellingProductOfferType, productId: String, amountMicros: Long, currency: String) {
      // Branches on the enum ordinal. Ordinal 1 is logged as a trial, with the amount in the trial
      // slot and the subscribe slot null. Ordinals 0, 2 and 3 log identical subscribe events. For
      // example, 4990000 micros becomes 4.99.
      when (offerType.ordinal) {
        0 -> {
          val d = amountMicros / 1e6
          PurchaseLogger.logPurchase("af_subscribe", d, null, currency)
          TikTokEventTracker.trackEventName(EventName.SUBSCRIBE, productId, "newSubscription", null, currency, d, null)
        }
        1 -> {
          val d = amountMicros / 1e6
          PurchaseLogger.logPurchase("af_start_trial", null, d, currency)
          TikTokEventTracker.trackEventName(EventName.START_TRIAL, productId, "trial", null, currency, null, d)
        }
        2, 3 -> {
          val d = amountMicros / 1e6
          PurchaseLogger.logPurchase("af_subscribe", d, null, currency)
          TikTokEventTracker.trackEventName(EventName.SUBSCRIBE, productId, "newSubscription", null, currency, d, null)
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }

    fun showBillingError(billingResult: BillingResult) {
      val responseCode = billingResult.responseCode
      // OK (0) and ITEM_ALREADY_OWNED (7) show no toast. BILLING_UNAVAILABLE (3) asks the user to
      // stay signed in, NETWORK_ERROR (12) points to the network, and every other code gets the
      // generic message.
      if (responseCode == 0 || responseCode == 7) return
      val idR = if (responseCode != 3) {
        if (responseCode != 12) R.string.connection_failed else R.string.connection_failed_please_check_your_network
      } else R.string.connection_failed_please_keep_your_google_account_logged_in
      ToastUtils.showToastFromResource(idR)
    }
  }
}
