package app.model

import com.google.gson.annotations.SerializedName as u2bd_2

/**
 * 创作语音祷告本文对象
 * @param index String 该段文字的归属段落
 * @param content String 该段文字的文本内容
 * @param audioUrl String? 该段落转换后的语音文件地址
 */
data class PrayerGeneratedMedia(
    /**
     * 该段文字的归属段落
     */
    @u2bd_2("index")
    var index: String,
    /**
     * 该段文字的文本内容
     */
    @u2bd_2("content")
    var content: String?,
    /**
     * 该段落转换后的语音文件地址
     */
    @u2bd_2("audioUrl")
    var audioUrl: String?,
)
