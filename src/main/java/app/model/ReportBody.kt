package app.model

import com.google.gson.annotations.SerializedName as JsonField

/**
 * @param reportedType 选项类型 不能为空
 * @param reportedUserId  被举报的用户 不能为空
 * @param reportedContent  被举报内容 不能为空
 * @param violationReason  关于此次举报的补充文字说明
 */
data class ReportBody(
    @JsonField("reportedType")
    val reportedType: Int,
    @JsonField("reportedUserId")
    val reportedUserId: Long,

    @JsonField("reportedContent")
    val reportedContent: String,
    @JsonField("violationReason")
    val violationReason: String
)
