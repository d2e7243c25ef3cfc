package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases and members of other features (sign-in, bible bookmarks/highlights/notes/records, verse view model, user info, home interstitial) into BlessingCoroutine2; nothing in this program constructs them with these selectors or calls them, so they stay out of the build

import account.AccountEvents
import ads.InterstitialAdController
import amen.blessed.app.base.analytics.AnalyticsUser
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import android.app.Activity
import api.ApiClient
import bookmarks.BookmarkItem
import bookmarks.BookmarksEmpty
import bookmarks.BookmarksLoaded
import bookmarks.BookmarksUiState
import bookmarks.BookmarksViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.launch.ActivityTracker
import common.AppScope
import common.UserStore
import highlights.HighlightItem
import highlights.HighlightsEmpty
import highlights.HighlightsLoaded
import highlights.HighlightsUiState
import highlights.HighlightsViewModel
import locator.ServiceLocator
import app.model.BiblePushRecord
import app.model.TextHighlightStyle
import app.model.User
import model.UserInfoRequest
import model.VerseOfDay
import org.json.JSONObject
import app.bible.detail.BibleBookmarkDetail
import app.bible.detail.BibleNoteDetail
import app.bible.detail.BibleRecordDaoImpl
import record.HighlightRecord
import recordstore.BibleRecordRepository
import service.LoginService
import serviceimpl.LoginServiceImpl
import session.SessionManager
import achievement.BlessingActions
import sync.NoteEditCoroutine
import sync.PushRecordCoroutine
import sync.SyncResult
import verse.VerseError
import verse.VerseLoaded
import verse.VerseLoading
import verse.VerseUiState
import verse.VerseViewModel
import widget.WidgetLambda
import app.startup.u2bbu2d1_2
import home.ScrollTarget
import ui.UiLambda
import notes.NoteItem
import notes.NotesEmpty
import notes.NotesLoaded
import notes.NotesUiState
import notes.NotesViewModel
import u5d9u2cb.u2bcu5d9_2
import home.HomeViewModel
import app.api.ApiService
import app.model.BibleReadChapter
import model.ChapterResponse
import sync.RecordStore
import sync.SyncFailure
import sync.SyncSuccess


    /**
     * First deletes the bookmark locally through case 24. It then pushes a Bookmark-style record
     * with empty text, and on SyncFailure it queues that record through enqueuePending. A result
     * that is neither SyncFailure nor SyncSuccess, null included, throws.
     */
    private fun deleteBookmark(result: Any?): Any? {
        val bookmark = secondArg as BibleBookmarkDetail
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        val unit = s8.u2bbu2bb_2.ʻ
        val start = label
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
            // A resume at label 1 skips the local delete and goes on to the push.
            if (start == 0) {
                val repository = BlessingActions.repository
                label = 1
                if (z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, BlessingCoroutine2(repository, bookmark, null, 24), this) === suspended) {
                    return suspended
                }
            }
            pushRecord = BiblePushRecord(bookmark.bookId, bookmark.chapter, bookmark.verse, "", TextHighlightStyle.Bookmark, null,
                null, 224)
            val store = BlessingActions.store
            // The record is kept in firstArg across the push so that a resume at label 2 can read
            // it back. It is cleared before the enqueue, because the resume at label 3 needs
            // nothing.
            firstArg = pushRecord
            label = 2
            pushResult = z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, PushRecordCoroutine(store, pushRecord, null, 0), this)
            if (pushResult === suspended) {
                return suspended
            }
        }
        val syncResult = pushResult as SyncResult?
        if (syncResult == SyncFailure) {
            firstArg = null
            label = 3
            if (BlessingActions.enqueuePending(pushRecord, this) === suspended) {
                return suspended
            }
        } else if (syncResult !is SyncSuccess) {
            throw androidx.fragment.app.u2c9u2c9_2()
        }
        return unit
    }

    /**
     * Same steps as deleteBookmark, except that case 25 does the local delete and a Note-style
     * record is pushed.
     */
    private fun deleteNote(result: Any?): Any? {
        val note = secondArg as BibleNoteDetail
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        val unit = s8.u2bbu2bb_2.ʻ
        val start = label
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
                if (z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, BlessingCoroutine2(repository, note, null, 25), this) === suspended) {
                    return suspended
                }
            }
            pushRecord = BiblePushRecord(note.bookId, note.chapter, note.verse, "", TextHighlightStyle.Note, null, null,
                224)
            val store = BlessingActions.store
            firstArg = pushRecord
            label = 2
            pushResult = z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, PushRecordCoroutine(store, pushRecord, null, 0), this)
            if (pushResult === suspended) {
                return suspended
            }
        }
        val syncResult = pushResult as SyncResult?
        if (syncResult == SyncFailure) {
            firstArg = null
            label = 3
            if (BlessingActions.enqueuePending(pushRecord, this) === suspended) {
                return suspended
            }
        } else if (syncResult !is SyncSuccess) {
            throw androidx.fragment.app.u2c9u2c9_2()
        }
        return unit
    }

    /**
     * Case 25 runs aa.u2bf_2 over the dao and the note through com.facebook.appevents.u2cb_2.ʻˈ on
     * the record database. Case 24 does the same with a bookmark.
     */
    private fun deleteNoteRecord(result: Any?): Any? {
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                n1.u2bb_2.ʻˊ(result)
                val dao = (firstArg as BibleRecordRepository).dao as BibleRecordDaoImpl
                val note = secondArg as BibleNoteDetail
                label = 1
                if (com.facebook.appevents.u2cb_2.ʻˈ(this, dao.database as BibleRecordDatabase_Impl, false, true,
                        aa.u2bf_2(5, dao, note)) === suspended) {
                    return suspended
                }
            }
            1 -> n1.u2bb_2.ʻˊ(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return s8.u2bbu2bb_2.ʻ
    }

    private fun fetchUserInfo(result: Any?): Any? {
        val api = firstArg as ApiService?
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            n1.u2bb_2.ʻˊ(result)
            return result
        }
        n1.u2bb_2.ʻˊ(result)
        val request = secondArg as UserInfoRequest
        // firstArg is cleared before the call. A resume at label 1 returns the result as it came.
        firstArg = null
        label = 1
        // The API must be non-null here; the !! throws otherwise.
        val info = api!!.getUserInfo(request, this)
        if (info === suspended) {
            return suspended
        }
        return info
    }
            12 -> BlessingCoroutine2(firstArg as User, secondArg as PageSource?, completion, 12)
            13 -> BlessingCoroutine2(firstArg as BookmarksViewModel, secondArg as BookmarkItem, completion, 13)
            15 -> BlessingCoroutine2(firstArg as HighlightsViewModel, secondArg as HighlightItem, completion, 15)
            17 -> BlessingCoroutine2(firstArg as NoteItem, secondArg as String?, completion, 17)
            18 -> BlessingCoroutine2(secondArg as VerseViewModel, completion, 18).also { it.firstArg = value }
            22 -> BlessingCoroutine2(secondArg as BibleBookmarkDetail, completion, 22)
            23 -> BlessingCoroutine2(secondArg as BibleNoteDetail, completion, 23)
            24 -> BlessingCoroutine2(firstArg as BibleRecordRepository, secondArg as BibleBookmarkDetail, completion, 24)
            25 -> BlessingCoroutine2(firstArg as BibleRecordRepository, secondArg as BibleNoteDetail, completion, 25)
            28 -> BlessingCoroutine2(secondArg as UserInfoRequest, completion, 28).also { it.firstArg = value }
            else -> BlessingCoroutine2(firstArg as HomeViewModel, completion)
            12 -> {
                val user = firstArg as User
                val start = label
                if (start !in 0..4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                n1.u2bb_2.ʻˊ(result)
                if (start == 0) {
                    // The store is cleared before the new user is written, so clear cannot wipe
                    // the new user.
                    UserStore.clear()
                    UserStore.currentUser = user
                    AnalyticsUser.update(user, true)
                    val source = secondArg as PageSource?
                    val ordinal = user.loginType().ordinal
                    // Ordinal 0 is not tracked. Ordinals 1 to 3 map to the method names below. Any
                    // other ordinal throws here, outside the try, so the login steps after it do
                    // not run.
                    if (ordinal != 0) {
                        val method = when (ordinal) {
                            1 -> "facebook"
                            2 -> "google"
                            3 -> "apple"
                            else -> throw androidx.fragment.app.u2c9u2c9_2()
                        }
                        try {
                            val properties = JSONObject()
                            o3.u2bc.ʼˑ(properties, "log_method", method)
                            if (source != null) {
                                o3.u2bc.ʻʼ(properties, "source", source)
                            }
                            SensorsDataAPI.sharedInstance().track("LogIn", properties)
                        } catch (e: Throwable) {
                            // Tracking failures are ignored
                        }
                    }
                    // The label is set before the service lookup and the session teardown, so a
                    // resume at label 1 goes straight to refreshUser and these steps run only
                    // once.
                    label = 1
                    // The login service must be present
                    ServiceLocator(LoginService::class.java).get() as LoginServiceImpl
                    SessionManager.callbacks.dispatch(wa.u640_2(29))
                    SessionManager.active = false
                    SessionManager.job?.cancel(null)
                    if (z9.u2bfu2bf_2.ᵔᵔ(ea.u640_2.ʻ.ᵔ, ca.ufe76ufe76_2(2, 21, null), this) === suspended) {
                        return suspended
                    }
                }
                // Each later step runs when the resume point is at or before it. Resuming at label
                // 2, after refreshUser, continues with the userFlow emit. Resuming at label 4 only
                // launches the background work.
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
                // The background work is launched on AppScope.scope and not awaited, so this body
                // returns unit without waiting for it.
                z9.u2bfu2bf_2.ʽʽ(AppScope.scope, z9.u1d54u1d54_2.ʻ, null, BackgroundCoroutine(user, null, 4), 2)
                return unit
            }
            13 -> {
                val item = secondArg as BookmarkItem
                val viewModel = firstArg as BookmarksViewModel
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val state = (viewModel.uiState as u2bcu5d9_2).value as BookmarksUiState
                        // Nothing is removed or deleted unless the list is loaded. remove drops
                        // the first equal item, and a list left empty switches to BookmarksEmpty.
                        if (state is BookmarksLoaded) {
                            val items = t8.u640_2.ʽˑ(state.items)
                            items.remove(item)
                            val newState: BookmarksUiState = if (items.isEmpty()) {
                                BookmarksEmpty
                            } else {
                                BookmarksLoaded(items, state.primaryAction, state.secondaryAction)
                            }
                            (viewModel.uiState as u2bcu5d9_2).value = newState
                            val bookmark = item.bookmark
                            label = 1
                            if (z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, BlessingCoroutine2(bookmark, null, 22), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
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
                        // Unlike bookmarks and notes, highlight records are deleted even when the
                        // list is not loaded. With no first record, nothing runs and this returns
                        // unit.
                        val records = uff9eu674.u2c8_2.ʻʼ(item.highlight)
                        label = 1
                        val firstRecord = t8.u640_2.ʼˉ(records) as HighlightRecord?
                        if (firstRecord != null && z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ,
                                RecordCoroutine(records, firstRecord, null, 14), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            17 -> {
                val item = firstArg as NoteItem
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val note = item.note
                        val content = note.content
                        // When the check on content holds, the verse number as text is sent
                        // instead of the content.
                        val text = if (q9.u674_2.ʼﹶ(content)) note.verse.toString() else content
                        val bookId = note.bookId
                        val chapter = note.chapter
                        val verse = note.verse
                        val extra = secondArg as String?
                        label = 1
                        if (z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, NoteEditCoroutine(bookId, chapter, verse, text, extra, null),
                                this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            18 -> {
                val viewModel = secondArg as VerseViewModel
                val stateHolder = viewModel.uiState
                val scope = firstArg as z9.u2bdu2bd_2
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
                        // A verse already loaded stays on screen during a reload; any other state
                        // switches to loading.
                        if ((stateHolder as u2bcu5d9_2).value !is VerseLoaded) {
                            (stateHolder as u2bcu5d9_2).value = loading
                        }
                        // The scope is kept in firstArg so that it is available after each resume.
                        firstArg = scope
                        label = 1
                        val continuation = z9.u5d9_2(1, com.facebook.appevents.u5d9_2.ʻˏ(this))
                        continuation.ᵎ()
                        // The callback-based loadVerse is bridged through continuation, and its
                        // result arrives as a VerseOfDay or null. A null verse skips the
                        // conversion and leaves loaded null.
                        viewModel.repository.loadVerse(WidgetLambda(2, 2, null), ba.u1d62_2(continuation, 4))
                        value = continuation.ᴵ()
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    val verse = value as VerseOfDay?
                    if (verse == null) {
                        loaded = null
                    } else {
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
                // With no new verse: a loading or error state becomes VerseError with a retry
                // reference, a loaded verse is kept, and any other state throws.
                if (loaded == null) {
                    val current = (stateHolder as u2bcu5d9_2).value as VerseUiState
                    if (current != loading && current !is VerseError) {
                        if (current !is VerseLoaded) {
                            throw androidx.fragment.app.u2c9u2c9_2()
                        }
                        // The pending widget verse is cleared on every path that keeps or sets a
                        // loaded verse, and it is applied whenever it is present.
                        val widgetVerse: AppWidgetRandomBibleVerse? = viewModel.pendingWidgetVerse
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
                    viewModel.pendingWidgetVerse = null
                    newState = if (widgetVerse != null) {
                        VerseLoaded.withWidgetVerse(loaded, VerseViewModel.toWidgetVerse(widgetVerse))
                    } else {
                        loaded
                    }
                }
                (stateHolder as u2bcu5d9_2).value = newState
                // Runs only after the new state has been set.
                viewModel.onStateApplied()
                return unit
            }
            22 -> return deleteBookmark(result)
            23 -> return deleteNote(result)
            24 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val dao = (firstArg as BibleRecordRepository).dao as BibleRecordDaoImpl
                        val bookmark = secondArg as BibleBookmarkDetail
                        label = 1
                        if (com.facebook.appevents.u2cb_2.ʻˈ(this, dao.database as BibleRecordDatabase_Impl, false, true,
                                aa.u2bf_2(4, dao, bookmark)) === suspended) {
                            return suspended
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
            25 -> return deleteNoteRecord(result)
            28 -> return fetchUserInfo(result)
            else -> {
                val viewModel = firstArg as HomeViewModel
                val activity: AppCompatActivity
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val current: Activity? = ActivityTracker.topActivity()
                        // Without an AppCompatActivity on top, no ad is shown and loading is not
                        // touched.
                        activity = current as? AppCompatActivity ?: return unit
                        try {
                            viewModel.showLoading()
                            val ad = viewModel.interstitialAd
                            val callback = AdCallbackCoroutine(viewModel, null, 1)
                            // The activity is kept in secondArg so that a resume at label 1 can
                            // pass it to onAdDismissed.
                            secondArg = activity
                            label = 1
                            if ((ad as InterstitialAdController).show(activity, callback, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            HomeViewModel.onAdDismissed(viewModel, activity)
                            viewModel.hideLoading()
                            throw e
                        }
                    }
                    1 -> {
                        activity = secondArg as AppCompatActivity
                        try {
                            n1.u2bb_2.ʻˊ(result)
                        } catch (e: Throwable) {
                            HomeViewModel.onAdDismissed(viewModel, activity)
                            viewModel.hideLoading()
                            throw e
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // onAdDismissed and hideLoading run after the ad on every path, a throw included.
                HomeViewModel.onAdDismissed(viewModel, activity)
                viewModel.hideLoading()
                return unit
            }
// (case 20 is built only by app.ui.compose.BlessingSuspend, built nowhere; 19 only by 20)
            19 -> BlessingCoroutine2(secondArg as u2d1u2c9.u2bc, completion, 19).also { it.firstArg = value }
            20 -> BlessingCoroutine2(firstArg as u5d9u2cb.u2bbu2bc_2, secondArg as u2d1u2c9.u2bc, completion, 20)
            19 -> {
                val pagerState = secondArg as u2d1u2c9.u2bc
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val target = firstArg as ScrollTarget
                        val index = target.index
                        // firstArg is cleared; only the index and the animate flag are used.
                        firstArg = null
                        if (target.animate) {
                            label = 1
                            // Labels 1 and 2 separate the animated scroll from the direct one;
                            // both resume the same way.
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
            20 -> {
                val pagerState = secondArg as u2d1u2c9.u2bc
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val holder = firstArg as u5d9u2cb.u2bbu2bc_2
                        val snapshots: u2bbu2d1_2 = androidx.compose.runtime.u2be_2.י(UiLambda(holder, 5))
                        val targets: ca.u2cb_2 = ca.u1d54_2.ˑ(ca.u2bbu2bf_2(snapshots, pagerState, 1))
                        // Each target from the snapshot flow is handled by a case 19 coroutine
                        // over the same pager state.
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
// (case 16 is built only by app.dispatch.LambdaDispatcher case 6, which nothing builds)
            16 -> BlessingCoroutine2(firstArg as NotesViewModel, secondArg as NoteItem, completion, 16)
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
                            // The list is updated before the delete through case 23 runs, so the
                            // item disappears at once.
                            val note = item.note
                            label = 1
                            if (z9.u2bfu2bf_2.ᵔᵔ(z9.u1d54u1d54_2.ʻ, BlessingCoroutine2(note, null, 23), this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> n1.u2bb_2.ʻˊ(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return unit
            }
// (the constructor of the home interstitial case, which nothing calls)
    /**
     * Index 29 selects the interstitial-ad body that the else branch of invokeSuspend reaches.
     */
    constructor(viewModel: HomeViewModel, completion: w8.u2bf_2?) : super(2, completion) {
        caseIndex = 29
        firstArg = viewModel
    }
// (cases 26 and 27 are built only by ChatroomExposeContinuation variant 1, which nothing builds)
    /**
     * For a valid label this never throws. A failure in the call, in the resume or in the response
     * cast becomes SyncFailure; a ChapterResponse becomes SyncSuccess with its data.
     */
    private fun fetchChapter(result: Any?): Any? {
        val suspended = x8.u2bb_2.COROUTINE_SUSPENDED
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
                val api = (firstArg as RecordStore).api
                // The request passed to api.call is a case 26 coroutine over the chapter.
                val request = BlessingCoroutine2(secondArg as BibleReadChapter, null, 26)
                label = 1
                value = api.call(request, this)
                if (value === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                return SyncFailure
            }
        }
        return try {
            val response = value as ChapterResponse
            SyncSuccess(response.data())
        } catch (e: Throwable) {
            SyncFailure
        }
    }

            26 -> BlessingCoroutine2(secondArg as BibleReadChapter, completion, 26).also { it.firstArg = value }
            27 -> BlessingCoroutine2(firstArg as RecordStore, secondArg as BibleReadChapter, completion, 27)
            26 -> {
                when (label) {
                    0 -> {
                        n1.u2bb_2.ʻˊ(result)
                        val api = firstArg as ApiService
                        val chapter = secondArg as BibleReadChapter
                        firstArg = null
                        label = 1
                        // The getChapter result, suspended marker included, is returned as is;
                        // firstArg is cleared first.
                        return api.getChapter(chapter, this)
                    }
                    1 -> {
                        n1.u2bb_2.ʻˊ(result)
                        return result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            27 -> return fetchChapter(result)
