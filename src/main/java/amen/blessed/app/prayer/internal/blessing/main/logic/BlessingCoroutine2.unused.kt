package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (the verse view model's load, the pager scroll) into BlessingCoroutine2 (its cases 12, 13, 15–17, 22–28 and the default are back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import api.ApiClient
import model.VerseOfDay
import verse.VerseError
import verse.VerseLoaded
import verse.VerseLoading
import verse.VerseUiState
import verse.VerseViewModel
import widget.WidgetLambda
import app.startup.u2bbu2d1_2
import home.ScrollTarget
import ui.UiLambda
import u5d9u2cb.u2bcu5d9_2

            18 -> BlessingCoroutine2(secondArg as VerseViewModel, completion, 18).also { it.firstArg = value }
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
