/*
 * Runs many unrelated coroutine bodies in one suspendable state machine. The fixed caseIndex picks
 * the body, label records where a suspended body resumes, and firstArg and secondArg carry the
 * inputs plus any value that must outlive a suspension. create builds a fresh instance with the
 * same index from the stored arguments, taking the invoke value as firstArg for some indexes;
 * invoke runs that instance with Unit, and a body returns COROUTINE_SUSPENDED when a nested call
 * suspends, or else its final value. Several bodies start further instances of this class, as in
 * the removal chains 13 to 22 to 24 and 16 to 23 to 25, the chapter fetch 27 to 26 and the pager
 * pair 20 to 19.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import ads.RewardedAdController
import amen.blessed.app.R
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import common.ToastHelper
import app.bible.download.DownloadTestament as DownloadGroup
import app.bible.download.DownloadChapter as DownloadItem
import app.bible.download.DownloadBook as DownloadSection
import app.bible.download.DownloadBibleVersion as DownloadUiState
import app.bible.download.BibleDownloadViewModel as DownloadViewModel
import app.bible.download.DownloadClickChapter as SelectionToggle
import gallery.SaveToGalleryCoroutine
import app.model.ShareMethod
import app.ui.compose.BibleShareDialog as ShareBottomSheet
import app.analytics2.PageRoute as PageSource
import app.analytics2.AnalyticsEvents
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import api.ApiClient
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse as VerseOfDay
import randomverse.VerseError
import randomverse.VerseState as VerseLoaded
import randomverse.RandomVerseLoading as VerseLoading
import randomverse.RandomVerseUiState as VerseUiState
import randomverse.RandomVerseViewModel as VerseViewModel
import widget.WidgetLambda
import kotlinx.coroutines.flow.Flow
import home.ScrollTarget
import ui.UiLambda
import account.AccountEvents
import amen.blessed.app.base.analytics.AnalyticsUser
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import common.AppScope
import app.session.UserStore
import highlights.HighlightItem
import highlights.HighlightsEmpty
import highlights.HighlightsLoaded
import highlights.HighlightsUiState
import highlights.HighlightsViewModel
import locator.ServiceLocator
import app.model.User
import org.json.JSONObject
import app.bible.detail.BibleHighlightDetail as HighlightRecord
import service.LoginService
import auth.LoginServiceImpl
import session.SessionManager
import ads.InterstitialAdController
import android.app.Activity
import app.launch.ActivityTracker
import app.home.HomeViewModel
import sync.NoteEditCoroutine
import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import app.model.BiblePushRecord
import app.model.MarkType
import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDaoImpl
import app.prayer.blessing.BibleRecordRepository
import achievement.BlessingActions
import sync.PushRecordCoroutine
import gateway.RoomResult as SyncResult
import bookmarks.BookmarkItem
import bookmarks.BookmarksEmpty
import bookmarks.BookmarksLoaded
import bookmarks.BookmarksUiState
import bookmarks.BookmarksViewModel
import notes.NoteItem
import notes.NotesEmpty
import notes.NotesLoaded
import notes.NotesUiState
import notes.NotesViewModel
import u5d9u2cb.u2bcu5d9_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.api.ApiService
import app.api.BaseViewModel
import app.model.BibleReadChapter
import app.model.AchievementResponse
import model.UserInfoRequest
import achievement.BlessingStore as RecordStore
import gateway.RoomEmpty as SyncFailure
import gateway.RoomLoaded as SyncSuccess
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingFunctionRef as BlessingFunctionReference
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController as BlessingViewModel
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Coroutine bodies of several features, selected by caseIndex
// (invokeSuspend overrides y8.u2ca_2's raw-result declaration: see there.)
@Suppress("ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED")
class BlessingCoroutine2 : y8.u2ca_2, (Any?, Any?) -> Any? {

    /**
     * Where the running body resumes: 0 on the first pass, then set just before each nested call
     * that may suspend, so the next invokeSuspend continues after that call; a value the body does
     * not handle throws IllegalStateException.
     */
    @JvmField
    var label = 0

    /**
     * Picks both the body invokeSuspend runs and the argument casts create applies; it is set once
     * per instance, and create passes it on to each instance it builds.
     */
    @JvmField
    val caseIndex: Int

    /**
     * First input of the body; some bodies overwrite it before a suspension to keep a value for
     * the resume, such as the Context in saveSharedImage or the push record in deleteBookmark and
     * deleteNote, and some set it to null once read.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Second input, usually the object the body acts on; the default home-ad body also stores the
     * shown activity here across its suspension.
     */
    @JvmField
    var secondArg: Any? = null

    /**
     * Two-input form, used by create for indexes whose body reads both fields from its first pass.
     */
    constructor(firstArg: Any?, secondArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * One-input form: firstArg stays null here, and create fills it with the invoke value for
     * indexes 18, 19, 26 and 28, while 21, 22 and 23 read only secondArg.
     */
    constructor(secondArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.secondArg = secondArg
    }

    /**
     * Case 21: gets a Bitmap from the sheet through BackgroundCoroutine case 9, saves it through
     * SaveToGalleryCoroutine, then shows a success or failure toast and dismisses the sheet in
     * both cases. Label 1 is the resume after the bitmap step and label 2 after the save; the
     * Context is kept in firstArg because the sheet's activity is read only on the first pass.
     */
    private fun saveSharedImage(result: Any?): Any? {
        val sheet = secondArg as ShareBottomSheet
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        var value = result
        val context: Context
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(value)
                // With no activity on the sheet the body ends at once, with no toast and no
                // dismiss.
                context = sheet.activity ?: return unit
            }
            // On a resume the context comes back from firstArg, where it was stored before each
            // suspension.
            1, 2 -> context = firstArg as FragmentActivity
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            if (label == 0) {
                firstArg = context
                label = 1
                // The bitmap step goes to z9.u2bfu2bf_2.ᵔᵔ with Dispatchers.Main.immediate; its
                // return value, or later the resumed result, is what label 1 reads as the Bitmap.
                value = z9.u2bfu2bf_2.ᵔᵔ(kotlinx.coroutines.Dispatchers.Main.immediate, BackgroundCoroutine(sheet, null, 9), this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                n1.u2bb_2.ʻˊ(value)
            }
            // Reached straight after the first call and on its resume; at label 2 this block is
            // skipped and value already holds the save result.
            if (label == 1) {
                val bitmap = value as Bitmap?
                if (bitmap == null) {
                    // No bitmap means the save failed
                    value = false
                } else {
                    firstArg = context
                    label = 2
                    // The save goes to z9.u2bfu2bf_2.ᵔᵔ with Dispatchers.IO; its Boolean result
                    // picks the toast below.
                    value = z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, SaveToGalleryCoroutine(bitmap, context, null), this)
                    if (value === suspended) {
                        return suspended
                    }
                }
            }
            // The cast reads either the false set for a null bitmap or the save result; a value
            // that is not a Boolean throws into the catch and so ends on the failure path.
            if (value as Boolean) {
                ToastHelper.show(context.getString(R.string.the_picture_has_been_successfully_saved_to_your_photos), true)
                val shareMethod = ShareMethod.Download
                val pageName = sheet.pageName()
                // Only a successful save is tracked, as a Download share from the Bible page, with
                // the sheet's page name.
                AnalyticsEvents.trackShareByMethod(PageSource.BiblePage, null, pageName, shareMethod)
                sheet.dismiss()
                return unit
            }
        } catch (e: Throwable) {
            // Any error ends in the failure message below
        }
        // Reached on a false result or on any Throwable caught above, including one from a resumed
        // step.
        ToastHelper.show(context.getString(R.string.something_went_wrong_please_try_again_later), true)
        sheet.dismiss()
        return unit
    }

    /**
     * For a valid label this never throws. A failure in the call, in the resume or in the response
     * cast becomes SyncFailure; an AchievementResponse becomes SyncSuccess with its data.
     */
    private fun fetchChapter(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var value: Any? = result
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            try {
                n1.u2bb_2.ʻˊ(value)
            } catch (e: Throwable) {
                return SyncFailure
            }
        } else {
            n1.u2bb_2.ʻˊ(value)
            try {
                // The request is a case-26 instance over the chapter, so the actual
                // readBibleChapter call runs in invokeSuspend case 26 when the holder's execute
                // starts it.
                val api = (firstArg as RecordStore).holder
                val request = BlessingCoroutine2(secondArg as BibleReadChapter, null, 26)
                label = 1
                // label is set to 1 before execute, so a suspended call resumes into the branch
                // above and its value reaches the cast below.
                value = api.execute(request, this)
                if (value === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                return SyncFailure
            }
        }
        return try {
            val response = value as AchievementResponse
            SyncSuccess(response.achievementList)
        } catch (e: Throwable) {
            SyncFailure
        }
    }

    /**
     * Case 28: calls getUserInfo on the ApiService that create placed in firstArg and returns that
     * result unchanged, either at once or when resumed at label 1.
     */
    private fun fetchUserInfo(result: Any?): Any? {
        val api = firstArg as ApiService?
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n1.u2bb_2.ʻˊ(result)
            return result
        }
        n1.u2bb_2.ʻˊ(result)
        val request = secondArg as UserInfoRequest
        // firstArg is set to null before the call; the service is already held in the local api.
        firstArg = null
        label = 1
        // startCoroutineUninterceptedOrReturn runs the lambda with this object as its
        // continuation, so a suspension resumes this instance at label 1.
        val info = (suspend { api!!.getUserInfo() }).startCoroutineUninterceptedOrReturn(this)
        if (info === suspended) {
            return suspended
        }
        return info
    }



    /**
     * First deletes the bookmark locally through case 24. It then pushes a Bookmark-style record
     * with empty text, and on SyncFailure it queues that record through blessPrayer. A result
     * that is neither SyncFailure nor SyncSuccess, null included, throws.
     */
    private fun deleteBookmark(result: Any?): Any? {
        val bookmark = secondArg as BibleBookmarkDetail
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val start = label
        // Labels: 1 after the local delete, 2 after the push, 3 after the queueing call; each
        // resume skips the steps already done.
        if (start !in 0..3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        n1.u2bb_2.ʻˊ(result)
        if (start == 3) {
            return unit
        }
        val pushRecord: BiblePushRecord
        val pushResult: Any?
        if (start == 2) {
            // At label 2 the record was saved in firstArg before the push, and the resumed value
            // is the push result.
            pushRecord = firstArg as BiblePushRecord
            pushResult = result
        } else {
            // At label 1 the local delete has already finished, so only the record is built and
            // pushed.
            if (start == 0) {
                val repository = BlessingActions.repository
                label = 1
                // Case 24 over the repository and the bookmark performs the local delete; its
                // result is not read.
                if (z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, BlessingCoroutine2(repository, bookmark, null, 24), this) === suspended) {
                    return suspended
                }
            }
            pushRecord = BiblePushRecord(bookmark.bookNo, bookmark.chapterNo, bookmark.verseNo, "", MarkType.Bookmark,
                content = null, colorType = null)
            val store = BlessingActions.store
            // Kept in firstArg so a resume at label 2 can still queue this same record.
            firstArg = pushRecord
            label = 2
            pushResult = z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, PushRecordCoroutine(store, pushRecord, null, 0), this)
            if (pushResult === suspended) {
                return suspended
            }
        }
        val syncResult = pushResult as SyncResult?
        if (syncResult == SyncFailure) {
            // firstArg is released before the queueing call because nothing later reads the
            // record.
            firstArg = null
            label = 3
            if (BlessingActions.blessPrayer(pushRecord, this) === suspended) {
                return suspended
            }
        } else if (syncResult !is SyncSuccess) {
            throw NoWhenBranchMatchedException()
        }
        return unit
    }

    /**
     * Case 23: the same flow as deleteBookmark for a note, with the local delete through case 25,
     * a Note-kind record with empty text, queueing through blessPrayer on SyncFailure, and a throw
     * for a result that is neither SyncFailure nor SyncSuccess.
     */
    private fun deleteNote(result: Any?): Any? {
        val note = secondArg as BibleNoteDetail
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        val start = label
        // Labels 0 to 3 follow deleteBookmark: local delete, push, then queueing.
        if (start !in 0..3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        n1.u2bb_2.ʻˊ(result)
        if (start == 3) {
            return unit
        }
        val pushRecord: BiblePushRecord
        val pushResult: Any?
        if (start == 2) {
            pushRecord = firstArg as BiblePushRecord
            pushResult = result
        } else {
            if (start == 0) {
                val repository = BlessingActions.repository
                label = 1
                if (z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, BlessingCoroutine2(repository, note, null, 25), this) === suspended) {
                    return suspended
                }
            }
            // Only book, chapter and verse identify the removed note; the text is empty and
            // content and colorType are null.
            pushRecord = BiblePushRecord(note.bookNo, note.chapterNo, note.verseNo, "", MarkType.Note, content = null, colorType = null
                )
            val store = BlessingActions.store
            // The record is kept in firstArg for the resume at label 2.
            firstArg = pushRecord
            label = 2
            pushResult = z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, PushRecordCoroutine(store, pushRecord, null, 0), this)
            if (pushResult === suspended) {
                return suspended
            }
        }
        val syncResult = pushResult as SyncResult?
        if (syncResult == SyncFailure) {
            firstArg = null
            label = 3
            if (BlessingActions.blessPrayer(pushRecord, this) === suspended) {
                return suspended
            }
        } else if (syncResult !is SyncSuccess) {
            throw NoWhenBranchMatchedException()
        }
        return unit
    }

    /**
     * Case 25 runs app.dispatch.LambdaDispatcher over the dao and the note through com.facebook.appevents.u2cb_2.ʻˈ on
     * the record database. Case 24 does the same with a bookmark.
     */
    private fun deleteNoteRecord(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                val dao = (firstArg as BibleRecordRepository).dao as BibleRecordDaoImpl
                val note = secondArg as BibleNoteDetail
                label = 1
                // label 1 is set first, so a suspended transaction resumes into the branch that
                // returns Unit.
                if (com.facebook.appevents.u2cb_2.ʻˈ(this, dao.database as BibleRecordDatabase_Impl, false, true,
                        app.dispatch.LambdaDispatcher(5, dao, note)) === suspended) {
                    return suspended
                }
            }
            1 -> n1.u2bb_2.ʻˊ(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }



    /**
     * Home interstitial form: caseIndex 29 has no branch of its own in invokeSuspend and runs its
     * default body, and create also falls back to this form for any index it does not list.
     */
    constructor(viewModel: HomeViewModel, completion: Continuation<Any?>?) : super(2, completion) {
        caseIndex = 29
        firstArg = viewModel
    }







    /**
     * Builds the instance that actually runs: each listed index casts the stored arguments to the
     * types its body expects, so a wrong type fails here with ClassCastException. For 18, 19, 26
     * and 28 the value passed in becomes the new firstArg; the other indexes ignore it.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
        val completion = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> BlessingCoroutine2(firstArg as BlessingViewModel, secondArg as AppCompatActivity, completion, 0)
            14 -> BlessingCoroutine2(firstArg as DownloadViewModel, secondArg as SelectionToggle, completion, 14)
            21 -> BlessingCoroutine2(secondArg as ShareBottomSheet, completion, 21)
            26 -> BlessingCoroutine2(secondArg as BibleReadChapter, completion, 26).also { it.firstArg = value }
            28 -> BlessingCoroutine2(secondArg as UserInfoRequest, completion, 28).also { it.firstArg = value }
            27 -> BlessingCoroutine2(firstArg as RecordStore, secondArg as BibleReadChapter, completion, 27)
            13 -> BlessingCoroutine2(firstArg as BookmarksViewModel, secondArg as BookmarkItem, completion, 13)
            16 -> BlessingCoroutine2(firstArg as NotesViewModel, secondArg as NoteItem, completion, 16)
            22 -> BlessingCoroutine2(secondArg as BibleBookmarkDetail, completion, 22)
            23 -> BlessingCoroutine2(secondArg as BibleNoteDetail, completion, 23)
            24 -> BlessingCoroutine2(firstArg as BibleRecordRepository, secondArg as BibleBookmarkDetail, completion, 24)
            25 -> BlessingCoroutine2(firstArg as BibleRecordRepository, secondArg as BibleNoteDetail, completion, 25)
            17 -> BlessingCoroutine2(firstArg as NoteItem, secondArg as String?, completion, 17)

            12 -> BlessingCoroutine2(firstArg as User, secondArg as PageSource?, completion, 12)
            15 -> BlessingCoroutine2(firstArg as HighlightsViewModel, secondArg as HighlightItem, completion, 15)
            19 -> BlessingCoroutine2(secondArg as androidx.compose.foundation.pager.PagerState, completion, 19).also { it.firstArg = value }
            20 -> BlessingCoroutine2(firstArg as MutableState<Any?>, secondArg as androidx.compose.foundation.pager.PagerState, completion, 20)
            18 -> BlessingCoroutine2(secondArg as VerseViewModel, completion, 18).also { it.firstArg = value }
            else -> BlessingCoroutine2(firstArg as HomeViewModel, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is taken as the completion; the new instance starts with Unit as its result, which
        // each body passes through at label 0.
        val result = (create(p1, p2 as Continuation<Any?>) as BlessingCoroutine2).invokeSuspend(Unit)
        // Cases 4 and 9 always report themselves as suspended
        return if (caseIndex == 4 || caseIndex == 9) COROUTINE_SUSPENDED else result
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    public override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            // Case 0: shows the rewarded ad only when the ad status has ordinal 6, skips it for
            // ordinals 0 to 5, and in both cases then calls afterAd at label 2 unless show threw.
            0 -> {
                val viewModel = firstArg as BlessingViewModel
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        when (viewModel.adState().status.ordinal) {
                            // Only the last state shows the ad first
                            0, 1, 2, 3, 4, 5 -> {
                            }
                            6 -> {
                                try {
                                    // Loading flags are reset before the ad; cancelJobs runs
                                    // whether show returns, throws, or suspends and later resumes.
                                    BaseViewModel.resetLoadingFlags(viewModel)
                                    val ad = viewModel.rewardedAd
                                    val activity = secondArg as AppCompatActivity
                                    val callback = AdCallbackCoroutine(viewModel, null, 0)
                                    label = 1
                                    if ((ad as RewardedAdController).show(activity, false, callback, this) === suspended) {
                                        return suspended
                                    }
                                } catch (e: Throwable) {
                                    // On a throw from show the jobs are cancelled first and the
                                    // Throwable is then rethrown, so afterAd is not reached.
                                    viewModel.cancelJobs()
                                    throw e
                                }
                                viewModel.cancelJobs()
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    // Resume after show: cancelJobs also runs here when the resumed result turns
                    // out to be a failure, which is then rethrown.
                    1 -> {
                        try {
                            n1.u2bb_2.ʻˊ(result)
                        } catch (e: Throwable) {
                            viewModel.cancelJobs()
                            throw e
                        }
                        viewModel.cancelJobs()
                    }
                    2 -> {
                        n1.u2bb_2.ʻˊ(result)
                        return unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // label 2 makes the resume after afterAd return Unit without repeating any step.
                label = 2
                return if (viewModel.afterAd(this) === suspended) suspended else unit
            }
            // Case 14: flips the check of one chapter in the download state, recomputes book and
            // testament checks and the total selected size, and publishes a new state with a
            // low-storage flag.
            14 -> {
                val toggle = secondArg as SelectionToggle
                val viewModel = firstArg as DownloadViewModel
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        // The current state is read from the repository's value; the lists
                        // returned by t8.u640_2.ʽˑ are then written by index, and new objects are
                        // made with copy.
                        val state = viewModel.repository.value as DownloadUiState
                        val firstGroup = state.oldTestament
                        val secondGroup = state.newTestament
                        var availableBytes = 0L
                        var selectedSize = 0L
                        val firstSections = t8.u640_2.ʽˑ(firstGroup.audioBookList)
                        var firstSelectedSections = 0
                        // Only the chapter matching the toggle's bookNo and chapterNo flips; every
                        // other checked chapter still counts, so selectedSize ends as the size of
                        // all checked chapters in both testaments. Example: chapters of 3 and 5
                        // with only the first checked; toggling the second gives 8.
                        firstSections.forEachIndexed { sectionIndex, sectionEntry ->
                            val section = sectionEntry as DownloadSection
                            val items = t8.u640_2.ʽˑ(section.audioChapterList)
                            var selectedItems = 0
                            items.forEachIndexed { itemIndex, itemEntry ->
                                val item = itemEntry as DownloadItem
                                // selectedSize adds the size of the item before the flip, which
                                // the toggled copy shares.
                                if (toggle.bookNo == section.bookNo && toggle.chapterNo == item.chapterNo) {
                                    val toggled = item.copy(isCheck = !item.isCheck)
                                    items[itemIndex] = toggled
                                    if (toggled.isCheck) {
                                        selectedItems++
                                        selectedSize += item.audioSize
                                    }
                                } else if (item.isCheck) {
                                    selectedItems++
                                    selectedSize += item.audioSize
                                }
                            }
                            // Only the book holding the toggled chapter is rebuilt, checked when
                            // all its chapters are, e.g. 3 of 3 but not 2 of 3; other books count
                            // by their stored isCheck.
                            if (toggle.bookNo == section.bookNo) {
                                val updated = section.copy(audioChapterList = items as List<DownloadItem>, isCheck = selectedItems == items.size)
                                firstSections[sectionIndex] = updated
                                if (updated.isCheck) {
                                    firstSelectedSections++
                                }
                            } else if (section.isCheck) {
                                firstSelectedSections++
                            }
                        }
                        // The second testament runs the same loop and adds to the same
                        // selectedSize.
                        val secondSections = t8.u640_2.ʽˑ(secondGroup.audioBookList)
                        var secondSelectedSections = 0
                        secondSections.forEachIndexed { sectionIndex, sectionEntry ->
                            val section = sectionEntry as DownloadSection
                            val items = t8.u640_2.ʽˑ(section.audioChapterList)
                            var selectedItems = 0
                            items.forEachIndexed { itemIndex, itemEntry ->
                                val item = itemEntry as DownloadItem
                                if (toggle.bookNo == section.bookNo && toggle.chapterNo == item.chapterNo) {
                                    val toggled = item.copy(isCheck = !item.isCheck)
                                    items[itemIndex] = toggled
                                    if (toggled.isCheck) {
                                        selectedItems++
                                        selectedSize += item.audioSize
                                    }
                                } else if (item.isCheck) {
                                    selectedItems++
                                    selectedSize += item.audioSize
                                }
                            }
                            if (toggle.bookNo == section.bookNo) {
                                val updated = section.copy(audioChapterList = items as List<DownloadItem>, isCheck = selectedItems == items.size)
                                secondSections[sectionIndex] = updated
                                if (updated.isCheck) {
                                    secondSelectedSections++
                                }
                            } else if (section.isCheck) {
                                secondSelectedSections++
                            }
                        }
                        val stateFlow = viewModel.repository
                        // A testament is checked when its checked-book count equals its number of
                        // books; with no books, 0 equals 0 and it is checked.
                        val newFirstGroup = firstGroup.copy(audioBookList = firstSections as List<DownloadSection>,
                            isCheck = firstSelectedSections == firstGroup.audioBookList.size)
                        val newSecondGroup = secondGroup.copy(audioBookList = secondSections as List<DownloadSection>,
                            isCheck = secondSelectedSections == secondGroup.audioBookList.size)
                        // Without mounted external storage the path is empty, availableBytes stays
                        // 0 and the flag below is set for any selection size of at most 102400.
                        val storagePath = if ("mounted" == Environment.getExternalStorageState()) {
                            Environment.getExternalStorageDirectory().absolutePath
                        } else {
                            ""
                        }
                        if (!TextUtils.isEmpty(storagePath)) {
                            val fs = StatFs(storagePath)
                            val blockSize = fs.blockSizeLong
                            availableBytes = fs.availableBlocksLong * blockSize
                        }
                        // Low-storage flag: free space in kilobytes minus the selected size, against 102400
                        val newState = state.copy(oldTestament = newFirstGroup, newTestament = newSecondGroup, downloadSize = selectedSize,
                            isStorageMemory = availableBytes / 1000 - selectedSize <= 102400L)
                        label = 1
                        // Setting the value is this case's only output; label 1 is set first, so a
                        // resume here just returns Unit.
                        stateFlow.value = newState
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            21 -> return saveSharedImage(result)
            // Case 26: calls readBibleChapter on the ApiService in firstArg and returns its value
            // directly, now or when resumed at label 1.
            26 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val api = firstArg as ApiService
                        val chapter = secondArg as BibleReadChapter
                        // firstArg is set to null before the call; the service is held in the
                        // local api.
                        firstArg = null
                        label = 1
                        return (suspend { api.readBibleChapter(chapter) }).startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> {
                        n1.u2bb_2.ʻˊ(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            27 -> return fetchChapter(result)
            28 -> return fetchUserInfo(result)
            // Case 13: drops a bookmark from the loaded list, switching to BookmarksEmpty when
            // none remain, then starts the case-22 removal; with any other state neither the list
            // nor storage is touched.
            13 -> {
                val item = secondArg as BookmarkItem
                val viewModel = firstArg as BookmarksViewModel
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val state = (viewModel.uiState as u2bcu5d9_2).value as BookmarksUiState
                        if (state is BookmarksLoaded) {
                            val items = t8.u640_2.ʽˑ(state.items)
                            // remove takes out one equal item; if none is equal the list is
                            // unchanged, yet the state is still republished and the deletion still
                            // runs.
                            items.remove(item)
                            val newState: BookmarksUiState = if (items.isEmpty()) {
                                BookmarksEmpty
                            } else {
                                // Both actions of the old loaded state are kept in the new one.
                                BookmarksLoaded(items, state.primaryAction, state.secondaryAction)
                            }
                            (viewModel.uiState as u2bcu5d9_2).value = newState
                            val bookmark = item.bookmark
                            label = 1
                            // The case-22 removal goes to z9.u2bfu2bf_2.ᵔᵔ with Dispatchers.IO;
                            // label 1 makes its resume return Unit.
                            if (z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, BlessingCoroutine2(bookmark, null, 22), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Case 16: the same as case 13 for notes, keeping the other fields of the loaded state
            // through NotesLoaded.copyWithItems and starting the case-23 removal.
            16 -> {
                val item = secondArg as NoteItem
                val uiState = (firstArg as NotesViewModel).uiState
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val state = (uiState as u2bcu5d9_2).value as NotesUiState
                        if (state is NotesLoaded) {
                            val items = t8.u640_2.ʽˑ(state.items)
                            items.remove(item)
                            val newState: NotesUiState = if (items.isEmpty()) {
                                NotesEmpty
                            } else {
                                NotesLoaded.copyWithItems(state, items)
                            }
                            (uiState as u2bcu5d9_2).value = newState
                            val note = item.note
                            label = 1
                            if (z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, BlessingCoroutine2(note, null, 23), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            22 -> return deleteBookmark(result)
            23 -> return deleteNote(result)
            // Case 24: bookmark delete through com.facebook.appevents.u2cb_2.ʻˈ with
            // LambdaDispatcher case 4 on the record database; deleteBookmark starts it at its
            // label 0.
            24 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val dao = (firstArg as BibleRecordRepository).dao as BibleRecordDaoImpl
                        val bookmark = secondArg as BibleBookmarkDetail
                        label = 1
                        if (com.facebook.appevents.u2cb_2.ʻˈ(this, dao.database as BibleRecordDatabase_Impl, false, true,
                                app.dispatch.LambdaDispatcher(4, dao, bookmark)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            25 -> return deleteNoteRecord(result)
            // Case 17: saves a note edit for the note's book, chapter and verse through
            // NoteEditCoroutine with Dispatchers.IO, passing secondArg, which may be null, as the
            // last text.
            17 -> {
                val item = firstArg as NoteItem
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val note = item.note
                        val content = note.verseNos
                        // A note without its verses' list is saved over its verse alone.
                        val text = if (q9.u674_2.ʼﹶ(content)) note.verseNo.toString() else content
                        val bookId = note.bookNo
                        val chapter = note.chapterNo
                        val verse = note.verseNo
                        val extra = secondArg as String?
                        label = 1
                        if (z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO, NoteEditCoroutine(bookId, chapter, verse, text, extra, null),
                                this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }

            // Case 12: sets up a signed-in user. Label 0 stores the user, reports analytics,
            // updates the session and runs the startup task; labels 1 to 4 then run refreshUser,
            // the userFlow emit and the loginFlow emit in order, and last a BackgroundCoroutine
            // case-4 job is launched in AppScope.
            12 -> {
                val user = firstArg as User
                val start = label
                if (start !in 0..4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                n1.u2bb_2.ʻˊ(result)
                if (start == 0) {
                    UserStore.clear()
                    UserStore.currentUser = user
                    AnalyticsUser.update(user, true)
                    val source = secondArg as PageSource?
                    val ordinal = user.loginPlatform.ordinal
                    // Ordinal 0 sends no LogIn event; 1 to 3 map to a method name, and any higher
                    // ordinal throws NoWhenBranchMatchedException before tracking.
                    if (ordinal != 0) {
                        val method = when (ordinal) {
                            1 -> "facebook"
                            2 -> "google"
                            3 -> "apple"
                            else -> throw NoWhenBranchMatchedException()
                        }
                        try {
                            val properties = JSONObject()
                            properties.put("log_method", method)
                            if (source != null) {
                                properties.put("source", source.toString())
                            }
                            SensorsDataAPI.sharedInstance().track("LogIn", properties)
                        } catch (e: Throwable) {
                            // Tracking failures are ignored
                        }
                    }
                    // label 1 is set before the session steps, so a suspended startup task resumes
                    // straight into refreshUser.
                    label = 1
                    // Looks up the login service; the lookup gives null when no login page has built it
                    ServiceLocator(LoginService::class.java).get() as LoginServiceImpl?
                    SessionManager.callbacks.dispatch(wa.u640_2(29))
                    SessionManager.active = false
                    SessionManager.job?.cancel(null)
                    // StartupTaskCoroutine goes to z9.u2bfu2bf_2.ᵔᵔ with
                    // Dispatchers.Main.immediate.
                    if (z9.u2bfu2bf_2.ᵔᵔ(kotlinx.coroutines.Dispatchers.Main.immediate, app.startup.StartupTaskCoroutine(2, 21, null) as Function2<*, *, *>, this) === suspended) {
                        return suspended
                    }
                }
                // The start <= n checks let a resume fall through every later step: resumed at
                // label 2, the body skips refreshUser and runs both emits.
                if (start <= 1) {
                    label = 2
                    if (AccountEvents.refreshUser(this) === suspended) {
                        return suspended
                    }
                }
                if (start <= 2) {
                    label = 3
                    if (AccountEvents.userFlow.emit(user, this) === suspended) {
                        return suspended
                    }
                }
                if (start <= 3) {
                    label = 4
                    if (AccountEvents.loginFlow.emit(user, this) === suspended) {
                        return suspended
                    }
                }
                // The last job is launched without being awaited, so the body returns Unit while
                // it runs.
                z9.u2bfu2bf_2.ʽʽ(AppScope.scope, Dispatchers.IO, null, BackgroundCoroutine(user, null, 4), 2)
                return unit
            }
            // Case 15: removes a highlight from the loaded list as cases 13 and 16 do, but then
            // builds records from item.highlight even when the state is not loaded, and runs
            // RecordCoroutine case 14 with Dispatchers.IO only when a first record exists.
            15 -> {
                val item = secondArg as HighlightItem
                val viewModel = firstArg as HighlightsViewModel
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val state = (viewModel.uiState as u2bcu5d9_2).value as HighlightsUiState
                        if (state is HighlightsLoaded) {
                            val items = t8.u640_2.ʽˑ(state.items)
                            items.remove(item)
                            val newState: HighlightsUiState = if (items.isEmpty()) {
                                HighlightsEmpty
                            } else {
                                HighlightsLoaded.copyWithItems(state, items)
                            }
                            (viewModel.uiState as u2bcu5d9_2).value = newState
                        }
                        val records = uff9eu674.u2c8_2.ʻʼ(item.highlight)
                        // label 1 is set before the null check; with no first record the body
                        // returns Unit without starting anything.
                        label = 1
                        val firstRecord = t8.u640_2.ʼˉ(records) as HighlightRecord?
                        if (firstRecord != null && z9.u2bfu2bf_2.ᵔᵔ(Dispatchers.IO,
                                RecordCoroutine(records, firstRecord, null, 14), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Case 19: scrolls the pager to the ScrollTarget index that create put in firstArg,
            // through u2d1u2c9.u2071_2.ˈ when target.animate is true and ᵔ otherwise; resumes at
            // labels 1 and 2 both return Unit.
            19 -> {
                val pagerState = secondArg as androidx.compose.foundation.pager.PagerState
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val target = firstArg as ScrollTarget
                        val index = target.index
                        firstArg = null
                        if (target.animate) {
                            label = 1
                            // Each branch returns Unit when its call finishes at once and
                            // otherwise falls through to return the suspended marker.
                            if (u2d1u2c9.u2071_2.ˈ(index, this, pagerState) !== suspended) {
                                return unit
                            }
                        } else {
                            label = 2
                            if (u2d1u2c9.u2071_2.ᵔ(index, this, pagerState) !== suspended) {
                                return unit
                            }
                        }
                        return suspended
                    }
                    1, 2 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Case 20: turns the holder into a flow through UiLambda case 5, combines it with the
            // pager through ca.u2bbu2bf_2, and hands that flow and a case-19 instance over the
            // same pager to ca.u1d54_2.ˋ; each value reaches case 19 as the firstArg create gives
            // it.
            20 -> {
                val pagerState = secondArg as androidx.compose.foundation.pager.PagerState
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val holder = firstArg as MutableState<Any?>
                        val snapshots: Flow<Any?> = androidx.compose.runtime.u2be_2.י(UiLambda(holder, 5))
                        val targets: Flow<Any?> = ca.u1d54_2.ˑ(ca.u2bbu2bf_2(snapshots, pagerState, 1))
                        val scroll = BlessingCoroutine2(pagerState, null, 19)
                        label = 1
                        if (ca.u1d54_2.ˋ(targets, scroll, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            // Case 18: loads a random verse and publishes the result. Label 0 shows loading and
            // waits for loadVerse, label 1 turns a returned verse into a loaded state through
            // toLoadedState, label 2 receives that state; then scope goes to z9.u2bfu2bf_2.ٴ and
            // the final state is set.
            18 -> {
                val viewModel = secondArg as VerseViewModel
                val stateHolder = viewModel.uiState
                val scope = firstArg as kotlinx.coroutines.CoroutineScope
                val loading = VerseLoading
                val start = label
                if (start != 0 && start != 1 && start != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                n1.u2bb_2.ʻˊ(result)
                var value = result
                val loaded: VerseLoaded?
                if (start == 2) {
                    loaded = value as VerseLoaded?
                } else {
                    if (start == 0) {
                        ApiClient.prepare(viewModel)
                        // A verse already on screen stays during a reload instead of being
                        // replaced by the loading state.
                        if ((stateHolder as u2bcu5d9_2).value !is VerseLoaded) {
                            (stateHolder as u2bcu5d9_2).value = loading
                        }
                        firstArg = scope
                        label = 1
                        // loadVerse gets a callback built from the continuation made here; value
                        // holds its result, or the suspended marker, in which case the verse
                        // arrives as the result at label 1.
                        val continuation = z9.u5d9_2(1, com.facebook.appevents.u5d9_2.ʻˏ(this))
                        continuation.ᵎ()
                        viewModel.repository.loadVerse(WidgetLambda(2, 2, null), ba.u1d62_2(continuation, 4))
                        value = continuation.ᴵ()
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    // A null verse skips toLoadedState and goes to the no-result handling below.
                    val verse = value as VerseOfDay?
                    if (verse == null) {
                        loaded = null
                    } else {
                        // The scope is kept in firstArg so the resume at label 2 still has it.
                        firstArg = scope
                        label = 2
                        value = VerseViewModel.toLoadedState(viewModel, verse, this)
                        if (value === suspended) {
                            return suspended
                        }
                        loaded = value as VerseLoaded?
                    }
                }
                z9.u2bfu2bf_2.ٴ(scope)
                val newState: VerseUiState
                // With no new verse, a loading or error state becomes an error that holds a retry
                // reference to VerseViewModel.retry, a loaded state stays with any pending widget
                // verse applied, and any other state throws.
                if (loaded == null) {
                    val current = (stateHolder as u2bcu5d9_2).value as VerseUiState
                    if (current != loading && current !is VerseError) {
                        if (current !is VerseLoaded) {
                            throw NoWhenBranchMatchedException()
                        }
                        val widgetVerse: AppWidgetRandomBibleVerse? = viewModel.pendingWidgetVerse
                        // pendingWidgetVerse is read and set to null together, so it is applied to
                        // one published state only.
                        viewModel.pendingWidgetVerse = null
                        newState = if (widgetVerse == null) {
                            current
                        } else {
                            VerseLoaded.withWidgetVerse(current, VerseViewModel.toWidgetVerse(widgetVerse))
                        }
                    } else {
                        newState = VerseError(BlessingFunctionReference(0, viewModel, VerseViewModel::class.java, "retry",
                            "retry()V", 0, 19))
                    }
                } else {
                    val widgetVerse: AppWidgetRandomBibleVerse? = viewModel.pendingWidgetVerse
                    // The same read and reset applies on the success path, so a pending widget
                    // verse replaces the one in the new state.
                    viewModel.pendingWidgetVerse = null
                    newState = if (widgetVerse != null) {
                        VerseLoaded.withWidgetVerse(loaded, VerseViewModel.toWidgetVerse(widgetVerse))
                    } else {
                        loaded
                    }
                }
                (stateHolder as u2bcu5d9_2).value = newState
                // onStateApplied runs after every published state, error states included.
                viewModel.onStateApplied()
                return unit
            }
            else -> {
                // Default body, for caseIndex 29 and any unlisted index: shows the home
                // interstitial when the top activity is an AppCompatActivity and otherwise returns
                // at once. After show returns, resumes or throws, onAdDismissed and cancelJobs
                // run, and a Throwable is then rethrown.
                val viewModel = firstArg as HomeViewModel
                val activity: AppCompatActivity
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val current: Activity? = ActivityTracker.topActivity
                        activity = current as? AppCompatActivity ?: return unit
                        try {
                            BaseViewModel.resetLoadingFlags(viewModel)
                            val ad = viewModel.interstitialAd
                            val callback = AdCallbackCoroutine(viewModel, null, 1)
                            // The activity is kept in secondArg because the resume at label 1
                            // reads it from there for onAdDismissed.
                            secondArg = activity
                            label = 1
                            if ((ad as InterstitialAdController).show(activity, callback, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            HomeViewModel.onAdDismissed(viewModel, activity)
                            viewModel.cancelJobs()
                            throw e
                        }
                    }
                    1 -> {
                        activity = secondArg as AppCompatActivity
                        try {
                            n1.u2bb_2.ʻˊ(result)
                        } catch (e: Throwable) {
                            HomeViewModel.onAdDismissed(viewModel, activity)
                            viewModel.cancelJobs()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached after show, either directly or on a successful resume at label 1.
                HomeViewModel.onAdDismissed(viewModel, activity)
                viewModel.cancelJobs()
                return unit
            }
        }
    }
}
