package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.R
import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import analytics.Analytics
import analytics.Screen
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.datastore.preferences.core.edit
import bible.BibleViewModel
import catalog.Book
import catalog.BookCatalog
import catalog.BookCatalogProvider
import catalog.ChapterReadQuery
import chapters.ChapterListScrollState
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import config.SyncPrefs
import core.AppResources
import flows.FetchSnapshotTask
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import media.SaveBitmapTask
import app.model.BibleVersion
import model.ShareTarget
import model.SyncedRecord
import org.json.JSONObject
import page.PageController
import paywall.PaywallViewModel
import reader.ChapterItem
import reader.ChapterListState
import reader.ChapterListViewModel
import reader.ChapterNavigator
import reader.ReaderPager
import reader.ScrollToChapterTask
import reader.ToggleChapterRead
import records.ChapterReadEntity
import records.FavoriteEntity
import records.HighlightEntity
import records.NoteEntity
import records.RecordDao
import records.RecordDaoProvider
import restore.RestoreRecordsTask
import session.UserSession
import state.ReaderScrollState
import sync.SyncCenter
import sync.SyncSnapshot
import tasks.BooleanCheckTasks
import tasks.PageChangeCollector
import verse.ControllerSnapshots
import verse.PagePairTransforms
import verse.ScrollSnapshots
import verse.ShareVerseDialog
import verse.VerseStateActions

// One suspend task per caseId; the three slots hold the values each task works on.
class MultiStepSuspendLambda private constructor(
    private val caseId: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?
) : suspend (Any?) -> Any? {

    /**
     * Parameters are passed on by name, so the third parameter fills thirdArg and text fills
     * secondArg.
     */
    constructor(caseId: Int, first: Any?, third: Any?, text: String?) :
        this(caseId = caseId, firstArg = first, secondArg = text, thirdArg = third)

    /**
     * The no-argument form builds case 15, which reads nothing from the slots.
     */
    constructor() : this(caseId = 15, firstArg = null, secondArg = null, thirdArg = null)

    constructor(viewModel: BlessingViewModel, request: JSONObject, text: String?) :
        this(caseId = 1, firstArg = request, secondArg = text, thirdArg = viewModel)

    constructor(context: Context, file: File) :
        this(caseId = 8, firstArg = file, secondArg = null, thirdArg = context)

    /**
     * The positional order is first, third, second, unlike the slot order.
     */
    constructor(first: Any?, third: Any?, second: Any?, caseId: Int) :
        this(caseId = caseId, firstArg = first, secondArg = second, thirdArg = third)

    /**
     * firstArg stays null. Cases 18 and 27 are built this way.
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

    constructor(third: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        this(caseId = caseId, firstArg = null, secondArg = second, thirdArg = third)

    /** The compiled no-capture form (arity, continuation): case 15, as the no-argument one. */
    constructor(arity: Int, completion: Continuation<*>?) : this()

    constructor(viewModel: BibleViewModel) :
        this(caseId = 9, firstArg = null, secondArg = viewModel, thirdArg = null)

    constructor(viewModel: PaywallViewModel) :
        this(caseId = 20, firstArg = null, secondArg = null, thirdArg = viewModel)

    @Suppress("UNCHECKED_CAST")
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun invoke(
        receiver: Any?
    ): Any? {
        // Most cases return Unit. Cases 4, 7, 8, 18, 20, 21, 22 and 27 return values the caller
        // uses.
        return when (caseId) {
            2 -> {
                val emotionLabel = thirdArg as String
                val emotion = secondArg as String
                val checkIn = firstArg as EmotionCheckIn
                EmotionCheckIn.selectEmotion(checkIn, emotion)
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
                // The payload carries the raw emotion value, while the question and reply show the
                // label. Every template has exactly one %s.
                withContext(Dispatchers.Main, PostCheckInTask(viewModel, payload, reply, question, 0))
                Unit
            }

            10 -> {
                // last page seen by the collector, -1 before the first emission
                val lastPage = Ref.IntRef()
                lastPage.element = -1
                val scrollState = firstArg as ReaderScrollState
                val pageFlow = snapshotFlow(ScrollSnapshots(scrollState, 0))
                val controller = thirdArg as PageController
                val controllerFlow = snapshotFlow(ControllerSnapshots(controller, 0))
                val transform = PagePairTransforms(3)
                val collector = PageChangeCollector(5, lastPage, secondArg as ReaderPager)
                // combine emits only once both flows have a value, then on every change of either.
                // The collect runs until the coroutine is cancelled.
                combine(pageFlow, controllerFlow, transform).collect(collector)
                Unit
            }

            11 -> {
                val scope = receiver as CoroutineScope
                val controller = thirdArg as PageController
                // The replay value is 0, so a collector joining late gets no earlier snapshot.
                val shared = snapshotFlow(ControllerSnapshots(controller, 1)).shareIn(scope, ca.u2bbu1d62_2.ʻ, 0)
                // A new snapshot cancels the action still running for the previous one.
                shared.collectLatest(VerseStateActions(secondArg as MutableState<Any?>, 0))
                Unit
            }

            12 -> {
                val firstState = thirdArg as MutableState<Boolean>
                // The two checks run one after the other. The second starts only after the first
                // state is written.
                firstState.value = withContext(Dispatchers.Default, BooleanCheckTasks(2, 3)) as Boolean
                val secondState = secondArg as MutableState<Boolean>
                secondState.value = withContext(Dispatchers.Default, BooleanCheckTasks(2, 4)) as Boolean
                Unit
            }

            13 -> {
                val target = secondArg as ShareTarget
                val dialog = thirdArg as ShareVerseDialog
                // Capturing the bitmap runs on Main. A null bitmap or a missing activity ends the
                // task with the dialog left open.
                val bitmap = withContext(Dispatchers.Main, CaptureVerseBitmapTask(dialog, 9)) as Bitmap?
                    ?: return Unit
                val activity = dialog.activity ?: return Unit
                val uri = withContext(Dispatchers.IO, SaveBitmapTask(activity, bitmap)) as Uri?
                if (uri != null) {
                    when (target.ordinal) {
                        // This target shares nothing but is still logged, and the dialog is still
                        // dismissed.
                        0 -> {}
                        1 -> {
                            val photo = SharePhoto.Builder().setImageUrl(uri).build()
                            val content = SharePhotoContent.Builder().addPhoto(photo).build()
                            ShareDialog(activity).show(content)
                        }
                        // An explicit package is set, so startActivity throws when that app is
                        // missing. The error is swallowed.
                        2 -> try {
                            val intent = Intent("com.instagram.share.ADD_TO_FEED")
                            intent.setPackage("com.instagram.android")
                            intent.setDataAndType(uri, "image/*")
                            intent.putExtra("android.intent.extra.STREAM", uri)
                            // Without this flag the receiving app could not read the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            activity.startActivity(intent)
                        } catch (e: Throwable) {
                            // sharing failures are ignored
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
                    // The share is logged even when starting the target failed.
                    Analytics.logShare(Screen.BiblePage, dialog.verseKey(), target, 2)
                    dialog.dismiss()
                }
                Unit
            }

            15 -> {
                val scope = receiver as CoroutineScope
                // The user id is captured before the fetch so that a switch of account during
                // loading can be detected further down.
                val userId = UserSession.currentUserId()
                // Any fetch failure is treated the same as an empty snapshot, and nothing is
                // restored.
                val snapshot = try {
                    withContext(Dispatchers.Default, FetchSnapshotTask(SyncCenter.marks)) as SyncSnapshot?
                } catch (e: Throwable) {
                    null
                }
                if (snapshot == null) {
                    return Unit
                }
                // This throws if the scope was cancelled during the fetch, before any mapping work
                // starts.
                scope.ensureActive()
                // Highlights need both a non-blank color and a non-blank verse text. Other records
                // are dropped.
                val highlights = (snapshot.highlights as Iterable<SyncedRecord>).mapNotNull { record ->
                    val color = record.color()
                    val text = record.verseText()
                    if (color != null && !color.isBlank() && text != null && !text.isBlank()) {
                        HighlightEntity(record.updatedAt(), record.chapter(), record.verse(), record.bookId(), text, color)
                    } else {
                        null
                    }
                }
                val favorites = (snapshot.favorites as Iterable<SyncedRecord>).mapNotNull { record ->
                    val text = record.verseText()
                    if (text != null && !text.isBlank()) {
                        FavoriteEntity(record.chapter(), record.bookId(), record.verse(), text, record.updatedAt())
                    } else {
                        null
                    }
                }
                val notes = (snapshot.notes as Iterable<SyncedRecord>).mapNotNull { record ->
                    val note = record.note()
                    if (note != null && !note.isBlank()) {
                        NoteEntity(record.chapter(), record.bookId(), record.verse(), note, record.updatedAt())
                    } else {
                        null
                    }
                }
                // Reads with a zero or negative time are dropped.
                val reads = (snapshot.reads as Iterable<SyncedRecord>).mapNotNull { record ->
                    val readAt = record.updatedAt()
                    if (readAt <= 0L) {
                        null
                    } else {
                        ChapterReadEntity(record.bookId(), record.chapter(), readAt)
                    }
                }
                // the user may have changed while the snapshot was loading
                if (UserSession.currentUserId() != userId) {
                    return Unit
                }
                withContext(
                    Dispatchers.Default,
                    RestoreRecordsTask(SyncCenter.records, highlights, favorites, notes, reads)
                )
                // The sync time advances only after the restore returns. If the restore throws,
                // the time stays as it was.
                SyncPrefs.instance.setLastSyncTime(snapshot.timestamp)
                Unit
            }

            17 -> {
                val viewModel = firstArg as ChapterListViewModel
                (viewModel.listState as MutableState<ChapterListState>).value =
                    ChapterListState.copyWith(viewModel.state(), thirdArg as BibleVersion, null, 2)
                val catalog = BookCatalogProvider.instance.get()
                val dao = RecordDaoProvider.instance.get(AppResources.context())
                // The chapter list is built on Default by case 18, with the catalog in thirdArg
                // and the dao in secondArg.
                val chapters = withContext(Dispatchers.Default, MultiStepSuspendLambda(catalog, dao, 18)) as t9.u2bc<ChapterItem>
                (viewModel.listState as MutableState<ChapterListState>).value =
                    ChapterListState.copyWith(viewModel.state(), null, chapters, 1)
                // Scrolling runs on Main only after the list is published, so the target chapter
                // is already present.
                withContext(Dispatchers.Main, ScrollToChapterTask(secondArg as ChapterNavigator, viewModel))
                Unit
            }

            18 -> {
                val catalog = thirdArg as BookCatalog
                val items = ArrayList<ChapterItem>()
                val books = catalog.books() as List<Book>
                // The total count has to be known before the second loop, because every item's
                // hasNext depends on it.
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
                        val scrollState = ChapterListScrollState(0, 3, 0)
                        // The book id stands in when the name is blank, giving a title such as
                        // "<id> 3".
                        val title = (if (name.isBlank()) bookId else name) + " " + chapter
                        val readState = mutableStateOf(x9.u2bc.ᵔ)
                        val toggle = ToggleChapterRead(catalog, dao, bookId, chapter)
                        val readFlow = b1.u2c6_2.ᵢ(
                            dao.db as BibleRecordDatabase_Impl,
                            arrayOf("bibleChapterReadTable"),
                            ChapterReadQuery(bookId, chapter, 24)
                        )
                        // Both flags are computed over the flattened list of all books, so
                        // navigation continues across book boundaries. With total 3, index 0 has
                        // only next, index 1 has both, and index 2 has only previous.
                        val hasPrevious = index > 0 && index <= total - 1
                        val hasNext = index >= 0 && index < total - 1
                        items.add(
                            ChapterItem(
                                scrollState, bookId, name, chapter, title, readState, toggle, readFlow,
                                hasPrevious, hasNext
                            )
                        )
                        index++
                    }
                }
                c1.u2c6_2.ʻʼ(items)
            }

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

            else -> throw IllegalStateException("case $caseId is not built in this program")
        }
    }
}
