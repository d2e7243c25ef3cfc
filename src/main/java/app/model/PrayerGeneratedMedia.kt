package app.model

import com.google.gson.annotations.SerializedName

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
    @SerializedName("index")
    var index: String,
    /**
     * 该段文字的文本内容
     */
    @SerializedName("content")
    var content: String?,
    /**
     * 该段落转换后的语音文件地址
     */
    @SerializedName("audioUrl")
    var audioUrl: String?,
)
