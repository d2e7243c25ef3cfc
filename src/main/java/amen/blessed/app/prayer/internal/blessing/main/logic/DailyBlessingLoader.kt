package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.model.DailyBlessingDataCache
import app.launch.AppPreferences

/**
 * 执行主要加载逻辑
 */
private suspend fun BlessingController.loadDailyBlessing(date: String) {
    prepare(date)
    feedbackPageState.value = feedbackPageState.value.copy(
        title = listOf(
            "Every check-in makes you stronger!",
            "Awareness is the first step to change!",
            "Keep going! Every step counts!",
            "Just a little more. Stay with me!",
            "One step closer!"
        ).random()
    )
    // The feedback step, with a randomly picked title, is shown while the verse is fetched.
    setPageState(pageState.copy(step = BlessingCategory.Feedback))
    // Missing source values become empty strings, so the fetch is still attempted.
    val token = verseGuideSource.value ?: ""
    val projectId = verseContentSource.value ?: ""
    // The whole fetch, retries included, is capped at 15 seconds; a timeout gives null and takes
    // the fallback branch.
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
        // The new entry is appended to a copy of the cached list; older entries, even for the same
        // date, are kept.
        val oldCacheList = oldCache?.contentList?.toMutableList() ?: mutableListOf()
        oldCacheList.add(
            DailyBlessingDataCache.ContentWithTime(
                dateStr = targetDate,
                timeStamp = System.currentTimeMillis(),
                data = result
            )
        )
        val newCache = DailyBlessingDataCache(
            contentList = oldCacheList
        )
        AppPreferences.shareGodWordCache = newCache
        // 更新页面
        setPageState(pageState.copy(step = BlessingCategory.Verse))
    } else {
        // Without a fetched result, one verse from this fixed list is loaded instead and is not
        // cached.
        val list = listOf(
            VerseCode(
                bookNo = 41, bookName = "Isaiah", chapterSet = listOf(10)
            ), VerseCode(
                bookNo = 4, bookName = "Philippians", chapterSet = listOf(13)
            ), VerseCode(
                bookNo = 29, bookName = "Jeremiah", chapterSet = listOf(11)
            ), VerseCode(
                bookNo = 11, bookName = "Matthew", chapterSet = listOf(28)
            ), VerseCode(
                bookNo = 3, bookName = "Proverbs", chapterSet = listOf(5, 6)
            ), VerseCode(
                bookNo = 31, bookName = "Deuteronomy", chapterSet = listOf(6)
            ), VerseCode(
                bookNo = 1,
                bookName = "Joshua",
                chapterSet = listOf(9)
            ), VerseCode(
                bookNo = 40, bookName = "Isaiah", chapterSet = listOf(31)
            )
        )
        val verseCode = list.random()
        // 加载经文
        val bibleData = withContext(Dispatchers.Default) {
            fetchBlessingVerse(verseCode)
        }
        val verse = currentVerseState
        verseStateHolder.value = BlessingVerseViewState.create(
            verseGuide = bibleData.verseGuide,
            verseContent = bibleData.verseContent,
            bookNo = verse.bookNo,
            chapterNo = verse.chapterNo,
            verseNo = verse.verseNo,
            verseCode = bibleData.verseCode,
            onClickShareGodWord = ::onClickShareGodWord,
            onClickVersePageContinueInFailed = ::onClickVersePageContinueInFailed
        )
        // 更新页面
        setPageState(pageState.copy(step = BlessingCategory.Verse))
    }
}

/**
 * 加载每日圣言页面内容
 */
internal suspend fun BlessingController.loadBlessingPage() {
    loadDailyBlessing(date = targetDate)
}
