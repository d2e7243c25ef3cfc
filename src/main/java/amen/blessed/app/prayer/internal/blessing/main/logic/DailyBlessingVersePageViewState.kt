package amen.blessed.app.prayer.internal.blessing.main.logic

/**
 * 每日祈福—圣经页状态描述
 * @param [verseGuide] 提示语
 * @param [verseContent] 经文内容
 * @param [verseCode] 经文码
 * @param [onClickShareGodWord] 点击事务-分享神语
 * @param [onClickContinue] 点击事件-继续（请求上帝指引）
 */
data class DailyBlessingVersePageViewState(
    val verseGuide: String,
    val verseContent: String,
    val bookNo: String?,
    val chapterNo: Int,
    val verseNo: Int,
    val verseCode:String,
    val onClickShareGodWord: () -> Unit,
    val onClickContinue: () -> Unit,
)
