package app.cybeza

import g6.u2bd_2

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
