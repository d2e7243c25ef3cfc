/*
 * Loads the daily blessing verse for a controller. It first shows a feedback step with a random
 * encouraging title, then fetches a verse within a 15 s limit. On success it appends the result to
 * the cache stored in AppPreferences. On timeout or a null result it picks a verse from a fixed
 * list and builds the verse page state itself. loadBlessingPage passes targetDate in, and
 * DailyBlessingLoader is a suspend lambda that stores typed text in reasonDetails before calling
 * it.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.model.DailyBlessingDataCache
import app.launch.AppPreferences
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingVersePageViewState as BlessingVerseViewState

/**
 * 执行主要加载逻辑
 */
private suspend fun BlessingController.loadDailyBlessing(date: String) {
    prepare(date)
    // Picks one of five encouragement titles at random for the feedback step shown while the verse
    // loads.
    feedbackPageState.value = feedbackPageState.value.copy(
        title = listOf(
            "Every check-in makes you stronger!",
            "Awareness is the first step to change!",
            "Keep going! Every step counts!",
            "Just a little more. Stay with me!",
            "One step closer!"
        ).random()
    )
    // The feedback step is shown before any network work; both branches below later move to the
    // Verse step.
    setPageState(pageState.value.copy(step = BlessingCategory.Feedback))
    // Missing source values become empty strings, so the request still goes out instead of
    // stopping here.
    val token = verseGuideSource.value ?: ""
    val projectId = verseContentSource.value ?: ""
    // Null means either 15000 ms passed and the fetch was cancelled, or the fetch itself produced
    // null; both cases take the else branch.
    val result = withTimeoutOrNull(15000L) {
        fetchVerseWithRetry(
            token = token,
            projectId = projectId,
            date = date
        )
    }
    if (result != null) {
        onDailyBlessingFetched(result)
        // 保存 见证圣言缓存
        val oldCache = AppPreferences.shareGodWordCache
        // Each success appends one entry to a copy of the stored list; nothing here removes or
        // replaces older entries, including ones for the same targetDate.
        val oldCacheList = oldCache?.contentList?.toMutableList() ?: mutableListOf()
        oldCacheList.add(
            DailyBlessingDataCache.ContentWithTime(
                targetDate = targetDate,
                cacheTime = System.currentTimeMillis(),
                content = result
            )
        )
        val newCache = DailyBlessingDataCache(
            contentList = oldCacheList
        )
        // The copied list reaches storage only through this assignment of a new
        // DailyBlessingDataCache.
        AppPreferences.shareGodWordCache = newCache
        // 更新页面
        setPageState(pageState.value.copy(step = BlessingCategory.Verse))
    } else {
        val list = listOf(
            VerseCode(
                41, "Isaiah", listOf(10)
            ), VerseCode(
                4, "Philippians", listOf(13)
            ), VerseCode(
                29, "Jeremiah", listOf(11)
            ), VerseCode(
                11, "Matthew", listOf(28)
            ), VerseCode(
                3, "Proverbs", listOf(5, 6)
            ), VerseCode(
                31, "Deuteronomy", listOf(6)
            ), VerseCode(
                1,
                "Joshua",
                listOf(9)
            ), VerseCode(
                40, "Isaiah", listOf(31)
            )
        )
        // Picks one fixed entry at random when no fetched verse is available.
        val verseCode = list.random()
        // 加载经文
        val bibleData = withContext(Dispatchers.Default) {
            // Runs on Dispatchers.Default so the verse load stays off the caller's thread.
            loadBlessingVerses(verseCode)
        }
        // Book, chapter and verse numbers come from currentVerseState as it stands after the load,
        // while guide, content and code come from the returned data.
        val verse = currentVerseState
        verseStateHolder.value = BlessingVerseViewState(
            verseGuide = bibleData.verseGuide,
            verseContent = bibleData.verseContent,
            bookNo = verse.bookNo,
            chapterNo = verse.chapterNo,
            verseNo = verse.verseNo,
            verseCode = bibleData.verseCode,
            onClickShareGodWord = ::onClickShareGodWord,
            onClickContinue = ::onClickVersePageContinueInFailed
        )
        // 更新页面
        setPageState(pageState.value.copy(step = BlessingCategory.Verse))
    }
}

/**
 * 加载每日圣言页面内容
 */
internal suspend fun BlessingController.loadBlessingPage() {
    loadDailyBlessing(date = targetDate)
}

/**
 * The blessing load that the detail page's continue button launches: [text] is the free text the
 * user typed, sent with the request.
 */
internal class DailyBlessingLoader(
    private val viewModel: BlessingController,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Assigned before loading so reasonDetails already holds the typed text when
        // loadBlessingPage runs; the scope argument is not used.
        viewModel.reasonDetails = text
        viewModel.loadBlessingPage()
    }
}
