/*
 * Gson body holding a play duration, a prayer file URL and a prayer text record. All three are
 * required.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SavePrayerWithPrayerText(
    @SerializedName("playDuration")
    val playDuration: Long,
    @SerializedName("prayerFileUrl")
    val prayerFileUrl: String,
    @SerializedName("prayerTextRecord")
    val prayerTextRecord: String
)
