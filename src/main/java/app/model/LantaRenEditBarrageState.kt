package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * isTop and isRecommend are nullable, so an absent flag differs from zero.
 */
data class LantaRenEditBarrageState(
    @JsonField("roomId") val roomId: String,
    @JsonField("msgId") val msgId: String,
    @JsonField("isTop") val isTop: Int?,
    @JsonField("isRecommend") val isRecommend: Int?,
)
