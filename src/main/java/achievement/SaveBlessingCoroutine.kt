/*
 * Saves bookmarks and notes locally and through RecordSync, and refreshes the lock screen and its
 * permanent notification. Each save writes to the repository first, then pushes a BiblePushRecord
 * to RecordSync.store off the main thread, and calls resetPrayer only when the store returns
 * Completed. The lock screen refresh shows local data first, then loads notification data and
 * rebroadcasts it. SaveBlessingCoroutine keeps its arguments in an untyped array whose layout
 * depends on the constructor, so run works only after the view-model constructor and invoke only
 * after the four-value one.
 */
package achievement

import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDaoImpl
import app.lock.screen.LockScreenPageViewState
import app.lock.screen.LockScreenViewModel
import app.prayer.blessing.BibleRecordRepository
import android.content.Intent
import android.os.SystemClock
import base.ApplicationHolder
import com.facebook.appevents.u2c8_2
import com.facebook.appevents.u2cb_2
import locator.ServiceLocator
import app.model.BiblePushRecord
import app.model.PermanentNotificationData
import app.model.MarkType
import notification.PermanentNotificationSource as PermanentNotificationService
import app.launch.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveBookmark(
    title: String,
    page: Int,
    position: Int,
    sourceTag: String,
): RecordPushResult {
    val repository = RecordSync.repository
    withContext(Dispatchers.IO) {
        repository.insertBookmark(title, page, position, sourceTag)
    }
    val record = BiblePushRecord(
        title,
        page,
        position,
        sourceTag,
        MarkType.Bookmark
    )
    val store = RecordSync.store
    val result = withContext(Dispatchers.IO) {
        store.save(record)
    }
    // A Failure is still returned unchanged, so callers receive its achievement list.
    when (result) {
        Completed -> RecordSync.resetPrayer(record)
        is Failure -> Unit
    }
    return result
}

suspend fun BibleRecordRepository.saveBlessing(
    title: String,
    page: Int,
    position: Int,
    sourceTag: String,
    reservedTag: String,
) {
    withContext(Dispatchers.IO) {
        //有时间基准时用基准加开机时长, 否则用系统时间
        val timeBase = u2c8_2.ʻ
        // With a time base of 1,000,000 and 5,000 ms since boot the stamp is 1,005,000; any base
        // of zero or less falls back to the wall clock.
        val lastUpdated =
            if (timeBase <= 0L) System.currentTimeMillis() else timeBase + SystemClock.elapsedRealtime()
        val newNote = BibleNoteDetail(
            lastUpdated, page, position, title, sourceTag, reservedTag
        )
        // Precondition: the repository's first member must be a BibleRecordDaoImpl, or this cast
        // throws.
        val db = first as BibleRecordDaoImpl
        val notes = listOf(newNote)
        u2cb_2.ʻˈ(db.database as BibleRecordDatabase_Impl, false, true) {
            (db.noteInsert as app.bible.detail.RecordInsertAdapter).insertAll(it, notes)
        }
    }
}

/**
 * 先用本地数据更新锁屏页面状态，再加载常驻通知数据；
 * 加载到数据后保存、刷新连续天数，并广播刷新常驻通知。
 */
suspend fun LockScreenViewModel.refreshPermanentNotification() {
    //在后台数据未获取到的时候，先更新页面状态
    val pictureState = LockScreenViewModel.todayPictureRes()
    val dateTime = LockScreenViewModel.currentDateTime()
    val streak = LockScreenViewModel.currentStreak()

    // The verse is loaded off the main thread before the first page state is built.
    val verse = withContext(Dispatchers.IO) {
        loadVerse()
    }

    val pageState = LockScreenPageViewState(
        true,
        pictureState,
        dateTime,
        streak,
        verse,
        this::userRequestClosePage
    )
    // This first update shows local data without waiting for the slower notification data.
    updatePageState(pageState)

    //获取所有数据后更新页面状态
    ServiceLocator(PermanentNotificationService::class.java).get()
    // When this is null, nothing below runs and the page keeps its first state.
    val data: PermanentNotificationData? = withContext(Dispatchers.IO) {
        loadPermanentNotificationData()
    }
    data?.let {
        AppPreferences.permanentNotificationData = it
        // The streak is read again after the new data is stored, so the page shows the refreshed
        // value.
        updatePageState(this.pageState.value.copy(streak = LockScreenViewModel.currentStreak()))
        ServiceLocator(PermanentNotificationService::class.java).get()
        val context = ApplicationHolder.context()
        // setPackage limits the broadcast to receivers in this app.
        val intent = Intent("permanent.notification.refresh.local").apply { setPackage(context.packageName) }
        context.sendBroadcast(intent)
    }
}

/**
 * The coroutine blocks of this file: the lock screen's refresh ([run], for a LockScreenViewModel)
 * and the bookmark of a verse ([invoke]: BlessingNone, or the achievements the save unlocked).
 */
class SaveBlessingCoroutine private constructor(private val arguments: Array<Any?>) :
    suspend (kotlinx.coroutines.CoroutineScope) -> BlessingBase {

    /**
     * Array layout: index 0 holds the view model.
     */
    constructor(viewModel: LockScreenViewModel) : this(arrayOf(viewModel))

    /**
     * Array layout: book, chapter, verse, then the verse list, matching saveBookmark's parameters
     * in order.
     */
    constructor(bookNo: String, chapterNo: Int, verseNo: Int, verseNos: String) : this(arrayOf(bookNo, chapterNo, verseNo, verseNos))

    suspend fun run() {
        (arguments[0] as LockScreenViewModel).refreshPermanentNotification()
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): BlessingBase =
        when (val outcome = saveBookmark(arguments[0] as String, arguments[1] as Int, arguments[2] as Int, arguments[3] as String)) {
            Completed -> BlessingNone
            is Failure -> AchievementSuccess(outcome.achievementList)
        }
}
