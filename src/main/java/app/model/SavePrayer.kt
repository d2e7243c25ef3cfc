package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * playDuration is a Long; this class does not fix its unit.
 */
data class SavePrayer(
    @JsonField("prayerFileUrl")
    val prayerFileUrl: String,
    @JsonField("playDuration")
    val playDuration: Long
)
