package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Same keys as SavePrayer, plus the prayer's text record; field order differs.
 */
data class SavePrayerWithPrayerText(
    @JsonField("playDuration")
    val playDuration: Long,
    @JsonField("prayerFileUrl")
    val prayerFileUrl: String,
    @JsonField("prayerTextRecord")
    val prayerTextRecord: String
)
