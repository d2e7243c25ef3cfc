package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * 点拨页面状态描述
 * @param [inspirationGuide] 点拨提示
 * @param [inspirationContent] 点拨内容
 * @param [onClickContinue] 点击事件-继续（点拨分析）
 */
data class DailyBlessingInspirationPageViewState(
    val inspirationGuide: String,
    val inspirationContent: String,
    val onClickContinue: () -> Unit,
)
