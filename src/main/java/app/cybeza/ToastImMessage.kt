package app.cybeza

import com.google.gson.annotations.SerializedName

/**
 * 语音房Toast的IM消息体
 */
data class ToastImMessage(
  @SerializedName("content") val content: String
) {
  /**
   * Logs show LantaRenToastImMessage, not this class name.
   */
  override fun toString(): String = "LantaRenToastImMessage(content=$content)"
}
