/*
 * Builds one BillingPurchasedResult for each Play Billing purchase, joining the device's locale
 * country, SIM country and Android ID with the purchase's own fields, and hands each record to
 * api.remove. Records are built and sent in list order, and the preference cache is written only
 * when at least one of those calls threw.
 */
package app.support

import android.content.Context
import android.provider.Settings
import android.telephony.TelephonyManager
import app.api.ApiService2
import app.billing.remove
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.model.BillingPurchasedOrderCache
import app.model.BillingPurchasedResult
import com.android.billingclient.api.Purchase
import com.facebook.appevents.u2c8_2
import java.util.Locale

/**
 * Reports bought subscriptions to the app's backend. Orders it does not take are kept in
 * AppPreferences.billingPurchasedOrderCache, which the startup sends again.
 */
class PurchaseProcessor(val index: Int) {
    suspend fun process(purchases: List<Purchase>) {
        val context = u2c8_2.application
        val api = ApiService2(AppCoroutineScope.INSTANCE)
        // All records are built before any is sent. runCatching keeps one failing call from
        // stopping the rest, and isFailure keeps only the records whose call threw.
        val unsent = purchases.map { order(context, it) }.filter { runCatching { api.remove(it) }.isFailure }
        if (unsent.isEmpty()) return
        // A missing cache counts as an empty list. New unsent orders go after the cached ones, and
        // duplicates are kept.
        val cached = AppPreferences.billingPurchasedOrderCache?.orders.orEmpty()
        AppPreferences.billingPurchasedOrderCache = BillingPurchasedOrderCache(cached + unsent)
    }

    private fun order(context: Context, purchase: Purchase): BillingPurchasedResult {
        // With no telephony service, the SIM country is an empty string.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
        return BillingPurchasedResult(
            Locale.getDefault().country, telephony?.simCountryIso.orEmpty(), deviceId,
            purchase.products.joinToString(), purchase.orderId.orEmpty(), purchase.packageName, purchase.purchaseTime,
            purchase.purchaseState, purchase.purchaseToken, purchase.quantity, purchase.isAutoRenewing, purchase.isAcknowledged
        )
    }
}
