/*
 * Runs one of eleven small suspend tasks, chosen by caseIndex; each casts input to its own target
 * and reads flag as its one boolean. A caller builds an instance holding the target and the case,
 * then calls invoke with an emitted argument. invoke makes a fresh instance through create and
 * runs invokeSuspend on that copy, so the instance the caller holds is not changed. The tasks do
 * several jobs: update view-model state flows, rebuild a Bible version's download tree and queue
 * its selected chapters, load purchase or prayer summaries, pin conversations or flip switches,
 * play quiz sounds, and fetch room or quiz data. Each returns Unit, null or the loaded value.
 */
package app.bible.download

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import app.api.BaseViewModel.Companion.showError
import app.api.BaseViewModel.Companion.resetLoadingFlags
import app.bible.download.BibleDownloadFragment.Companion.structureFor
import app.bible.download.BibleDownloadViewModel.Companion.matchesNavigation
import app.blessed.lambdas.ImCallback
import app.prayer.ui3.EmptySummary
import app.prayer.ui3.LatestCycle
import app.prayer.ui3.MonthlySummaryLoader
import app.prayer.ui3.EveryMonthPrayerSummaryData
import app.prayer.ui3.SummaryList
import androidx.compose.foundation.lazy.LazyListState
import com.tencent.imsdk.v2.V2TIMManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.dialog.ConversationSettingsViewModel
import amen.blessed.app.base.models.LantaRenDetail
import app.donation.RoomDetailBase
import app.donation.RoomDetailRequest
import app.lantaren.RoomStateMapper
import quiz.QuizChallengeViewModel2
import quiz.loadCurrentDetail
import amen.blessed.app.base.models.QuizHomeData
import app.bible.progress.QuizProgressStore
import app.bible.progress.summary
import app.donation.RoomEventViewModel as RoomViewModel
import app.model.LantaRenChatLine
import app.quiz.home2.QuizHomeViewModel2
import app.ads.ConversationPinAction as SettingsRequest
import app.ads.BlessingMessage as SettingsViewModel
import app.lantaren.RoomRequest
import app.quiz.api.QuizHomeRequest
import app.launch.UserPrefs
import app.purchase.ChoiceType
import app.purchase.ProductOption
import app.purchase.PurchaseLoader
import app.purchase.PurchaseViewModel

/**
 * Holds the target object, the boolean that steers the task, and the index that picks the branch
 * of invokeSuspend. flag is a var only so that create can overwrite it on a new case-0 instance.
 */
class TaskCoroutine(
    private val input: Any?,
    private var flag: Boolean,
    private val caseIndex: Int
) {
    /**
     * Builds the case-0 task for a BibleViewModel. flag starts false until create sets it.
     */
    constructor(viewModel: BibleViewModel) : this(viewModel, false, 0)

    /** The compiled form with the (unused) completion before the case index. */
    constructor(input: Any?, flag: Boolean, completion: Continuation<*>?, caseIndex: Int) : this(input, flag, caseIndex)

    // Task 0 takes its flag from the emitted value; the others keep the captured one.
    fun create(argument: Any?): TaskCoroutine = when (caseIndex) {
        // The argument must be a Boolean here, or the cast throws ClassCastException.
        0 -> TaskCoroutine(input as BibleViewModel).also { it.flag = argument as Boolean }
        else -> TaskCoroutine(input, flag, caseIndex)
    }

    /**
     * Only case 0 uses the emitted argument. invokeSuspend never reads its result parameter, so
     * Unit is passed.
     */
    suspend fun invoke(argument: Any?): Any? = create(argument).invokeSuspend(Unit)

    /**
     * An index outside 0..10 throws IllegalArgumentException. input must have the type that its
     * branch casts to, or the cast throws.
     */
    suspend fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = input as BibleViewModel
                // Only a true value is written, so this task can switch isDownloadState on but
                // never off.
                if (flag) {
                    val state = viewModel.repository
                    val current = state.value
                    state.emit(current.copy(isDownloadState = flag))
                }
                return Unit
            }
            1 -> {
                // With refresh true, the tree is rebuilt and only shown again. With refresh false,
                // every checked chapter is queued and downloading starts.
                val refresh = flag
                val viewModel = input as BibleDownloadViewModel
                val value = viewModel.repository.value
                val oldTestament = value.oldTestament
                val newTestament = value.newTestament
                val versionInfo = value.bibleVersion
                // Chapters already present for this version, grouped by book id
                val skippedChapters = viewModel.scanDownloads()[versionInfo]
                // On a refresh, the books come from the Bible structure loaded for this version.
                // Otherwise the lists already in state are walked again.
                val testaments = if (refresh) {
                    val structure = BibleDownloadFragment.loadBible().structureFor(versionInfo)
                    DownloadBibleStructure(structure.oldTestament, structure.newTestament)
                } else {
                    DownloadBibleStructure(value.oldTestament, value.newTestament)
                }
                val bibleVersion = versionInfo
                // Scrolling and auto-expanding happen only on a refresh of a page opened for a chapter.
                val scrollToTarget = viewModel.navigation != null && refresh
                val newBooks = ArrayList<DownloadBook>()
                val oldBooks = ArrayList<DownloadBook>()
                // Selected chapters handed to the download queue
                val queued = ArrayList<DownloadChapter>()
                var oldSelectedCount = 0
                var oldSize = 0L
                var oldHasTarget = false
                // Target position for the new LazyListState. Its value is set by the book loops
                // below.
                var scrollIndex = 0

                for (book in testaments.oldTestament.audioBookList) {
                    val kept = ArrayList<DownloadChapter>()
                    val skipped = skippedChapters?.get(book.bookNo)
                    // The earlier entry for the same bookNo supplies the user's isCheck and show
                    // values.
                    val existingBook = oldTestament.audioBookList.firstOrNull { book.bookNo == it.bookNo }
                    var bookSize = 0L
                    var selectedCount = 0
                    var hasTarget = false
                    for (chapter in book.audioChapterList) {
                        val existing = existingBook?.audioChapterList?.firstOrNull { it.chapterNo == chapter.chapterNo }
                        // An existing chapter wins over the fresh one, so its isCheck survives.
                        // Every copy is reset to IDLE and stamped with the book and version.
                        val updated = (existing ?: chapter).copy(
                            bookNo = book.bookNo,
                            bookNoAlias = book.bookNoAlias,
                            downloadAudio = DownloadStatus.IDLE,
                            bibleVersion = bibleVersion
                        )
                        // Once one chapter in this book matches the navigation target, the rest
                        // are not tested.
                        if (!hasTarget) {
                            hasTarget = viewModel.matchesNavigation(updated)
                        }
                        // Chapters already found on disk are dropped entirely. They are not
                        // queued, counted or shown.
                        if (skipped == null || !skipped.contains(updated.chapterNo)) {
                            // When not refreshing, a checked chapter is queued as Pending and left
                            // out of the displayed book.
                            if (!refresh && updated.isCheck) {
                                val pending = updated.copy(downloadAudio = DownloadStatus.Pending)
                                // The manager's downloadList is shared, so this addition locks on
                                // the BibleDownloadManager object.
                                synchronized(BibleDownloadManager) {
                                    BibleDownloadManager.downloadList.add(pending)
                                }
                                queued.add(pending)
                                continue
                            }
                            // Chapters that the manager already tracks are hidden as well.
                            if (BibleDownloadManager.isTracked(updated)) {
                                continue
                            }
                            bookSize = updated.audioSize + bookSize
                            kept.add(updated.copy(downloadAudio = DownloadStatus.IDLE))
                            if (updated.isCheck) {
                                selectedCount++
                            }
                        }
                    }
                    // A book whose kept chapters add up to zero bytes is omitted. This means kept
                    // is never empty for an added book.
                    if (bookSize != 0L) {
                        oldSize += bookSize
                        val base = existingBook ?: book
                        // A book is checked only when every kept chapter is. For example, 3
                        // checked of 3 gives true, and 2 of 3 gives false.
                        val allSelected = selectedCount == kept.size
                        val updatedBook = base.copy(
                            audioChapterList = kept,
                            audioSize = bookSize,
                            show = if (scrollToTarget) hasTarget else base.show,
                            isCheck = allSelected
                        )
                        oldBooks.add(updatedBook)
                        if (updatedBook.isCheck) {
                            oldSelectedCount++
                        }
                        if (scrollToTarget && hasTarget) {
                            // Set after adding, so a match in the first old book gives 1 and a
                            // match in the third gives 3. A later matching book overwrites an
                            // earlier one.
                            scrollIndex = oldBooks.size
                        }
                        if (!oldHasTarget) {
                            oldHasTarget = hasTarget
                        }
                    }
                }

                var newSelectedCount = 0
                var newHasTarget = false
                var newSize = 0L
                // Same pass as above for the new testament, with its own counters. Only
                // scrollIndex and queued are shared between the two passes.
                for (book in testaments.newTestament.audioBookList) {
                    val kept = ArrayList<DownloadChapter>()
                    val skipped = skippedChapters?.get(book.bookNo)
                    val existingBook = newTestament.audioBookList.firstOrNull { book.bookNo == it.bookNo }
                    var bookSize = 0L
                    var selectedCount = 0
                    var hasTarget = false
                    for (chapter in book.audioChapterList) {
                        val existing = existingBook?.audioChapterList?.firstOrNull { it.chapterNo == chapter.chapterNo }
                        val updated = (existing ?: chapter).copy(
                            bookNo = book.bookNo,
                            bookNoAlias = book.bookNoAlias,
                            downloadAudio = DownloadStatus.IDLE,
                            bibleVersion = bibleVersion
                        )
                        if (!hasTarget) {
                            hasTarget = viewModel.matchesNavigation(updated)
                        }
                        // Here the skip test reads chapter.chapterNo, which equals
                        // updated.chapterNo because the copy does not change it.
                        if (skipped == null || !skipped.contains(chapter.chapterNo)) {
                            if (!refresh && updated.isCheck) {
                                val pending = updated.copy(downloadAudio = DownloadStatus.Pending)
                                synchronized(BibleDownloadManager) {
                                    BibleDownloadManager.downloadList.add(pending)
                                }
                                queued.add(pending)
                                continue
                            }
                            if (BibleDownloadManager.isTracked(updated)) {
                                continue
                            }
                            bookSize = updated.audioSize + bookSize
                            kept.add(updated.copy(downloadAudio = DownloadStatus.IDLE))
                            if (updated.isCheck) {
                                selectedCount++
                            }
                        }
                    }
                    if (bookSize != 0L) {
                        newSize += bookSize
                        val base = existingBook ?: book
                        val allSelected = selectedCount == kept.size
                        val updatedBook = base.copy(
                            audioChapterList = kept,
                            audioSize = bookSize,
                            show = if (scrollToTarget) hasTarget else base.show,
                            isCheck = allSelected
                        )
                        newBooks.add(updatedBook)
                        if (updatedBook.isCheck) {
                            newSelectedCount++
                        }
                        if (scrollToTarget && hasTarget) {
                            // Here the index is newBooks.size + 1, so a match in the second kept
                            // new book gives 3. It replaces any index set by the old testament.
                            scrollIndex = newBooks.size + 1
                        }
                        if (!newHasTarget) {
                            newHasTarget = hasTarget
                        }
                    }
                }

                // A testament is checked when all its kept books are. With no kept books, 0 == 0
                // makes it checked.
                val oldAllSelected = oldSelectedCount == oldBooks.size
                val updatedOld = oldTestament.copy(
                    audioBookList = oldBooks,
                    audioSize = oldSize,
                    show = if (scrollToTarget) oldHasTarget else oldTestament.show,
                    isCheck = oldAllSelected
                )
                val newAllSelected = newSelectedCount == newBooks.size
                viewModel.repository.emit(
                    value.copy(
                        oldTestament = updatedOld,
                        newTestament = newTestament.copy(
                            audioBookList = newBooks,
                            audioSize = newSize,
                            show = if (scrollToTarget) newHasTarget else newTestament.show,
                            isCheck = newAllSelected
                        ),
                        downloadSize = if (refresh) value.downloadSize else 0L,
                        listState = if (scrollToTarget && (oldHasTarget || newHasTarget)) {
                            LazyListState(scrollIndex, 0)
                        } else {
                            value.listState
                        }
                    )
                )
                // The queue starts only after the new state is emitted, and only on the branch
                // that can queue chapters.
                if (!refresh) {
                    BibleDownloadManager.startNextDownload()
                }
                return Unit
            }
            2 -> {
                val viewModel = input as PurchaseViewModel
                // Without a stored user or a ProductOption selection, the task does nothing.
                val userInfo = UserPrefs.userInfo ?: return Unit
                val option = viewModel.selectedOption as? ProductOption ?: return Unit
                // flag picks whether the first choice is priced with discounts or without.
                val choice = if (flag) ChoiceType.FirstChoiceDiscounts else ChoiceType.FirstChoiceNoDiscount
                // PurchaseLoader runs on the IO dispatcher. A null result leaves the selection and
                // the summary unchanged.
                val loaded = withContext(
                    Dispatchers.IO,
                    PurchaseLoader(userInfo, viewModel, choice, option.count, option.price, option.isRecurring, null)
                )
                if (loaded != null) {
                    // first is the option to select and second is the summary state shown with it.
                    viewModel.selectOption(loaded.first)
                    viewModel.summaryState.value = loaded.second
                }
                return Unit
            }
            3 -> {
                // input is the conversation id, and flag is the pinned state to set.
                val conversationId = input as String
                val pinned = flag
                // Suspends until the ImCallback built on this continuation resumes it. The task
                // returns whatever value it resumes with.
                return suspendCancellableCoroutine<Any?> { continuation ->
                    V2TIMManager.getConversationManager()
                        .pinConversation(conversationId, pinned, ImCallback(continuation, 2))
                }
            }
            6 -> {
                val viewModel = input as PrayerViewModel
                // The cached list is reused. A null or empty cache is loaded on IO, and the loaded
                // result replaces the cache even when it is null.
                var prayers = viewModel.prayers
                if (prayers == null || prayers.isEmpty()) {
                    prayers = withContext(Dispatchers.IO, MonthlySummaryLoader(viewModel, null, 0)) as List<EveryMonthPrayerSummaryData>?
                    viewModel.prayers = prayers
                }
                if (prayers == null || prayers.isEmpty()) {
                    return EmptySummary
                }
                // A true flag asks for only the latest cycle rather than the whole list.
                if (flag) {
                    // Most recent month that has a summary
                    val latest = prayers.lastOrNull { it.prayerSummaryData != null }
                    // If no month has summary data, EmptySummary is returned as well.
                    val summary = latest?.prayerSummaryData ?: return EmptySummary
                    return LatestCycle(latest.monthItBelongsTo, latest.cycleItBelongsTo, summary)
                }
                // The list state starts at the last month, so 12 months start at index 11.
                return SummaryList(LazyListState(prayers.size - 1), prayers)
            }
            7 -> {
                // input is the quiz view model, and flag tells whether the answer was correct.
                val state = input as QuizChallengeViewModel2
                val invoker = state.loadCurrentDetail()
                // Sounds play only when the current detail is loaded and not silent. The flag
                // picks the correct or the wrong sound.
                if (invoker != null && !invoker.silent) {
                    val isCorrect = flag
                    if (isCorrect) {
                        state.correctSound.play()
                    } else {
                        state.wrongSound.play()
                    }
                }
                return Unit
            }
            9 -> {
                val viewModel = input as RoomDetailBase
                // Failures return null. The error is shown only when flag is true, so here flag
                // means "report errors".
                try {
                    val detail: LantaRenDetail? = viewModel.scope.safeApiCall(RoomDetailRequest(viewModel, null, 1))
                    // A null detail also returns null, without showing an error.
                    return if (detail != null) RoomStateMapper.toRoomState(detail) else null
                } catch (err: Throwable) {
                    if (flag) {
                        showError(err)
                    }
                    return null
                }
            }
            4 -> {
                val enabled = flag
                val viewModel = input as ConversationSettingsViewModel
                // Loading flags are reset before the switch request is sent.
                resetLoadingFlags(viewModel)
                val outcome = viewModel.dispatcher.service.updateSwitch(
                    viewModel.owner,
                    viewModel.conversationId.toString(),
                    enabled
                )
                // On failure, jobs are cancelled and viewState is left unchanged. On success, jobs
                // are cancelled and the switch shows the requested value.
                if (outcome.exceptionOrNull() != null) {
                    viewModel.cancelJobs()
                }
                if (outcome.isSuccess) {
                    viewModel.cancelJobs()
                    viewModel.viewState.value = viewModel.getViewState().copy(
                        switchState = viewModel.getViewState().switchState.withEnabled(enabled)
                    )
                }
                return Unit
            }
            5 -> {
                val viewModel = input as SettingsViewModel
                try {
                    // flag goes into the request itself. Any failure is shown whatever flag holds,
                    // unlike in cases 8 to 10.
                    viewModel.scope.safeApiCall(SettingsRequest(flag, 0) as suspend (Any?) -> Any?)
                } catch (err: Throwable) {
                    showError(err)
                }
                return Unit
            }
            8 -> {
                val viewModel = input as QuizHomeViewModel2
                try {
                    val data: QuizHomeData = viewModel.scope.safeApiCall(QuizHomeRequest(2, 1, null))
                    // The progress store is updated before the data is returned. A thrown error
                    // skips the update and returns null.
                    QuizProgressStore.update(data.summary)
                    return data
                } catch (err: Throwable) {
                    if (flag) {
                        showError(err)
                    }
                    return null
                }
            }
            10 -> {
                val viewModel = input as RoomViewModel
                try {
                    // Returns the fetched line, or null either when the call gives none or when it
                    // fails.
                    return viewModel.scope.safeApiCall(RoomRequest(viewModel, null, 24)) as LantaRenChatLine?
                } catch (err: Throwable) {
                    // As in cases 8 and 9, flag only decides whether the failure is shown.
                    if (flag) {
                        showError(err)
                    }
                    return null
                }
            }
            else -> throw IllegalArgumentException("no task $caseIndex")
        }
    }
}
