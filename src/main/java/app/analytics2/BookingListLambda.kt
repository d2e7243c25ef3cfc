/*
 * Writes booking-list event properties, held from construction, into the JSONObject passed to
 * invoke via JsonFields, and returns Unit; the same instance can fill any number of objects.
 */
package app.analytics2

import org.json.JSONObject

import callback.Callback

import json.JsonFields

class BookingListLambda(
    val `$source`: PageRoute,
    val `$is_offer`: Boolean,
    val `$offer_type`: String,
    val `$coins_amount`: Double,
    val `$page_style`: String,
    val `$product_id`: String,
    val `$action`: String,
    val `$currency`: String,
    val `$price`: Long
) : Callback {
    override fun invoke(obj: Any?): Any? {
        // A null or non-JSONObject argument makes this cast throw before any field is written.
        val jsonObject = obj as JSONObject
        JsonFields.putObject(jsonObject, "source", `$source`)
        JsonFields.putBoolean(jsonObject, "is_offer", `$is_offer`)
        JsonFields.putString(jsonObject, "offer_type", `$offer_type`)
        JsonFields.putNumber(jsonObject, "coins_amount", `$coins_amount`)
        JsonFields.putString(jsonObject, "page_style", `$page_style`)
        // Written as false on every call; no constructor value controls it.
        JsonFields.putBoolean(jsonObject, "is_free_coupon_exist", java.lang.Boolean.valueOf(false))
        JsonFields.putString(jsonObject, "product_id", `$product_id`)
        // The action value goes under the key result.
        JsonFields.putString(jsonObject, "result", `$action`)
        JsonFields.putString(jsonObject, "currency", `$currency`)
        JsonFields.putNumber(jsonObject, "price", `$price`)
        return Unit
    }
}
