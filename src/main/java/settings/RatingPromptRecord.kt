package settings

import com.google.gson.annotations.SerializedName

/** The days the app was used since the last rating prompt, whether one was shown, and for which version. */
data class RatingPromptRecord(
    @SerializedName("dates") val dates: Set<String>,
    @SerializedName("isShown") val isShown: Boolean,
    @SerializedName("version") val version: String?,
)

/** The server's rating prompt switch and the app version it asks about. */
data class RatingPromptConfig(
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("version") val version: String?,
)
