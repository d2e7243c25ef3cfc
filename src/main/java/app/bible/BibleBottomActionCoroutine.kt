/*
 * Runs the action chosen from the Bible page's bottom menu on the verses selected in a
 * BibleReaderViewModel. run and the constructors let the block be launched through SuspendBlock,
 * while invoke branches on index. Most branches record an analytics event, read the selected
 * verses, stop early when none are selected and clear the selection. They then save a bookmark off
 * the main thread, build copy text, open the note dialog or emit the selection for sharing. The
 * reload branch instead runs a multi-step lambda with the current version and book position on the
 * main dispatcher before reloading.
 */
package app.bible

import achievement.AchievementSuccess
import achievement.BlessingNone
import achievement.SaveBlessingCoroutine
import amen.blessed.app.R
import amen.blessed.app.prayer.internal.blessing.main.logic.MultiStepSuspendLambda
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.api.internal.VersionSource
import app.clipboard.ClipboardPolicy
import app.dispatch2.DispatchLambda
import app.share.ShareFormatter
import app.state.InitialStateProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Work of the Bible page selected by [index]:
 * 0 reload, 1 leave the page, 2 bookmark, 3 copy, 4 note, anything else share.
 */
class BibleBottomActionCoroutine(
    val index: Int,
    val viewModel: BibleReaderViewModel
) : SuspendBlock() {
    /** The compiled form: (index, continuation, view model); the continuation is unused. */
    constructor(index: Int, completion: kotlin.coroutines.Continuation<*>?, viewModel: BibleReaderViewModel) : this(index, viewModel)

    /**
     * Adapts the block to the SuspendBlock contract; the result is Unit whatever branch invoke
     * takes.
     */
    override suspend fun run(scope: CoroutineScope): Any? {
        invoke(scope)
        return Unit
    }

    @JvmName("invokeAction")
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (this.index) {
            0 -> {
                BaseViewModel.resetLoadingFlags(this.viewModel)
                // The preferences object is cast to VersionSource, so a preferences object of
                // another type throws ClassCastException here.
                val currentVersion = (this.viewModel.preferences as VersionSource).currentVersion()
                val currentBookPosition = BibleReaderViewModel.currentBookPosition(this.viewModel)
                // The multi-step lambda runs on the main dispatcher and is awaited, so it finishes
                // before reloadPage is called.
                withContext(Dispatchers.Main.immediate) {
                    MultiStepSuspendLambda(this@BibleBottomActionCoroutine.viewModel, currentVersion, currentBookPosition, 17)(this)
                }
                this.viewModel.reloadPage()
                return
            }
            1 -> {
                this.viewModel.clearSelection()
                this.viewModel.exitPage(PageRoute.BiblePage, false)
                return
            }
            2 -> {
                AnalyticsEvents.trackPageEvent(
                    page = PageRoute.BiblePage,
                    openSource = "bible_bottom_pop",
                    element = "bookmark"
                )
                val list = BibleReaderViewModel.getSelectedVerses(viewModel)
                // The first selected verse gives the book, chapter and verse numbers stored for
                // the bookmark; the success toast and clearing happen before the save runs, so the
                // toast shows whatever the save returns.
                val item = list.firstOrNull() ?: return
                BaseViewModel.showToastRes(R.string.bookmark_succeed)
                viewModel.clearSelection()
                val bibleVerseDetail = item.detail
                val bookNo2 = bibleVerseDetail.bookNo
                val chapterNo2 = bibleVerseDetail.chapterNo
                val verseNo2 = bibleVerseDetail.verseNo
                // All selected verses, each mapped by InitialStateProvider(12), are joined with
                // commas into one string.
                val stringBlessedList2 = list.joinToString(",", transform = InitialStateProvider(12))
                val result = withContext(Dispatchers.Default) {
                    SaveBlessingCoroutine(bookNo2, chapterNo2, verseNo2, stringBlessedList2)(this)
                }
                // Only an AchievementSuccess result shows its achievement list; BlessingNone does
                // nothing.
                when (result) {
                    BlessingNone -> Unit
                    is AchievementSuccess -> BibleReaderViewModel.showAchievement(viewModel, result.achievementList)
                }
                return
            }
            3 -> {
                AnalyticsEvents.trackPageEvent(
                    page = PageRoute.BiblePage,
                    openSource = "bible_bottom_pop",
                    element = "copy"
                )
                val mappedVerses = BibleReaderViewModel.getSelectedVerses(viewModel).map { it.detail }
                if (mappedVerses.isNotEmpty()) {
                    viewModel.clearSelection()
                    var stringBlessedList = ""
                    // Verse texts are joined with newlines and no trailing newline; for verses A,
                    // B and C the result is A, newline, B, newline, C.
                    mappedVerses.forEachIndexed { index, next ->
                        val verseNo2 = next.verse
                        stringBlessedList = if (index == mappedVerses.size - 1) {
                            stringBlessedList + verseNo2
                        } else {
                            stringBlessedList + verseNo2 + "\n"
                        }
                    }
                    // The toast appears only when the text is not blank and
                    // ClipboardPolicy.canCopy accepts it; its count prefix comes from
                    // ShareFormatter.formatCount.
                    if (!stringBlessedList.isBlank() && ClipboardPolicy.canCopy(stringBlessedList)) {
                        BaseViewModel.showToast(ShareFormatter.formatCount(mappedVerses) + " " + BaseViewModel.getApp().getString(R.string.verse_copied))
                    }
                }
                return
            }
            4 -> {
                AnalyticsEvents.trackPageEvent(
                    page = PageRoute.BiblePage,
                    openSource = "bible_bottom_pop",
                    element = "note"
                )
                val list3 = BibleReaderViewModel.getSelectedVerses(viewModel)
                if (list3.isEmpty()) {
                    return
                }
                viewModel.clearSelection()
                BibleReaderViewModel.updateNoteDialog(viewModel, list3, true)
                return
            }
            else -> {
                // Any index other than 0 to 4, negatives included, ends up here.
                AnalyticsEvents.trackPageEvent(
                    page = PageRoute.BiblePage,
                    openSource = "bible_bottom_pop",
                    element = "share"
                )
                val list4 = BibleReaderViewModel.getSelectedVerses(viewModel)
                if (list4.isEmpty()) {
                    return
                }
                viewModel.clearSelection()
                // The page shows its share dialog for the emitted verses.
                viewModel.eventChannel.emit(SelectedVerses(list4))
                return
            }
        }
    }
}
