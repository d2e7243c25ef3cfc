/*
 * Pairs a device id with an access token under JSON keys of the same names; equality requires both
 * to match.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BindFcmToken(
    @field:SerializedName("deviceId")
    val deviceId:String,
    @field:SerializedName("accessToken")
    val accessToken:String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindFcmToken) return false

        if (deviceId != other.deviceId) return false
        if (accessToken != other.accessToken) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: deviceId "a" (hash 97) and accessToken "b" (hash 98) give 31·97 + 98 = 3105.
        var result = deviceId.hashCode()
        result = 31 * result + accessToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "BindFcmToken(deviceId=$deviceId, accessToken=$accessToken)"
    }
}
