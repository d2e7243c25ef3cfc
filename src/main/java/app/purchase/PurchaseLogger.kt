/*
 * Sends a purchase event through the Facebook app-events object held by logger, packing price, a
 * non-blank currency and a fixed platform tag into a Bundle. Whether quantity is given picks which
 * of two logging calls is made. Everything runs inside runCatching, including reading an unset
 * logger, so failures are silently dropped.
 */
package app.purchase

import android.os.Bundle

import callbacks.ServiceWrapper

import com.facebook.appevents.u2ce_2

object PurchaseLogger {

    lateinit var logger: ServiceWrapper

    fun logPurchase(
        eventName: String,
        quantity: Double? = null,
        price: Double? = null,
        currency: String?,
    ) {
        runCatching {
            val parameters = Bundle().apply {
                price?.let { putDouble("fb_price", it) }
                currency?.takeUnless { it.isBlank() }
                    ?.let {
                        putString("fb_currency", it)
                    }
                putString("platform", "android")
            }

            if (quantity == null) {
                (logger.value as u2ce_2).ʾ(parameters, eventName)
            } else {
                (logger.value as u2ce_2).ʿ(parameters, eventName, quantity)
            }
        }
    }

}
