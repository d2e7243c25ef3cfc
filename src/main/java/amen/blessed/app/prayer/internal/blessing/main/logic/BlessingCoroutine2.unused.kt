package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (sign-in, the highlight delete, the verse view model's load, the pager scroll) into BlessingCoroutine2 (its cases 13, 16, 17, 22–28 and the default are back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import account.AccountEvents
import amen.blessed.app.base.analytics.AnalyticsUser
import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import api.ApiClient
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import common.AppScope
import common.UserStore
import highlights.HighlightItem
import highlights.HighlightsEmpty
import highlights.HighlightsLoaded
import highlights.HighlightsUiState
import highlights.HighlightsViewModel
import locator.ServiceLocator
import app.model.User
import model.VerseOfDay
import org.json.JSONObject
import record.HighlightRecord
import service.LoginService
import serviceimpl.LoginServiceImpl
import session.SessionManager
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
import u5d9u2cb.u2bcu5d9_2





            12 -> BlessingCoroutine2(firstArg as User, secondArg as PageSource?, completion, 12)
            15 -> BlessingCoroutine2(firstArg as HighlightsViewModel, secondArg as HighlightItem, completion, 15)
            18 -> BlessingCoroutine2(secondArg as VerseViewModel, completion, 18).also { it.firstArg = value }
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
