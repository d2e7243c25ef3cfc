/*
 * Reports events to the TikTok Business SDK as TTBaseEvent objects with JSON properties.
 * trackEvent does the work: it fills standard keys from whichever optional arguments are given,
 * lets a callback add more, then sends the event. The other two methods only fix some arguments
 * and forward to it. Any exception while building or sending is swallowed by runCatching.
 */
package app.purchase

import app.json.putOptionalNumber
import app.json.putOptionalString

import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.EventName
import com.tiktok.appevents.base.TTBaseEvent

import org.json.JSONObject

object TikTokEventTracker {

    fun trackEvent(
        eventName: String,
        contentId: String?,
        contentType: String?,
        description: String?,
        currency: String?,
        value: Double?,
        price: Double?,
        callback: (JSONObject.() -> Unit)?,
    ) {
        runCatching {
            val properties = JSONObject().apply {
                putOptionalString(name = "content_id", value = contentId)
                putOptionalString(name = "content_type", value = contentType)
                putOptionalString(name = "description", value = description)
                putOptionalString(name = "currency", value = currency)
                putOptionalNumber(name = "value", value = value)
                putOptionalNumber(name = "price", value = price)
            }

            // The callback runs after the standard keys are written, so it sees and can extend the
            // same object before it is sent.
            callback?.invoke(properties)

            TikTokBusinessSdk.trackTTEvent(
                TTBaseEvent(
                    eventName,
                    properties,
                    "",
                ),
            )
        }
    }

    /**
     * The enum's toString() becomes the event name; contentType and currency are required here,
     * and no callback is passed.
     */
    fun trackEventName(
        name: EventName,
        contentId: String? = null,
        contentType: String,
        description: String? = null,
        currency: String,
        value: Double? = null,
        price: Double? = null,
    ) {
        trackEvent(
            eventName = name.toString(),
            contentId = contentId,
            contentType = contentType,
            description = description,
            currency = currency,
            value = value,
            price = price,
            callback = null,
        )
    }

    // Bit 4 of defaultsMask drops the content type, bit 0x80 drops the callback.
    fun trackCoinsTopUp(
        eventName: String,
        contentId: String?,
        currency: String?,
        value: Double?,
        callback: QuantityLambda?,
        defaultsMask: Int,
    ) {
        // Description and price are always null. For example, a mask of 0x84 sends no content type
        // and no callback, while 0 sends contentType "coinsTopUp" and the callback.
        trackEvent(
            eventName = eventName,
            contentId = contentId,
            contentType = if ((defaultsMask and 4) != 0) null else "coinsTopUp",
            description = null,
            currency = currency,
            value = value,
            price = null,
            callback = if ((defaultsMask and 0x80) != 0) null else callback,
        )
    }

}
