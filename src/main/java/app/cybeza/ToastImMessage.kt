package app.cybeza

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 语音房Toast的IM消息体
 */
data class ToastImMessage(
  @u2bd_2("content") val content: String
) {
  /**
   * Logs show LantaRenToastImMessage, not this class name.
   */
  override fun toString(): String = "LantaRenToastImMessage(content=$content)"
}
