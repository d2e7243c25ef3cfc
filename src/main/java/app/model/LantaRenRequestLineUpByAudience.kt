package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * description 观众请求连麦
 * @property roomId String
 * @property anchorId String
 * @property viewerName String?
 * @property hideStatus Int
 */
data class LantaRenRequestLineUpByAudience(
    @u2bd_2("roomId")
    val roomId: String,
    @u2bd_2("anchorId")
    val anchorId: String,
    @u2bd_2("viewerName")
    val viewerName: String?,
    @u2bd_2("hideStatus")
    val hideStatus: Int = 0,
)
