/*
 * Copies room, host, payment-status and gift properties from the constructor into the JSONObject
 * given to invoke, through JsonFields, and returns Unit; a null or non-JSONObject argument makes
 * the cast throw first.
 */
package app.analytics2

import org.json.JSONObject

import callback.Callback

import json.JsonFields

class RoomEventTracker2(
    val `$screen_name`: String,
    val room_id: String,
    val host_id: String,
    val is_first_time: Boolean,
    val is_first_payment: Boolean,
    val gift_donation_visibility: Boolean,
    val gift_countdown: Long?,
    val gift_id: String,
    val top_up_coins: Double?,
    val admin_coins: Double?,
    val bonus_coins: Double?
) : Callback {
    override fun invoke(obj: Any?): Any? {
        val jsonObject = obj as JSONObject
        // The escaped key is the literal $screen_name, leading dollar sign included, unlike the
        // plain room_id and host_id keys.
        JsonFields.putString(jsonObject, "\$screen_name", `$screen_name`)
        JsonFields.putString(jsonObject, "room_id", room_id)
        JsonFields.putString(jsonObject, "host_id", host_id)
        JsonFields.putBoolean(jsonObject, "is_first_time", java.lang.Boolean.valueOf(is_first_time))
        JsonFields.putBoolean(jsonObject, "is_first_payment", java.lang.Boolean.valueOf(is_first_payment))
        JsonFields.putBoolean(
            jsonObject,
            "gift_donation_visibility",
            java.lang.Boolean.valueOf(gift_donation_visibility)
        )
        // gift_countdown and the three coin amounts below are nullable and go to putNumber
        // unchanged; no default is substituted here.
        JsonFields.putNumber(jsonObject, "gift_countdown", gift_countdown)
        JsonFields.putString(jsonObject, "gift_id", gift_id)
        JsonFields.putNumber(jsonObject, "top_up_coins", top_up_coins)
        JsonFields.putNumber(jsonObject, "admin_coins", admin_coins)
        JsonFields.putNumber(jsonObject, "bonus_coins", bonus_coins)
        return Unit
    }
}
