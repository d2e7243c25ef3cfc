package app.model

import com.google.gson.annotations.SerializedName

/**
 * 创作语音祷告内容主体
 * @param id String 创作的祷告记录的id
 * @param prayDemand String 祷告需求
 * @param audioConversionSwitch Boolean 是否开启语音转换
 * @param progress Int 创作进度
 * @param contentList List<PrayerGeneratedMedia> 创作任务具体内容
 * @param error Boolean 标记当前任务是否出现失败
 * @param totalPlayDuration Int 总播放时长
 */
data class PrayerGeneratedContent(
    /**
     * 创作的祷告记录的id
     */
    @SerializedName("id")
    var id: String,
    /**
     * 祷告需求
     */
    @SerializedName("prayDemand")
    var prayDemand: String,
    /**
     * 是否开启语音转换
     */
    @SerializedName("audioConversionSwitch")
    var audioConversionSwitch: Boolean,
    @SerializedName("progress")
    /**
     * 创作进度
     */
    var progress: Int,

    /**
     * 创作任务具体内容
     */
    @SerializedName("contentList")
    var contentList: List<PrayerGeneratedMedia>?,
    @SerializedName("error")
    /**
     * 标记当前任务是否出现失败
     */
    var error: Boolean,
    /**
     * 总播放时长
     */
    @SerializedName("totalPlayDuration")
    var totalPlayDuration: Int

) {

    /**
     * 获取当前祷告生成状态
     * @return GenerationStatus 当前祷告生成状态
     */
    val status: GenerationStatus
        get() {
            // Maps progress to status: 0 is generating, 1 is text done, and 2 is text and audio
            // done.
            return when (progress) {
                0 -> {
                    GenerationStatus.Generating
                }

                1 -> {
                    GenerationStatus.TextCompleted
                }

                2 -> {
                    GenerationStatus.TextAndAudioCompleted
                }

                else -> {
                    // Any other progress value, including negatives or values above 2, reads as
                    // Generating. This getter never reads error, so a failed task does not change
                    // its status.
                    GenerationStatus.Generating
                }
            }
        }
}
