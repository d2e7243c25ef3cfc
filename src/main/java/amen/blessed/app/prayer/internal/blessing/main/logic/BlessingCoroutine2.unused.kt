package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged this case of another feature (the verse view model's load) into BlessingCoroutine2 (its cases 12, 13, 15–17, 19, 20, 22–28 and the default are back in it); nothing in this program constructs it with this selector, so it stays out of the build

import amen.blessed.app.base.models.AppWidgetRandomBibleVerse
import api.ApiClient
import model.VerseOfDay
import verse.VerseError
import verse.VerseLoaded
import verse.VerseLoading
import verse.VerseUiState
import verse.VerseViewModel
import widget.WidgetLambda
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
