package app.model

import com.google.gson.annotations.SerializedName

/**
 * @param reportedType 选项类型 不能为空
 * @param reportedUserId  被举报的用户 不能为空
 * @param reportedContent  被举报内容 不能为空
 * @param violationReason  关于此次举报的补充文字说明
 */
data class ReportBody(
    @SerializedName("reportedType")
    val reportedType: Int,
    @SerializedName("reportedUserId")
    val reportedUserId: Long,

    @SerializedName("reportedContent")
    val reportedContent: String,
    @SerializedName("violationReason")
    val violationReason: String
)
