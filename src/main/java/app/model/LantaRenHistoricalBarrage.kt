package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to null, so callers must handle absent values.
 */
data class LantaRenHistoricalBarrage(
    @JsonField("userId")
    var userId: String? = null,
    @JsonField("displayName")
    var displayName: String? = null,
    @JsonField("profilePicture")
    var profilePicture: String? = null,
    @JsonField("msgId")
    var msgId: String? = null,
    @JsonField("msgContent")
    var msgContent: String? = null
)
