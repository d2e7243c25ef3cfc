package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * 页面状态描述
 */
data class DailyBlessingFeedbackPageViewState(
    val title: String,
)
