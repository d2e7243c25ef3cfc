/*
 * Bundles several unrelated suspend tasks into one function object: each constructor picks a case
 * number and stores its inputs in six generic slots, and invoke casts the slots back and calls one
 * private method. The tasks save highlight records through the record DAO, resolve and cache a
 * media Uri, fill the Bible selector's book, chapter and verse states, poll for generated prayer
 * text and audio, drive a swipe progress value from drag events, load and preload streak-calendar
 * months, and refresh a streak widget. Each instance runs one task, and any shared state lives in
 * the objects passed in (caches, view-model states, the progress holder), not in this class.
 */
package achievement

import amen.blessed.app.base.router.BibleSelectorPageNavigation
import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import amen.blessed.app.prayer.internal.prayer.logic.PrayWithDemand
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2 as PrayWithLogic
import amen.blessed.app.widget.internal.widgets.StreakTrackerAppWidget
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.compose.runtime.withFrameNanos
import app.util.ListOrderComparator
import biblebook.BibleBookProvider
import app.bible.detail.BibleHighlightDetail
import app.bible.detail.DaoDispatcher as BibleRecordDaoBlock
import app.bible.detail.BibleRecordDaoImpl
import bibleselector.BibleSelectorViewModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import media.MediaUriResolver
import mediacache.MediaUriKey
import mediafetch.MediaUrlFetch
import motiondrag.SwipeDragEvent
import motiondrag.SwipeProgressHolder
import motionframe.SwipeReleaseFrame
import motionscene.SwipeHandler
import app.model.GenerationStatus
import prayermodel.MediaOptions
import app.model.PrayerGeneratedContent
import app.prayer.ui3.SuspendTaskLambda as PrayWithResultQuery
import app.prayer.ui3.PrayerContent
import app.prayer.blessing.BibleRecordRepository
import app.streak.calendar.StreakCalendarViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.streak.calendar.JobCacheKey
import streakcalendar.MonthDaysLoader
import streakcalendar.MonthPreloader
import app.streak.calendar.CalendarStreakState
import kotlinx.coroutines.Deferred
import app.model.BiblePushRecord

/**
 * The slots are typed Any? because each case stores different kinds of value; the unchecked casts
 * in invoke depend on each constructor putting its arguments in the slots its case reads, so a
 * change to a constructor must be matched in invoke.
 */
@Suppress("UNCHECKED_CAST")
class BibleAndPrayerLoader private constructor(
    private val caseId: Int,
    private val extra1: Any?,
    private val extra2Int: Int,
    private val extra3: Any?,
    private val extra4: Any?,
    private val extra5: Any?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Case 0: bookNo goes to extra1, hostId to extra2Int, version to extra3, repository to extra4
     * and records to extra5.
     */
    constructor(records: ArrayList<*>, repository: BibleRecordRepository, bookNo: String, hostId: Int, version: String) :
        this(0, bookNo, hostId, version, repository, records)

    /**
     * Case 1: word, number, resolver and options fill extra1, extra2Int, extra3 and extra4.
     */
    constructor(number: Int, resolver: MediaUriResolver, word: String, options: MediaOptions) :
        this(1, word, number, resolver, options, null)

    /**
     * Generic form for cases 2, 3 and 5, whose two objects sit in extra1 and extra3; caseId is
     * stored as given, and a value the when in invoke does not list reaches its else branch, which
     * reads the widget-text slots.
     */
    constructor(first: Any?, second: Any?, caseId: Int) :
        this(caseId, first, 0, second, null, null)

    /**
     * Case 4: the month index uses the Int slot and the view model uses extra3.
     */
    constructor(viewModel: StreakCalendarViewModel, monthIndex: Int) :
        this(4, null, monthIndex, viewModel, null, null)

    /**
     * Case 6: the context goes to extra1 and the options to extra3, which is the reverse of case
     * 7's layout.
     */
    constructor(widget: StreakTrackerAppWidget, context: Context, appWidgetId: Int, newOptions: Bundle?) :
        this(6, context, appWidgetId, newOptions, widget, null)

    /**
     * Case 7: the text goes to extra1 and the context to extra3; both widget cases keep the widget
     * in extra4.
     */
    constructor(widget: StreakTrackerAppWidget, context: Context, appWidgetId: Int, text: String) :
        this(7, text, appWidgetId, context, widget, null)

    companion object {
        /** Where the highlight push (ProfileUpdateCoroutine) saves and sends a highlight. */
        val blessingStore = BibleHighlightStore
        val bibleActions = BibleRecordActions

        /**
         * Keeps [record], which the server did not take ([Completed]), as an offline record to
         * report later, as a bookmark's push does ([RecordSync.resetPrayer]).
         */
        suspend fun markRecordUploaded(record: BiblePushRecord) {
            RecordSync.resetPrayer(record)
        }
    }

    /**
     * The scope is passed only to the drag loop and the widget updates. The result is a Uri for
     * case 1, a PrayerContent for case 3 and Unit for every other case.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> insertRecords(
                records = extra5 as ArrayList<*>,
                repository = extra4 as BibleRecordRepository,
                bookNo = extra1 as String,
                hostId = extra2Int,
                version = extra3 as String
            )
            1 -> loadRecordUri(
                word = extra1 as String,
                number = extra2Int,
                resolver = extra3 as MediaUriResolver,
                options = extra4 as MediaOptions
            )
            2 -> loadVerseNumbers(
                navigation = extra1 as BibleSelectorPageNavigation,
                viewModel = extra3 as BibleSelectorViewModel
            )
            3 -> loadPrayerContent(logic = extra1 as PrayWithLogic, demand = extra3 as PrayWithDemand)
            5 -> handleDragEvents(
                scope = scope,
                holder = extra1 as SwipeProgressHolder,
                channel = extra3 as Channel<SwipeDragEvent>
            )
            4 -> loadCalendar(viewModel = extra3 as StreakCalendarViewModel, monthIndex = extra2Int)
            6 -> updateWidget(
                scope = scope,
                widget = extra4 as StreakTrackerAppWidget,
                appCtx = extra1 as Context,
                appWidgetId = extra2Int,
                newOptions = extra3 as Bundle?
            )
            else -> updateWidgetText(
                scope = scope,
                widget = extra4 as StreakTrackerAppWidget,
                appCtx = extra3 as Context,
                appWidgetId = extra2Int,
                text = extra1 as String
            )
        }
    }

    /**
     * Builds one BibleHighlightDetail per element of records and casts each element to Number, so
     * a non-numeric element throws. All details share hostId, bookNo and version; only the verse
     * number and the timestamp vary.
     */
    private suspend fun insertRecords(
        records: ArrayList<*>,
        repository: BibleRecordRepository,
        bookNo: String,
        hostId: Int,
        version: String
    ): Any {
        val details = records.map { verseNo ->
            // Offset-based clock once an offset has been recorded, wall clock otherwise
            val offset = com.facebook.appevents.u2c8_2.ʻ
            BibleHighlightDetail(
                hostId,
                bookNo,
                (verseNo as Number).toInt(),
                version,
                if (offset <= 0L) System.currentTimeMillis() else offset + SystemClock.elapsedRealtime()
            )
        }
        val dao = repository.dao as BibleRecordDaoImpl
        // Hands the current continuation straight to u2cb_2.ʻˈ, together with the database, two
        // flags and a BibleRecordDaoBlock built from dao and details. The coroutine suspends only
        // if that call returns the suspended marker, and whatever it resumes with is discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            com.facebook.appevents.u2cb_2.ʻˈ(
                continuation,
                dao.database as BibleRecordDatabase_Impl,
                false,
                true,
                BibleRecordDaoBlock(dao, details, 4)
            )
        }
        return Unit
    }

    private suspend fun loadRecordUri(
        word: String,
        number: Int,
        resolver: MediaUriResolver,
        options: MediaOptions
    ): Any {
        val cache = resolver.uriCache as LinkedHashMap<MediaUriKey, Uri>
        // The key combines word, number and the options' variant, so the same word and number
        // under another variant are resolved separately.
        val key = MediaUriKey(word, number, options.variant)
        val cached = cache[key]
        if (cached != null) return cached

        // Only a cache miss fetches. The URL lookup runs on Dispatchers.IO, and the parsed Uri is
        // stored before it is returned, so a later call with the same key returns without
        // fetching. Two overlapping misses for one key both fetch, and the later store wins.
        val url = withContext(
            Dispatchers.IO,
            MediaUrlFetch(number, resolver, word, null, options) as suspend CoroutineScope.() -> String
        )
        val uri = Uri.parse(url)
        cache[key] = uri
        return uri
    }

    private suspend fun loadVerseNumbers(
        navigation: BibleSelectorPageNavigation,
        viewModel: BibleSelectorViewModel
    ): Any {
        val books = BibleBookProvider.repository().loadBooks()
        // With no books, the book, chapter and verse states are left as they were.
        if (books.isEmpty()) return Unit

        val bookNo = navigation.bookNo
        val chapterNo = navigation.chapterNo
        val verseNo = navigation.verseNo
        // The book state is set first. Then the chapter list comes from the book whose id matches
        // bookNo, or is empty if none matches, and then the verses load for bookNo and chapterNo.
        // Each copy also carries the selected number taken from navigation.
        viewModel.bookState.value = viewModel.currentBookState().copy(books, bookNo)
        val chapterState = viewModel.chapterState.value
        val book = books.firstOrNull { it.id == bookNo }
        viewModel.chapterState.value = chapterState.copy(book?.chapters ?: emptyList(), chapterNo)
        val verseState = viewModel.verseState.value
        val verseNumbers = BibleBookProvider.repository().loadVerseNumbers(bookNo, chapterNo)
        viewModel.verseState.value = verseState.copy(verseNumbers, verseNo)
        return Unit
    }

    /**
     * Polls every 2 seconds until the content is complete enough or the response reports an error.
     * There is no attempt limit, so the loop ends only in those cases or when the coroutine is
     * cancelled.
     */
    private suspend fun loadPrayerContent(logic: PrayWithLogic, demand: PrayWithDemand): Any {
        var duration = 0
        val texts = ArrayList<String>()
        val audioUrls = ArrayList<String>()
        while (true) {
            delay(2000L)
            // A failed poll counts as no result yet
            val resp = try {
                // Catching Throwable also swallows a cancellation thrown by the call, but the
                // delay at the top of the next pass throws once the coroutine is cancelled.
                logic.apiCaller.call(PrayWithResultQuery(demand, 3) as Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?>) as PrayerGeneratedContent?
            } catch (e: Throwable) {
                null
            }
            val status = resp?.status
            if (resp != null &&
                (status == GenerationStatus.TextCompleted || status == GenerationStatus.TextAndAudioCompleted)
            ) {
                // A negative play duration is clamped to 0.
                duration = resp.totalPlayDuration.coerceAtLeast(0)
                // Text pieces are sorted with ListOrderComparator(12), stripped of leading and
                // trailing newlines, and dropped if blank; for example, contents "\nA\n" and "  "
                // give ["A"]. An empty result keeps the texts from an earlier poll.
                val extracted = resp.contentList
                    ?.filterNotNull()
                    ?.sortedWith(ListOrderComparator(12))
                    ?.mapNotNull { item -> item.content?.trim('\n')?.takeUnless { it.isBlank() } }
                if (extracted != null && extracted.isNotEmpty()) {
                    texts.clear()
                    texts.addAll(extracted)
                }
                // Without the pray-along flag, finished text is enough to stop. With it, polling
                // goes on until the audio is finished too.
                if (!demand.sayThePrayerWithMe) {
                    break
                }
                if (status == GenerationStatus.TextAndAudioCompleted) {
                    // Audio URLs are sorted with ListOrderComparator(11) and blank ones are
                    // skipped. Unlike the texts, an empty result still clears earlier URLs.
                    val urls = resp.contentList
                        ?.filterNotNull()
                        ?.sortedWith(ListOrderComparator(11))
                        ?.mapNotNull { item -> item.audioUrl?.takeUnless { it.isBlank() } }
                    audioUrls.clear()
                    if (urls != null && urls.isNotEmpty()) {
                        audioUrls.addAll(urls)
                    }
                    break
                }
            }
            // An error ends polling with whatever has been gathered so far, which may be empty
            // lists and a duration of 0.
            if (resp != null && resp.error) {
                break
            }
        }
        return PrayerContent(duration, texts, audioUrls)
    }

    /**
     * Runs until the scope is cancelled, applying drag events from channel to holder.progress.
     * pending holds an event read ahead by tryReceive, and touchUp records that the last handled
     * event was a release.
     */
    private suspend fun handleDragEvents(
        scope: CoroutineScope,
        holder: SwipeProgressHolder,
        channel: Channel<SwipeDragEvent>
    ): Any {
        var pending: SwipeDragEvent? = null
        var touchUp = false
        while (true) {
            if (!scope.coroutineContext.isActive) {
                return Unit
            }
            // After release, let an unfinished settle animation run before handling new drags
            var settling = false
            if (touchUp) {
                val transition = holder.measurer.transition
                holder.progress.floatValue
                // The !! requires the transition to have a swipe once a release has been handled.
                val swipe = transition.swipe!!
                // In mode 3 no settling is waited for; in every other mode the loop settles while
                // the swipe animation exists and is unfinished.
                if (swipe.mode != 3) {
                    val animation = swipe.animation
                    settling = animation != null && !animation.isFinished()
                }
            }
            if (settling) {
                // While settling, the loop reads the channel only through the non-suspending
                // tryReceive below.
                holder.settleProgress()
            } else {
                val event = pending ?: channel.receive()
                scope.coroutineContext.ensureActive()
                val dragging = event.isDragging
                if (!dragging) {
                    // A release passes the event's velocity to SwipeReleaseFrame on the next
                    // frame.
                    withFrameNanos(SwipeReleaseFrame(holder, event.velocity, 1))
                } else {
                    val dragAmount = event.dragAmount
                    val measurer = holder.measurer
                    val transition = measurer.transition
                    val layout = measurer.layout
                    val progressState = holder.progress
                    val progress = progressState.floatValue
                    val width = layout.measuredWidth()
                    val height = layout.measuredHeight()
                    // The drag amount packs x in the high and y in the low 32 bits
                    val dx = Float.fromBits((dragAmount shr 32).toInt())
                    val dy = Float.fromBits((dragAmount and 0xffffffffL).toInt())
                    val states = transition.widgetStates
                    val iterator = states.values.iterator()
                    // Only the first widget state's parentSize is used as the size reference.
                    val first = if (iterator.hasNext()) iterator.next() else null
                    val swipe = transition.swipe
                    // The delta is a fraction of progress. Without an anchor, it is the drag along
                    // the swipe direction divided by the parent size and scaled by dragScale. With
                    // an anchor, the drag is divided by the anchor's movement along that axis
                    // instead. For example, direction (1, 0), dx 50, parentSize 500 and dragScale
                    // 1 give 0.1.
                    val delta = if (swipe != null && first != null) {
                        val anchorId = swipe.anchorId
                        val directions = SwipeHandler.DIRECTIONS
                        if (anchorId == null) {
                            val direction = directions[swipe.dragDirection]
                            val size = first.parentSize
                            val dirX = direction[0]
                            (if (dirX != 0.0f) abs(dirX) * dx else abs(direction[1]) * dy) / size * swipe.dragScale
                        } else {
                            // anchorId must name an entry in widgetStates, or this throws.
                            val anchor = states[anchorId]!!
                            val direction = directions[swipe.dragDirection]
                            val side = SwipeHandler.SIDES[swipe.anchorSide]
                            val deltas = FloatArray(2)
                            // The anchor is interpolated at the current progress before its frame
                            // deltas are read, so the span matches the current layout.
                            anchor.interpolate(width, height, progress, transition)
                            anchor.frame.computeDeltas(progress, side[0], side[1], deltas)
                            val dirX = direction[0]
                            val amount: Float
                            val span: Float
                            if (dirX != 0.0f) {
                                amount = abs(dirX) * dx
                                span = deltas[0]
                            } else {
                                amount = abs(direction[1]) * dy
                                span = deltas[1]
                            }
                            amount / span * swipe.dragScale
                        }
                    } else {
                        // With no swipe, an upward drag (negative dy) raises progress by dy over
                        // the parent size. With no widget states at all, the delta is a full 1.0.
                        if (first != null) -dy / first.parentSize else 1.0f
                    }
                    // For example, 0.95 plus 0.1 is clamped to 1.0.
                    progressState.floatValue = (progressState.floatValue + delta).coerceIn(0.0f, 1.0f)
                }
                // touchUp turns on the settle check for the next pass, and pending is cleared
                // because its event has now been used.
                touchUp = !dragging
                pending = null
            }
            // Pick up an event that arrived meanwhile without suspending
            val received = channel.tryReceive()
            // A drag that was read ahead stops settling so that the new drag takes over. A release
            // that was read ahead leaves touchUp as it was, so it is handled after the settle.
            if (!received.isFailure) {
                val event = received.getOrThrow()
                pending = event
                if (event.isDragging) {
                    touchUp = false
                }
            }
        }
    }

    private suspend fun loadCalendar(viewModel: StreakCalendarViewModel, monthIndex: Int): Any {
        val months = viewModel.calendarState.value.months
        // A monthIndex outside the list returns without loading anything.
        val month = months.getOrNull(monthIndex) ?: return Unit

        val monthKey = month.yearMonthKey()
        val key = JobCacheKey(monthKey)
        // monthCache keeps one Deferred per month key on the view model, so repeated calls for the
        // same month share one load.
        val existing = viewModel.monthCache[key] as? Deferred<List<*>?>
        // A running load is awaited; otherwise a finished one is reused or a new one is started
        val days: List<*>? = if (existing != null && !existing.isCompleted) {
            existing.await()
        } else {
            // A finished job whose result was null is replaced by a fresh load, and a non-null
            // result is reused.
            var loaded: List<*>? = existing?.await()
            if (loaded == null) {
                // The load runs in viewModelScope, so cancelling the caller stops only the await;
                // the job keeps running in the cache for later callers.
                val job = viewModel.viewModelScope.async(
                    block = MonthDaysLoader(viewModel, monthKey, null, 1) as suspend CoroutineScope.() -> List<*>?
                )
                viewModel.monthCache[key] = job
                loaded = job.await()
            }
            loaded
        }
        // Only a non-empty result is applied, so an empty month leaves the checked days as they
        // were.
        if (days != null && days.isNotEmpty()) {
            viewModel.applyCheckedDays(months, days as List<CalendarStreakState>)
        }

        // The previous month's index (monthIndex - 1, which is -1 for the first month) is passed
        // to MonthPreloader in the background and is not awaited.
        viewModel.viewModelScope.launch(
            block = MonthPreloader(viewModel, monthIndex - 1, null) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    private suspend fun updateWidget(
        scope: CoroutineScope,
        widget: StreakTrackerAppWidget,
        appCtx: Context,
        appWidgetId: Int,
        newOptions: Bundle?
    ): Any {
        // Delegates to the widget and passes it this coroutine's scope.
        widget.updateWidgetLayout(
            scope,
            appCtx,
            appWidgetId,
            newOptions
        )
        return Unit
    }

    private suspend fun updateWidgetText(
        scope: CoroutineScope,
        widget: StreakTrackerAppWidget,
        appCtx: Context,
        appWidgetId: Int,
        text: String
    ): Any {
        // Delegates to the widget and passes it this coroutine's scope.
        widget.updateWidgetText(
            scope,
            appCtx,
            appWidgetId,
            text
        )
        return Unit
    }
}
