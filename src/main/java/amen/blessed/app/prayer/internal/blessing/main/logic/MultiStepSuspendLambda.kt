/*
 * Packs many unrelated coroutine bodies into one suspend function object and picks the body by
 * caseId. The bodies cover the blessing check-in, channel and flow plumbing, reader pager and
 * scroll tracking, the downloads list, verse image sharing, record sync and restore, note edits,
 * the chapter list, paywall and billing queries, comment posting and the review prompt. A
 * constructor stores its arguments in three slots. invoke casts the slots, and in some cases the
 * receiver, to the types that case expects. Cases 5, 6, 11, 15, 24 and 26 need a CoroutineScope
 * receiver and case 27 needs a CommunityApi. Cases 17 and 28 build new instances for cases 18 and
 * 27 and run them.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.R
import analytics.Analytics
import app.analytics2.PageRoute as Screen
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import media.SaveBitmapTask
import app.model.ShareMethod as ShareTarget
import org.json.JSONObject
import app.launch.ToastUtils
import app.launch.UserPrefs
import flows.FetchSnapshotTask
import app.model.BibleRecord as SyncedRecord
import app.bible.detail.BibleChapterReadDetail as ChapterReadEntity
import app.bible.detail.BibleBookmarkDetail as FavoriteEntity
import app.bible.detail.BibleHighlightDetail as HighlightEntity
import app.bible.detail.BibleNoteDetail as NoteEntity
import restore.RestoreRecordsTask
import session.UserSession
import sync.SyncSnapshot
import achievement.RecordSync as SyncCenter
import kotlinx.coroutines.CoroutineScope
import app.startup.StartupTaskCoroutine as BooleanCheckTasks
import app.ui.compose.BibleShareDialog as ShareVerseDialog
import androidx.datastore.preferences.core.Preferences
import java.io.FileInputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow
import media.MediaTypeTasks
import media.SaveImageTask
import prefs.PreferenceWriteTasks
import settings.SettingsStore
import streams.Streams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import billing.PurchaseHandler
import model.PurchaseOrigin
import purchase.PurchaseViewModel
import app.api.ApiService as CommunityApi
import app.comments.CommentSource as CommentTarget
import app.dispatch.call
import app.model.PublishComment as CommentRequest
import app.model.PublishCommentResult as CommentResponse
import community.CommentViewModel
import app.api.ApiService2 as ScopeCaller
import app.api.BaseViewModel
import reader.ListTasks
import review.ReviewPrompter
import review.ShowReviewTask
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import flows.VisibleItemCollector
import scroll.ScrollSnapshotReaders
import app.billing.AllowUpdate as ReplaceablePurchase
import app.billing.BillDecision.AlreadyOwned as NoReplaceablePurchase
import app.billing.BillDecision.Proceed as NoPurchases
import app.billing.BillDecision.UserProfileIcons as PurchaseCheckFailed
import app.billing.BillingOffer as SubscriptionOffer
import app.billing.BillingSubsProduct as ProductOffers
import billing.BillingMappers
import billing.PurchaseType
import billing.QueryProductDetailsTask
import billing.QueryPurchasesTask
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.PurchasesResult
import model.OfferType
import androidx.compose.foundation.pager.PagerState
import verse.ControllerSnapshots
import verse.VerseStateActions
import android.os.SystemClock
import app.model.MarkType
import app.model.BiblePushRecord as VerseMark
import app.bible.detail.DaoDispatcher as RecordDaoTasks
import app.prayer.blessing.BibleRecordRepository as RecordRepository
import restore.ValueFormatters
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.combine
import app.bible.BibleReaderViewModel as ReaderPager
import state.ReaderScrollState
import tasks.PageChangeCollector
import app.ui.compose.NotificationBuilder
import app.launcher.FloatSourceSupplier as ScrollSnapshots
import catalog.Book
import catalog.BookCatalog
import catalog.BookCatalogProvider
import app.ads.adapter.BibleVerseQuery as ChapterReadQuery
import core.AppResources
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import androidx.compose.runtime.mutableStateOf
import reader.ChapterItem
import reader.ChapterListState
import app.bible.ChapterPageLoader
import reader.ToggleChapterRead
import records.RecordDaoProvider
import app.bible.BibleReaderViewModel as ChapterListViewModel
import app.bible.BibleReaderPlace as ChapterNavigator
import app.model.BibleVersion
import app.bible.download.DownloadBibleAllVersion
import app.bible.download.BibleDownloadFragment.Companion.structureFor
import app.bible.download.DownloadBibleVersion as BibleUiState
import app.bible.download.BibleDownloadManager as InstalledBibles
import app.bible.download.BibleViewModel
import adfree.AdFreeConfigTasks
import subscription.MonthSubsPlan as Monthly
import subscription.ThreeMonthSubsPlan as Unlimited
import subscription.WeekSubsPlan as Weekly
import subscription.YearSubsPlan as Yearly
import config.RemoteConfig
import app.model.BillingAdProductConfig as AdFreeConfig
import paywall.PaywallProduct
import app.billing.state.ReadyState as PaywallUiState
import app.billing.state.BillingViewModel as PaywallViewModel
import sync.MarkWriteTask
import sync.RecordWriteTask
import achievement.Failure as SyncFailed
import achievement.RecordPushResult
import achievement.Completed as SyncSucceeded
import app.bible.detail.BibleRecordDaoImpl as RecordDao
import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import amen.blessed.app.prayer.internal.blessing.main.logic.DailyBlessingQuestionPageViewState as BlessingUiState
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController as BlessingViewModel
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingCategory as CheckInStep
import kotlinx.coroutines.flow.SharingStarted

// One suspend task per caseId; the three slots hold the values each task works on.
class MultiStepSuspendLambda private constructor(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * The text parameter goes into the second slot and the third parameter into the third slot, so
     * the parameter order differs from the slot order.
     */
    constructor(caseId: Int, first: Any?, third: Any?, text: String?) :
        this(caseId = caseId, firstArg = first, secondArg = text, thirdArg = third)

    /**
     * Selects case 15, the record restore, which runs in the scope passed as receiver and reads
     * everything else from shared singletons, so it needs no slots.
     */
    constructor() : this(caseId = 15, firstArg = null, secondArg = null, thirdArg = null)

    /**
     * Case 1 reads the request from the first slot, the text from the second and the view model
     * from the third.
     */
    constructor(viewModel: BlessingViewModel, request: JSONObject, text: String?) :
        this(caseId = 1, firstArg = request, secondArg = text, thirdArg = viewModel)

    /**
     * Case 8 reads the file from the first slot and the context from the third. The second slot
     * stays null.
     */
    constructor(context: Context, file: File) :
        this(caseId = 8, firstArg = file, secondArg = null, thirdArg = context)

    /**
     * Takes the arguments as first, third, second and then the case id. Cases that read a first
     * slot use this form.
     */
    constructor(first: Any?, third: Any?, second: Any?, caseId: Int) :
        this(caseId = caseId, firstArg = first, secondArg = second, thirdArg = third)

    /**
     * Leaves the first slot null. Cases 18, 19 and 27 read only the second and third slots, and
     * case 17 builds its case 18 instance through this form.
     */
    constructor(third: Any?, second: Any?, caseId: Int) :
        this(caseId = caseId, firstArg = null, secondArg = second, thirdArg = third)

    /** The slots in order, with a continuation slot that is not used. */
    constructor(caseId: Int, first: Any?, second: Any?, third: Any?, completion: Continuation<*>?) :
        this(caseId = caseId, firstArg = first, secondArg = second, thirdArg = third)

    /**
     * The compiled callers' forms, with the continuation slot (not used) before the case: first,
     * third, second as positional order (cases 10 and 22), or third and second alone (11, 12, 19).
     */
    constructor(first: Any?, third: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId = caseId, firstArg = first, secondArg = second, thirdArg = third)

    /**
     * Same slot layout as the three-argument form above, with an extra continuation argument that
     * is ignored.
     */
    constructor(third: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId = caseId, firstArg = null, secondArg = second, thirdArg = third)

    /** Case 9 (the my-downloads page's first load, which BibleViewModel's constructor launches). */
    constructor(viewModel: BibleViewModel) :
        this(caseId = 9, firstArg = null, secondArg = viewModel, thirdArg = null)

    /** Case 20 (BillingViewModel.loadProducts). */
    constructor(viewModel: PaywallViewModel) :
        this(caseId = 20, firstArg = null, secondArg = null, thirdArg = viewModel)

    /** The compiled no-capture form (arity, continuation): case 15, as the no-argument one. */
    constructor(arity: Int, completion: Continuation<*>?) : this()

    /**
     * Returns Unit for most cases, but some return real values. Case 4 returns a ChannelResult, 7
     * the result of edit, 8 a Boolean, 18 a list, 20 a PaywallUiState or null, 21 a purchase
     * decision, 22 an offer list or null, and 27 the comment response. A slot holding the wrong
     * type throws ClassCastException at its cast.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(
        receiver: Any?
    ): Any? {
        // Any id without its own branch, for example 3 or anything above 28, runs the review
        // prompt branch at the end.
        return when (caseId) {
            // Stores the chosen emotion, adds the Q2 step, and builds a type 2 payload holding the
            // emotion value. The visible question and reply are random templates filled with the
            // label from the third slot, not with the emotion value.
            2 -> {
                val emotionLabel = thirdArg as String
                val emotion = secondArg as String
                val checkIn = firstArg as BlessingController
                BlessingController.selectEmotion(checkIn, emotion)
                // The step list is rebuilt with Q2 added and written back through setSteps, so the
                // next page can follow the second question.
                checkIn.setSteps(CheckInSteps.plus(checkIn.steps(), CheckInStep.Q2))
                val payload = JSONObject()
                payload.put("type", 2)
                payload.put("emotion", emotion)
                val viewModel = checkIn.viewModel
                val questions = listOf(
                    "What's making you feel %s?",
                    "Tell me what makes you feel %s.",
                    "Which parts of your day made you feel %s?",
                    "Can you share what made you feel %s?"
                )
                // Each template has one %s. For example, a label of "joyful" with the first
                // template gives "What's making you feel joyful?".
                val question = String.format(questions.random(), emotionLabel)
                val reply = String.format(
                    listOf(
                        "Feeling %s, I hear you. Let's find strength in faith.",
                        "So you're feeling %s. God's love can uplift you now.",
                        "You're feeling %s. Praying for your heart today.",
                        "It sounds like you feel %s. God's presence surrounds you.",
                        "With you in feeling %s. Let's ask God for guidance.",
                        "Experiencing %s, I understand. God offers solace.",
                        "Noticing you feel %s. May God's joy touch your heart.",
                        "You chose %s. Let's rest in God's loving arms.",
                        "Seeing your %s. Let's trust in God's plan for today."
                    ).random(),
                    emotionLabel
                )
                // The payload, reply and question go to the view model on the main thread, and
                // this case waits for that block to finish before returning Unit.
                withContext(Dispatchers.Main, SyveTiaWidgetUpdater(viewModel, payload, reply, question, null, 0) as suspend CoroutineScope.() -> Any?)
                Unit
            }

            // Sends the second slot on the channel from the third slot and turns any failure into
            // a closed ChannelResult that carries the cause, so the error is not thrown to the
            // caller.
            4 -> {
                val channel = thirdArg as SendChannel<Any?>
                val outcome = runCatching { channel.send(secondArg) }
                if (outcome.isFailure) {
                    ChannelResult.closed<Unit>(outcome.exceptionOrNull())
                } else {
                    ChannelResult.success(Unit)
                }
            }

            // produceImpl starts the channel flow's producer in the receiver scope. emitAll then
            // suspends, passing every element to the collector until the channel closes.
            5 -> {
                val scope = receiver as CoroutineScope
                val collector = thirdArg as FlowCollector<Any?>
                // The producer belongs to the receiver scope, so cancelling that scope stops the
                // production too.
                val channel = (secondArg as ChannelFlow<Any?>).produceImpl(scope)
                collector.emitAll(channel)
                Unit
            }

            // Runs the block from the third slot with the receiver scope as its receiver and the
            // collector from the second slot as its argument.
            6 -> {
                val scope = receiver as CoroutineScope
                val block = thirdArg as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit
                val collector = secondArg as FlowCollector<Any?>
                block.invoke(scope, collector)
                Unit
            }

            // Merges scroll snapshots and pager snapshots into one stream. The collector gets the
            // page box and the reader view model so it can compare each new page with the last one
            // seen.
            10 -> {
                // last page seen by the collector, -1 before the first emission
                val lastPage = Ref.IntRef()
                lastPage.element = -1
                val scrollState = firstArg as ReaderScrollState
                val pageFlow = snapshotFlow(ScrollSnapshots(scrollState, 0))
                val controller = thirdArg as PagerState
                val controllerFlow = snapshotFlow(ControllerSnapshots(controller, 0))
                val transform = NotificationBuilder(3, null) as suspend (Any?, Any?) -> Any?
                val collector = PageChangeCollector(5, lastPage, secondArg as ReaderPager)
                // combine emits only after both snapshot flows have produced a value. snapshotFlow
                // does not complete on its own, so this call suspends until the coroutine is
                // cancelled.
                combine(pageFlow, controllerFlow, transform).collect(collector)
                Unit
            }

            // Collects the installed versions in a LinkedHashSet, which keeps first-seen order and
            // drops duplicates. Versions found by scanDownloads come first in enum order, then any
            // others from getAllDownloads. The first one becomes the selection and its download
            // status is sent before the UI state.
            9 -> {
                val viewModel = secondArg as BibleViewModel
                val uiState = viewModel.repository
                val versions = LinkedHashSet<BibleVersion>()
                val downloads = viewModel.scanDownloads()
                // Only versions whose scan entry is not null count as present.
                for (version in BibleVersion.entries) {
                    if (downloads[version] != null) {
                        versions.add(version)
                    }
                }
                // Versions already added by the scan are ignored here, so the scan decides where
                // each version sits in the list.
                for (installed in InstalledBibles.getAllDownloads()) {
                    versions.add(installed.bibleVersion)
                }
                val selected: BibleVersion?
                if (!versions.isEmpty()) {
                    selected = versions.first()
                    // The cast throws if bibleState holds anything other than
                    // DownloadBibleAllVersion.
                    val source = (viewModel.bibleState.value as DownloadBibleAllVersion).structureFor(selected)
                    BibleViewModel.emitDownloadStatus(viewModel, source, downloads[selected], selected, null)
                } else {
                    selected = null
                }
                // An empty version list still emits a state, with KJV as the selected version and
                // an empty list.
                uiState.emit(
                    BibleUiState.copyDefault(
                        uiState.value as BibleUiState, null, null, versions.toList(), 0L, false,
                        selected ?: BibleVersion.KJV, false, false, null, 475
                    )
                )
                Unit
            }

            // shareIn with Eagerly starts collecting the pager snapshots in the receiver scope
            // right away, with no replay. collectLatest cancels a running action as soon as a
            // newer value arrives.
            11 -> {
                val scope = receiver as CoroutineScope
                val controller = thirdArg as PagerState
                // The shared flow stays alive as long as the receiver scope, not only while this
                // collector runs.
                val shared = snapshotFlow(ControllerSnapshots(controller, 1)).shareIn(scope, SharingStarted.Eagerly, 0)
                shared.collectLatest(VerseStateActions(secondArg as MutableState<Any?>, 0))
                Unit
            }

            12 -> {
                val firstState = thirdArg as MutableState<Boolean>
                // The two checks run one after the other on Default, so the second state is
                // written only after the first check has finished.
                firstState.value = withContext(Dispatchers.Default, BooleanCheckTasks(2, 3)) as Boolean
                val secondState = secondArg as MutableState<Boolean>
                secondState.value = withContext(Dispatchers.Default, BooleanCheckTasks(2, 4)) as Boolean
                Unit
            }

            // Captures the verse card as a bitmap on the main thread and saves it on IO, then
            // shares the saved image to the target chosen by its ordinal. It stops quietly if no
            // bitmap is captured, if the dialog has no activity, or if saving gives no Uri.
            13 -> {
                val target = secondArg as ShareTarget
                val dialog = thirdArg as ShareVerseDialog
                // A null bitmap returns at once, before anything is saved or logged.
                val bitmap = withContext(Dispatchers.Main, CaptureVerseBitmapTask(dialog, 9)) as Bitmap?
                    ?: return Unit
                // The dialog may no longer have an activity at this point, and nothing runs
                // without one.
                val activity = dialog.activity ?: return Unit
                val uri = withContext(Dispatchers.IO, SaveBitmapTask(activity, bitmap)) as Uri?
                if (uri != null) {
                    // Ordinal 0 shares nothing, but it still reaches the share log and the dismiss
                    // below. Ordinal 1 uses the Facebook share dialog, 2 an intent aimed at one
                    // app package, and 3 the system chooser. Any other ordinal throws
                    // NoWhenBranchMatchedException.
                    when (target.ordinal) {
                        0 -> {}
                        1 -> {
                            val photo = SharePhoto.Builder().setImageUrl(uri).build()
                            val content = SharePhotoContent.Builder().addPhoto(photo).build()
                            ShareDialog(activity).show(content)
                        }
                        // An explicit package is set, so startActivity throws when that app is
                        // missing, and the retry toast shows.
                        2 -> try {
                            // The read-Uri-permission flag lets the receiving app open the saved
                            // image through this Uri.
                            val intent = Intent("com.instagram.share.ADD_TO_FEED")
                            intent.setPackage("com.instagram.android")
                            intent.setDataAndType(uri, "image/*")
                            intent.putExtra("android.intent.extra.STREAM", uri)
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            activity.startActivity(intent)
                        } catch (e: Throwable) {
                            ToastUtils.showToast(activity.getString(R.string.something_went_wrong_please_try_again_later), true)
                        }
                        3 -> try {
                            val intent = Intent("android.intent.action.SEND")
                            intent.setType("image/*")
                            intent.putExtra("android.intent.extra.STREAM", uri)
                            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
                        } catch (e: Throwable) {
                            // sharing failures are ignored
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // Logging and dismissing run after every share branch, including ones whose
                    // failure was caught, but only when saving gave a Uri.
                    Analytics.logShare(Screen.BiblePage, dialog.verseKey(), target, 2)
                    dialog.dismiss()
                }
                Unit
            }

            // Writes the record list from the third slot first, then builds one highlight mark at
            // the note's book, chapter and verse. The mark is pushed only if writing it locally
            // returns SyncSucceeded.
            14 -> {
                val verses = thirdArg as List<*>
                withContext(Dispatchers.Default, RecordWriteTask(SyncCenter.records, verses, 1))
                val source = secondArg as NoteEntity
                // The list from the third slot is formatted element by element with
                // ValueFormatters(5) and joined with commas into the mark's verse text.
                val mark = VerseMark(
                    source.bookNo, source.chapterNo, source.verseNo,
                    (thirdArg as List<*>).joinToString(",", transform = ValueFormatters(5)),
                    MarkType.Highlight
                )
                val result = withContext(Dispatchers.Default, MarkWriteTask(SyncCenter.marks, mark, 0)) as RecordPushResult
                // SyncFailed returns Unit without pushing, and any other result type throws
                // NoWhenBranchMatchedException.
                if (result != SyncSucceeded) {
                    if (result !is SyncFailed) {
                        throw NoWhenBranchMatchedException()
                    }
                    return Unit
                }
                SyncCenter.pushMark(mark)
                Unit
            }

            // Restores the signed-in user's highlights, favorites, notes and read chapters from a
            // fetched snapshot into local storage. Invalid entries are filtered out, and the
            // snapshot timestamp is stored only after the restore finishes.
            15 -> {
                val scope = receiver as CoroutineScope
                // The user id is read before the fetch so it can be compared after the slow steps.
                val userId = UserSession.currentUserId()
                val snapshot = try {
                    withContext(Dispatchers.Default, FetchSnapshotTask(SyncCenter.marks)) as SyncSnapshot?
                } catch (e: Throwable) {
                    null
                }
                // A failed fetch was turned into null above, so any fetch error ends the restore
                // here without writing anything.
                if (snapshot == null) {
                    return Unit
                }
                // Throws CancellationException if the receiver scope was cancelled during the
                // fetch, so no restore work starts after cancellation.
                scope.ensureActive()
                // A highlight needs a non-blank color and non-blank verse text. Only the starting
                // verse number goes into the entity.
                val highlights = (snapshot.highlights as Iterable<SyncedRecord>).mapNotNull { record ->
                    val color = record.colorType
                    val text = record.verseNos
                    if (color != null && !color.isBlank() && text != null && !text.isBlank()) {
                        HighlightEntity(record.bookNo, record.chapterNo, record.verseNoStart, color, record.timestamp)
                    } else {
                        null
                    }
                }
                val favorites = (snapshot.favorites as Iterable<SyncedRecord>).mapNotNull { record ->
                    val text = record.verseNos
                    if (text != null && !text.isBlank()) {
                        FavoriteEntity(record.bookNo, record.chapterNo, record.verseNoStart, text, record.timestamp)
                    } else {
                        null
                    }
                }
                val notes = (snapshot.notes as Iterable<SyncedRecord>).mapNotNull { record ->
                    val note = record.content
                    if (note != null && !note.isBlank()) {
                        // When verseNos is null the note uses the starting verse as text. For
                        // example, start verse 7 gives "7". Notes with blank content are dropped.
                        NoteEntity(record.bookNo, record.chapterNo, record.verseNoStart, record.verseNos ?: record.verseNoStart.toString(), note, record.timestamp)
                    } else {
                        null
                    }
                }
                val reads = (snapshot.reads as Iterable<SyncedRecord>).mapNotNull { record ->
                    val readAt = record.timestamp
                    // Read entries with a timestamp of zero or less are dropped.
                    if (readAt <= 0L) {
                        null
                    } else {
                        ChapterReadEntity(record.bookNo, record.chapterNo, readAt)
                    }
                }
                // the user may have changed while the snapshot was loading
                if (UserSession.currentUserId() != userId) {
                    // Returning here discards the filtered lists, so one user's snapshot is never
                    // written after a switch to another user.
                    return Unit
                }
                // The restore runs on Default, and if it throws, the timestamp line below is
                // skipped.
                withContext(
                    Dispatchers.Default,
                    RestoreRecordsTask(SyncCenter.records, highlights, favorites, notes, reads)
                )
                // Stored after the restore so that a saved timestamp always means the restore for
                // that snapshot has completed.
                UserPrefs.bibleRecordTimestamp = snapshot.timestamp
                Unit
            }

            // Replaces a note's text with the string from the second slot, keeping its book,
            // chapter and verses, and writes it through the repository's DAO.
            16 -> {
                val note = firstArg as NoteEntity
                val book = note.bookNo
                val offset = com.facebook.appevents.u2c8_2.ʻ
                // When the value read just above is zero or less the wall clock is used. Otherwise
                // elapsed realtime plus that value is used; for example, a value of 1000 with
                // elapsed realtime 5000 gives 6000.
                val updated = NoteEntity(
                    book, note.chapterNo, note.verseNo, note.verseNos, secondArg as String,
                    if (offset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + offset
                )
                // The cast throws if the repository's DAO is not a RecordDao.
                val dao = (thirdArg as RecordRepository).dao as RecordDao
                val items = listOf(updated)
                com.facebook.appevents.u2cb_2.ʻˈ(
                    dao.database as BibleRecordDatabase_Impl, false, true, RecordDaoTasks(dao, items, 3)
                )
                Unit
            }

            // Waits for the job in the first slot to finish, then copies the current state with
            // the text from the second slot. The local question flag is set on the state read
            // before the copy.
            0 -> {
                val viewModel = thirdArg as BlessingViewModel
                (firstArg as Job).join()
                // The state is read after join so the copy includes any changes the job made.
                val state = viewModel.currentState()
                val updated = BlessingUiState.copyWith(state, secondArg as String, 0, null, false, 1019)
                (viewModel.uiState as MutableState<BlessingUiState>).value = updated
                (state.localQuestionVisible as MutableState<Boolean>).value = true
                Unit
            }

            // Hands the text, the request and the repository to SendBlessingTask on Default, with
            // the current state's message holder passed in for the task to update.
            1 -> {
                val viewModel = thirdArg as BlessingViewModel
                val repository = viewModel.repository
                val request = firstArg as JSONObject
                // This holder is read from the current state before the switch to Default, so the
                // task works on that object even if the state is replaced later.
                val messages = viewModel.currentState().aiQuestion as MutableState<Any?>
                val text = secondArg as String
                withContext(Dispatchers.Default, SendBlessingTask(messages, repository, text, request))
                Unit
            }

            // Edits the settings DataStore with the key from the third slot and the nullable Long
            // from the second slot. The updated preferences that edit returns become this case's
            // result.
            7 -> {
                val dataStore = (firstArg as SettingsStore).dataStore
                dataStore.edit(PreferenceWriteTasks(thirdArg as Preferences.Key<Long>, secondArg as Long?, 2))
            }

            // Saves a file's bytes as an image through the given context and returns true, or
            // false after printing the stack trace if any step throws, including when the file is
            // missing.
            8 -> {
                val file = firstArg as File
                try {
                    // A null MIME type falls back to image/jpeg, and a null extension for it falls
                    // back to jpeg, so saving always gets both values.
                    val mimeType = withContext(Dispatchers.IO, MediaTypeTasks(file.absolutePath, 1)) as String?
                        ?: "image/jpeg"
                    val extension = withContext(Dispatchers.Default, MediaTypeTasks(mimeType, 0)) as String?
                        ?: "jpeg"
                    val context = thirdArg as Context
                    // The whole file is read into memory before the IO save starts.
                    val bytes = Streams.readBytes(FileInputStream(file))
                    withContext(Dispatchers.IO, SaveImageTask(context, mimeType, extension, bytes))
                    true
                } catch (e: Throwable) {
                    e.printStackTrace()
                    false
                }
            }

            // Stores the selected version from the third slot, builds every chapter item through
            // case 18 on Default, stores that list, and then runs the page loader on the main
            // thread. These steps run in this order, so the loader sees the new chapters.
            17 -> {
                val viewModel = firstArg as ChapterListViewModel
                (viewModel.listState as MutableState<ChapterListState>).value =
                    ChapterListState.copyWith(viewModel.state(), thirdArg as BibleVersion, null, 2)
                val catalog = BookCatalogProvider.instance.get()
                val dao = RecordDaoProvider.instance.get(AppResources.context())
                // The nested instance gets the catalog in the third slot and the DAO in the
                // second, which matches what case 18 reads. The withContext scope passed as
                // receiver is not used there.
                val chapters = withContext(Dispatchers.Default, MultiStepSuspendLambda(catalog, dao, 18)) as List<Any?>
                (viewModel.listState as MutableState<ChapterListState>).value =
                    ChapterListState.copyWith(viewModel.state(), null, chapters, 1)
                // The navigator comes from this instance's second slot.
                withContext(Dispatchers.Main) { ChapterPageLoader(secondArg as ChapterNavigator, viewModel).load() }
                Unit
            }

            // Builds one ChapterItem for every chapter of every catalog book, in catalog order.
            // The first loop counts all chapters so each item's index can be checked against the
            // end of the whole Bible rather than its own book.
            18 -> {
                val catalog = thirdArg as BookCatalog
                val items = ArrayList<ChapterItem>()
                val books = catalog.books() as List<Book>
                // chapters is a Lazy, so reading value here and again below computes the list once
                // and then reuses it.
                var total = 0
                for (book in books) {
                    total += ((book.chapters as Lazy<*>).value as List<*>).size
                }
                val dao = secondArg as RecordDao
                var index = 0
                for (book in books) {
                    val bookId = book.id
                    val name = book.name
                    for (number in (book.chapters as Lazy<*>).value as List<Number>) {
                        val chapter = number.toInt()
                        val scrollState = LazyListState(0, 0)
                        // A blank book name falls back to the book id. For example, id "X" with
                        // chapter 3 gives "X 3".
                        val title = (if (name.isBlank()) bookId else name) + " " + chapter
                        val readState = mutableStateOf(false)
                        val toggle = ToggleChapterRead(catalog, dao, bookId, chapter)
                        val readFlow = b1.u2c6_2.ᵢ(
                            dao.database as BibleRecordDatabase_Impl,
                            arrayOf("bibleChapterReadTable"),
                            ChapterReadQuery(bookId, chapter, 24)
                        )
                        // With 3 chapters in total, index 0 gives previous false and next true,
                        // index 1 gives both true, and index 2 gives previous true and next false.
                        val hasPrevious = index > 0 && index <= total - 1
                        val hasNext = index >= 0 && index < total - 1
                        items.add(
                            ChapterItem(
                                scrollState, bookId, name, chapter, title, readState, toggle, readFlow,
                                hasPrevious, hasNext
                            )
                        )
                        // The index runs across books, so the first chapter of a later book still
                        // has a previous item.
                        index++
                    }
                }
                items.toList()
            }

            // Starts loadChapters, then waits for the deferred list in the second slot. A null or
            // empty list ends the case. Otherwise the chapters are shown after a 500 ms pause.
            19 -> {
                val viewModel = thirdArg as ChapterListViewModel
                viewModel.loadChapters()
                val chapters = (secondArg as Deferred<*>).await() as List<*>?
                if (chapters == null || chapters.isEmpty()) {
                    return Unit
                }
                delay(500L)
                ChapterListViewModel.showChapters(viewModel, chapters)
                Unit
            }

            // Builds the ad-free paywall state. The remote config is used if present, otherwise it
            // is fetched on Default. The case returns null when the config, product or matching
            // offer is missing or blank.
            20 -> {
                val vm = thirdArg as PaywallViewModel
                // The remote value is used first. The fetch runs only when that value is null.
                val config = RemoteConfig.instance.adFreeConfig()
                    ?: withContext(Dispatchers.Default, AdFreeConfigTasks(vm.scopeCaller, 2)) as AdFreeConfig?
                val productId = config?.productId?.trim()
                val basePlanId = config?.basePlanId?.trim()
                // Ids are trimmed first, so an id made of spaces counts as blank and yields null.
                if (config == null || productId == null || productId.isBlank() || basePlanId == null || basePlanId.isBlank()) {
                    return null
                }
                // The offer must match the configured base plan and be of type Original. Discount
                // or trial offers on that plan are skipped.
                val product = vm.billingManager.loadProduct(productId) as ProductOffers?
                val offer = product?.offers?.firstOrNull {
                    it.basePlanId == basePlanId && it.offerType == OfferType.Original
                }
                if (product == null || offer == null) {
                    return null
                }
                val price = offer.sellingPrice.formattedPrice
                // Weekly and monthly plans have their own label strings. Yearly and Unlimited
                // share the plain label. Any other period throws NoWhenBranchMatchedException.
                val priceLabel = when (offer.subsPeriod) {
                    Weekly -> AppResources.getString(R.string.go_ad_free_for_s_week, price)
                    Monthly -> AppResources.getString(R.string.go_ad_free_for_s_month, price)
                    Yearly, Unlimited -> AppResources.getString(R.string.go_ad_free_for_s, price)
                    else -> throw NoWhenBranchMatchedException()
                }
                // The account id is null when no user is signed in, and the paywall product is
                // still built.
                val accountId = vm.session.user.value?.id
                val paywallProduct = PaywallProduct(
                    accountId, product, offer, offer.offerToken, listOf(offer.offerToken)
                )
                // A missing title or remark becomes an empty string rather than null.
                val title = config.title?.trim() ?: ""
                val subtitle = config.remark?.trim() ?: ""
                return PaywallUiState(
                    paywallProduct, title, subtitle, priceLabel, product, offer,
                    vm::onClickBackIcon, vm::onClickTheBuyButton, vm::onClickRestoreOrder
                )
            }

            // Decides how a purchase of this product should proceed from the user's existing
            // purchases of the given type. A query with no list gives PurchaseCheckFailed, no
            // purchases gives NoPurchases, and a replaceable ad-removal purchase gives its token.
            21 -> {
                val product = secondArg as ProductDetails
                val purchaseType = firstArg as PurchaseType
                val billingClient = thirdArg as BillingClient
                val purchasesResult = withContext(
                    Dispatchers.Default,
                    QueryPurchasesTask(0, billingClient, null, purchaseType)
                ) as PurchasesResult?
                val purchases = purchasesResult?.purchasesList as List<Purchase>?
                if (purchases == null) {
                    // A null result and a null list are treated the same, as a failed check.
                    return PurchaseCheckFailed
                }
                if (purchases.isEmpty()) {
                    return NoPurchases
                }
                // The replacement check runs only for product ids that start with
                // "blessed_premium" and not with "remove_ads". Other products with existing
                // purchases get NoReplaceablePurchase.
                if (!product.productId.startsWith("remove_ads") && product.productId.startsWith("blessed_premium")) {
                    val premium = purchases.firstOrNull { BillingMappers.containsProduct(it, "blessed_premium") }
                    if (premium == null) {
                        // the newest ad removal purchase can be replaced by premium
                        val latest = purchases
                            .filter { BillingMappers.containsProduct(it, "remove_ads") }
                            .maxByOrNull { it.purchaseTime }
                        if (latest != null) {
                            return ReplaceablePurchase(latest.purchaseToken)
                        }
                    }
                }
                return NoReplaceablePurchase
            }

            // Queries product details for the id set and turns each product's subscription offers
            // into SubscriptionOffer entries. Products with no subscription offers, or none that
            // pass the checks, are left out. A failed query returns null.
            22 -> {
                val client = thirdArg as BillingClient
                val ids = secondArg as Set<String>
                val productList = withContext(
                    Dispatchers.Default,
                    QueryProductDetailsTask(client, ids, true)
                ) as List<ProductDetails>?
                if (productList == null) {
                    return null
                }
                // Only products that end up with at least one offer are added.
                val list = ArrayList<ProductOffers>()
                for (details in productList) {
                    var offers: List<SubscriptionOffer>? = null
                    val subscriptionOfferDetails = details.subscriptionOfferDetails
                    if (subscriptionOfferDetails != null) {
                        val productId = details.productId
                        // Offers with one pricing phase or two are kept. Offers with three or more
                        // phases are skipped without a trace.
                        offers = buildList {
                            for (offerDetails in subscriptionOfferDetails) {
                                val basePlanId = offerDetails.basePlanId
                                // A null offer id becomes an empty string so the blank check below
                                // treats it as the base plan.
                                val offerId = offerDetails.offerId ?: ""
                                val offerToken = offerDetails.offerToken
                                val phases = offerDetails.pricingPhases.pricingPhaseList
                                // A one-phase offer counts only when it is the base plan itself.
                                // Its price and cycle fill both the regular and the intro fields,
                                // and it needs a price and a period.
                                if (phases.size == 1) {
                                    // a single phase is only the base plan itself
                                    if (!offerId.isBlank()) {
                                        continue
                                    }
                                    val phase = phases.first()
                                    val price = BillingMappers.priceOf(phase)
                                    val cycle = BillingMappers.cycleOf(phase)
                                    val period = BillingMappers.periodOf(phase)
                                    val recurrence = BillingMappers.recurrenceOf(phase)
                                    if (price == null || period == null) {
                                        continue
                                    }
                                    add(
                                        SubscriptionOffer(
                                            productId, basePlanId, offerId, offerToken, period, recurrence, null,
                                            OfferType.Original, price, cycle, price, cycle
                                        )
                                    )
                                } else if (phases.size == 2) {
                                    // With two phases, the first is the intro and the last the
                                    // recurring price. Period and recurrence come from the
                                    // recurring phase.
                                    val phase = phases.last()
                                    val price = BillingMappers.priceOf(phase)
                                    val cycle = BillingMappers.cycleOf(phase)
                                    val introPhase = phases.first()
                                    val introPrice = BillingMappers.priceOf(introPhase)
                                    val introCycle = BillingMappers.cycleOf(introPhase)
                                    val period = BillingMappers.periodOf(phase)
                                    val recurrence = BillingMappers.recurrenceOf(phase)
                                    val introRecurrence = BillingMappers.recurrenceOf(introPhase)
                                    if (price != null && introPrice != null && period != null) {
                                        // An intro priced at 0 micros is Free. An intro price that
                                        // spans more than one cycle is PayAsYouGo. A single paid
                                        // intro cycle is Discount.
                                        val type = if (introPhase.priceAmountMicros == 0L) {
                                            OfferType.Free
                                        } else if (introPrice.cycleCount > 1) {
                                            OfferType.PayAsYouGo
                                        } else {
                                            OfferType.Discount
                                        }
                                        add(
                                            SubscriptionOffer(
                                                productId, basePlanId, offerId, offerToken, period, recurrence,
                                                introRecurrence, type, price, cycle, introPrice, introCycle
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                    // An empty offer list is treated the same as null, so the product is dropped.
                    val productOffers = if (offers != null && !offers.isEmpty()) {
                        ProductOffers(details, offers)
                    } else {
                        null
                    }
                    if (productOffers != null) {
                        list.add(productOffers)
                    }
                }
                return list
            }

            // Puts the in-app list first, followed by the subscription list, and passes the
            // combined list to ListTasks through a caller bound to the receiver scope, but only
            // when it is not empty. Every error, including a bad cast, is swallowed and Unit is
            // returned.
            24 -> {
                val scope = receiver as CoroutineScope
                // The casts are inside the try, so wrong slot types also end quietly.
                try {
                    val inApps = thirdArg as List<*>?
                    val subs = secondArg as List<*>
                    val products = buildList<Any?> {
                        if (inApps != null && !inApps.isEmpty()) {
                            addAll(inApps)
                        }
                        if (!subs.isEmpty()) {
                            addAll(subs)
                        }
                    }
                    // With both lists empty, no call is made.
                    if (!products.isEmpty()) {
                        ScopeCaller(scope).call(ListTasks(products, 15))
                    }
                } catch (e: Throwable) {
                    // failures are ignored
                }
                Unit
            }

            // Handles a billing result for the given purchase origin. Every non-OK code is
            // reported, ITEM_ALREADY_OWNED also starts a restore, and every result is logged.
            25 -> {
                val viewModel = thirdArg as PurchaseViewModel
                val result = firstArg as BillingResult
                val responseCode = result.responseCode
                // ITEM_ALREADY_OWNED is not OK, so that code is both reported here and restored
                // below.
                if (responseCode != BillingClient.BillingResponseCode.OK) {
                    PurchaseViewModel.reportFailure(viewModel, result, secondArg as PurchaseOrigin)
                }
                // The restore lets a purchase the store already reports as owned reach the app
                // without a new purchase.
                if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    viewModel.restorePurchases()
                }
                // Runs for every response code, including OK.
                PurchaseHandler.logResult(result)
                Unit
            }

            // Passes each scroll snapshot of the list state to a collector that holds the receiver
            // scope and the state from the second slot. It suspends for as long as the snapshot
            // flow runs.
            26 -> {
                val scope = receiver as CoroutineScope
                val scrollState = thirdArg as LazyListState
                // snapshotFlow emits a new value only when the state it reads changes, so the
                // collector does not see repeated equal values.
                snapshotFlow(ScrollSnapshotReaders(scrollState, 3))
                    .collect(VisibleItemCollector(scope, secondArg as MutableState<Any?>))
                Unit
            }

            // Needs the API object as receiver. Posts a comment request built from the target's
            // subject id and type and the text, and returns the API's response.
            27 -> {
                val api = receiver as CommunityApi
                val target = thirdArg as CommentTarget
                val text = secondArg as String
                // Case 28 runs this case through the view model's API call with target and text in
                // the third and second slots.
                return api.addCommentV2(CommentRequest(target.subjectId, target.type, text))
            }

            // Posts a comment through case 27 and reports back only on a real comment id. A call
            // that throws is shown through showError and handled as no response.
            28 -> {
                val text = secondArg as String
                val viewModel = firstArg as CommentViewModel
                // The nested instance gets the target in the third slot and the text in the
                // second, which matches what case 27 reads.
                val response = try {
                    // A failed call is reported through showError and then treated as no response.
                    viewModel.api.call(MultiStepSuspendLambda(thirdArg as CommentTarget, text, 27)) as CommentResponse?
                } catch (e: Throwable) {
                    BaseViewModel.showError(e)
                    null
                }
                val commentId = response?.id
                // A missing id, or an id of zero or less, is treated as not posted, so
                // onCommentPosted is not called.
                if (commentId != null && commentId > 0L) {
                    viewModel.onCommentPosted(commentId, text)
                }
                Unit
            }

            // Passes the billing result from the third slot and the purchase list from the second
            // slot, which may be null, to the purchase handler.
            23 -> {
                val handler = firstArg as PurchaseHandler
                handler.onPurchasesUpdated(thirdArg as BillingResult, secondArg as List<Purchase>?)
                Unit
            }

            else -> {
                // Runs the review flow on the main thread with the review manager from the third
                // slot and the review info from the second slot. Every unlisted case id lands
                // here, so the slots must hold these types.
                val prompter = firstArg as ReviewPrompter
                withContext(
                    Dispatchers.Main,
                    ShowReviewTask(thirdArg as com.google.android.play.core.review.ReviewManager, prompter, secondArg as com.google.android.play.core.review.ReviewInfo)
                )
                Unit
            }
        }
    }
}
