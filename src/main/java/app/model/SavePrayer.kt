/*
 * Gson body pairing a prayer file URL with a Long play duration.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SavePrayer(
    @SerializedName("prayerFileUrl")
    val prayerFileUrl: String,
    @SerializedName("playDuration")
    val playDuration: Long
)
