package amen.blessed.app.prayer.internal.blessing.main.logic

import message.VoiceRoomTextMessage

/**
 * 每日圣言文本消息
 */
internal data class DailyBlessingTextMessage(
    val word: String
) : VoiceRoomTextMessage()
