package app.model

import com.google.gson.annotations.SerializedName

/**
 * description 观众请求连麦
 * @property roomId String
 * @property anchorId String
 * @property viewerName String?
 * @property hideStatus Int
 */
data class LantaRenRequestLineUpByAudience(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("anchorId")
    val anchorId: String,
    @SerializedName("viewerName")
    val viewerName: String?,
    @SerializedName("hideStatus")
    val hideStatus: Int = 0,
)
