package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is non-null with no default; giftId is numeric, ids are strings.
 */
data class LantaRenGiveGiftFinished(
    @JsonField("roomId")
    val roomId: String,
    @JsonField("anchorUserId")
    val anchorUserId: String,
    @JsonField("giftId")
    val giftId: Long,
    @JsonField("userClickActionId")
    val userClickActionId: String
)
