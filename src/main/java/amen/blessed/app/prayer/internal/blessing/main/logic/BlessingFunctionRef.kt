/*
 * Runs one of many small UI and background actions, chosen by the caseIndex that each instance is
 * built with. invoke casts the stored receiver to the type its branch expects, then acts through
 * it: it may publish a copied state, navigate, launch a coroutine, drive a media player or dismiss
 * a dialog. Most branches return Unit, branches 6 to 8 return a Boolean, and any index outside 0
 * to 28 returns PageRoute.BiblePage. Branch 22 builds a new instance with caseIndex 20 and sets it
 * as a guide click handler, so invoking that handler later runs branch 20.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.base.router.DailyBlessingFeedbackPageNavigation
import app.analytics2.PageRoute
import androidx.lifecycle.viewModelScope
import callback.ActionCallback
import coroutines.CoroutineLauncher
import navigation.NavigationBuilder
import app.bible.query.StringUtils
import app.bible.BibleBottomActionCoroutine
import app.bible.BibleReaderViewModel
import app.bible.WelcomeViewModel
import runtime.getValue
import runtime.setValue
import bookmarks.ActionHandler
import app.analytics2.AnalyticsEvents
import app.bible.BiblePageWelcomeAnimationViewState
import app.bible.WelcomeSequence
import app.bible.copy
import loading.LoadingController
import player.PlayerController
import app.launch.AppPreferences
import highlights.ScreenController
import app.bible.core.SessionTimer
import randomverse.RandomVerseViewModel as RandomVerseController
import app.blessed.lambdas.LoginStatusSupplier
import app.search.SearchResultLambda as InitialStateProvider
import notes.StateHolderViewModel
import amen.blessed.app.prayer.internal.blessing.main.logic.Normal as NormalTextState

/**
 * The first six constructor values go to the superclass, and caseIndex alone selects the branch.
 * The receiver must match the type that branch casts to, or invoke throws ClassCastException.
 */
class BlessingFunctionRef(arity: Int, receiver: Any, owner: Class<out Any>,
        name: String, signature: String, flags: Int, @JvmField val caseIndex: Int) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), ActionCallback {

    /**
     * Branches that finish without returning fall through to the final Unit. The fallback branch
     * never touches the receiver.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val logic = receiver as BlessingMainLogic
                val oldState = logic.state
                // Expands the "other" option and sets its input listener to a BibleActionAdapter
                // built with this logic and the name onInputChanged. Only the inner option state
                // is built here; the outer state is copied next.
                val newState = oldState.otherOptionViewState.copy(
                    expanded = true,
                    onInputChanged = BibleActionAdapter(
                        1,
                        logic,
                        BlessingMainLogic::class.java,
                        "onInputChanged",
                        "onInputChanged(Ljava/lang/String;)V",
                        0, 0
                    ) as (String) -> Unit
                )

                // Sets selectedOptionIndex to -1, which deselects any preset option. The continue
                // button follows the input already typed: "  " gives false and "joy" gives true.
                val updated = oldState.copy(
                    selectedOptionIndex = -1,
                    otherOptionViewState = (newState),
                    continueButtonEnabled = !StringUtils.isBlank(oldState.otherOptionViewState.input)
                )
                // Writing to uiState is the only way this branch makes its change visible.
                logic.uiState.value = updated
            }

            1 -> {
                val controller = receiver as BlessingController
                val source =
                    controller.currentPageRoute()
                // The source tag is fixed. The parameter is stored under the fully qualified class
                // name, so the feedback page must read it back with that same key.
                val jumpFrom = "db_manual"
                val param = DailyBlessingFeedbackPageNavigation(source, jumpFrom)
                val key = DailyBlessingFeedbackPageNavigation::class.java.name
                NavigationBuilder.of("DailyBlessingFeedbackPage").withParameter(key, param).navigate()
            }

            2 -> {
                val controller = receiver as BlessingController
                val mainLogic = controller.logic
                val optionText = mainLogic.resolveOptionText()
                val option = mainLogic.resolveOption()
                // Normal options are lowercased and OtherText is kept as typed. A null option
                // stays null, and any other subtype throws NoWhenBranchMatchedException.
                val resolved = when (option) {
                    is NormalTextState -> option.text.lowercase()
                    is OtherText -> (option as OtherText).text
                    null -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                // Both texts must be non-blank. For example, optionText "Peace" with a null option
                // launches nothing.
                if (!optionText.isNullOrBlank()) {
                    if (!resolved.isNullOrBlank()) {
                        val activeJob = controller.job
                        // Allows at most one running submission per controller. A tap while the
                        // stored job is still active is ignored, and a null or completed job lets
                        // a new one start.
                        if (activeJob == null || activeJob.isCompleted) {
                            controller.job =
                                CoroutineLauncher.launch(
                                    controller.viewModelScope,
                                    block = MultiStepSuspendLambda(2, controller, resolved, optionText, null)
                                )
                        }
                    }
                }
            }

            3 -> {
                val controller = receiver as BlessingController
                // A null option text is stored as an empty string, and then the page step moves to
                // Detail.
                val optionDesc = controller.mainLogic.resolveOptionText().orEmpty()
                BlessingController.storeText(controller, optionDesc)
                val detailState = controller.pageState.value
                val nextStep = BlessingCategory.Detail
                controller.publish(
                    detailState.copy(step = nextStep)
                )
            }

            4 -> {
                val runner = receiver as BlessingController
                // Branches 4 and 5 differ only in the last BillingRepository argument, 1 here and
                // 3 below. Both are tied to the controller's viewModelScope.
                CoroutineLauncher.launch(
                    scope = runner.viewModelScope,
                    block = BillingRepository(runner, null, 1)
                )
            }

            5 -> {
                val runner = receiver as BlessingController
                CoroutineLauncher.launch(
                    scope = runner.viewModelScope,
                    block = BillingRepository(runner, null, 3)
                )
            }

            6 -> {
                val threadName = Thread.currentThread().name
                // Branches 6 and 7 return true when the current thread's name contains the given
                // text. They differ only in the text they look for.
                return java.lang.Boolean.valueOf(StringUtils.contains(threadName, "Firebase Background Thread #", false))
            }

            7 -> {
                val threadName = Thread.currentThread().name
                return StringUtils.contains(threadName, "Firebase Blocking Thread #", false)
            }

            8 -> {
                val isMainThread = android.os.Looper.getMainLooper().isCurrentThread
                // Returns true on any thread other than the main looper's thread.
                return !isMainThread
            }

            9 -> {
                val timer = receiver as SessionTimer
                timer.stopTimer()
            }

            10 -> {
                val controller = receiver as PlayerController
                // An invoke while initializing or after release does nothing.
                if (controller.initializing) {
                    return Unit
                }
                if (controller.released) {
                    return Unit
                }
                val mediaPlayer = controller.mediaPlayer
                // The flag is set before the player is touched and is not cleared in this branch.
                // A second invoke therefore returns at the first check until other code resets it.
                controller.initializing = true
                // With no player yet, one is created and stored. Its data source and listeners are
                // set only when audioSource is non-null. With an existing player, playback starts
                // only if playRequested is set, and then any pending runnable is posted to the
                // handler.
                if (mediaPlayer == null) {
                    val newPlayer = controller.createMediaPlayer()
                    controller.mediaPlayer = newPlayer
                    val uri = controller.audioSource
                    if (uri != null) {
                        newPlayer.setDataSource(uri)
                        controller.attachListeners(newPlayer)
                    }
                } else if (controller.playRequested) {
                    mediaPlayer.start()
                    val handler = controller.mainHandler
                    val pending = handler.pendingRunnable
                    if (pending != null) {
                        handler.handler.post(pending)
                    }
                }
            }

            11 -> {
                val handler = receiver as ActionHandler
                handler.dismissDeleteBibleBookmarkDialog()
            }

            12 -> {
                val controller = receiver as ScreenController
                controller.dismissDeleteBibleHighlightsDialog()
            }

            13 -> {
                val viewModel = receiver as StateHolderViewModel
                val holder = viewModel.noteDialogState
                val current = holder.getValue()
                // Replaces the note dialog state with the result of update, applied to the current
                // value. Two new objects are passed, built with 27 and 0.
                holder.setValue(
                    current.update(
                        LoginStatusSupplier(27),
                        InitialStateProvider(0)
                    )
                )
            }

            14 -> {
                (receiver as StateHolderViewModel).dismissDeleteBibleNoteDialog()
            }

            15 -> {
                val viewModel = receiver as StateHolderViewModel
                // Branches 15 and 16 do the same thing: they copy the dialog state with visible
                // false and keep its other fields.
                val hidden = viewModel.verseMissingDialogState.getValue().copy(visible = false)
                viewModel.verseMissingDialogState.setValue(hidden)
            }

            16 -> {
                val viewModel = receiver as StateHolderViewModel
                val hidden = viewModel.verseMissingDialogState.getValue().copy(visible = false)
                viewModel.verseMissingDialogState.setValue(hidden)
            }

            17 -> {
                val controller = receiver as LoadingController
                controller.hideLoading()
            }

            18 -> {
                val controller = receiver as RandomVerseController
                // The click is logged before the verse loads. Branch 19 loads a verse without
                // logging.
                AnalyticsEvents.trackPageClick(PageRoute.RandomVersePage, "random_pick")
                controller.loadVerse()
            }

            19 -> {
                val controller = receiver as RandomVerseController
                controller.loadVerse()
            }

            20 -> {
                val viewModel = receiver as WelcomeViewModel
                // Branches 20 and 21 both start the welcome sequence. Branch 22 uses caseIndex 20
                // for the guide's click handler.
                viewModel.launchWelcomeSequence()
            }

            21 -> {
                val viewModel = receiver as WelcomeViewModel
                viewModel.launchWelcomeSequence()
            }

            22 -> {
                val viewModel = receiver as WelcomeViewModel

                // Hide the welcome animation, keeping its callback
                val onFinished = viewModel.welcomeAnimationEnd.getValue().onAnimationEnd
                viewModel.welcomeAnimationEnd.setValue(BiblePageWelcomeAnimationViewState(false, onFinished))

                // This static flag is set whether or not the guide is shown next.
                WelcomeViewModel.welcomeAnimationPlayed = true

                // The guide is shown only while the stored flag is still unset
                val hasSeenGuide = AppPreferences.biblePageGuideAlreadyDisplayed
                if (!hasSeenGuide) {
                    AppPreferences.biblePageGuideAlreadyDisplayed = true

                    // The guide's onClick is a new instance on the same view model with caseIndex
                    // 20. Tapping the guide therefore runs branch 20, which calls
                    // launchWelcomeSequence.
                    val guideState = viewModel.guidePageState.getValue().copy(
                        isVisible = true,
                        onClick = BlessingFunctionRef(
                            0,
                            viewModel,
                            WelcomeViewModel::class.java,
                            "onClickGuidePage",
                            "onClickGuidePage()V",
                            0, 20
                        )
                    )
                    viewModel.guidePageState.setValue(guideState)
                    // Cancel any existing welcome job
                    viewModel.welcomeJob?.cancel(null)

                    // The new job is stored so a later run can cancel it first. This launch only
                    // happens on the call that first sets the guide flag.
                    viewModel.welcomeJob = CoroutineLauncher.launch(
                        scope = viewModel.viewModelScope,
                        block = { viewModel.WelcomeSequence() }
                    )

                }
            }

            23 -> {
                val viewModel = receiver as BibleReaderViewModel
                val state = viewModel.fontSettingsState.getValue()
                // The state is written only when it is visible. An already hidden panel causes no
                // write.
                if (state.visible) {
                    viewModel.fontSettingsState.setValue(state.copy(visible = false))
                }
            }

            24 -> {
                val viewModel = receiver as BibleReaderViewModel
                viewModel.clearSelection()
            }

            25 -> {
                val viewModel = receiver as BibleReaderViewModel
                // Branches 25 to 28 launch BibleBottomActionCoroutine with the view model. They
                // differ only in the first argument: 4, 2, 5 and 3.
                CoroutineLauncher.launch(
                    scope = viewModel.viewModelScope,
                    block = BibleBottomActionCoroutine(
                        4,
                        null,
                        viewModel
                    )
                )
            }

            26 -> {
                val viewModel = receiver as BibleReaderViewModel
                CoroutineLauncher.launch(
                    scope = viewModel.viewModelScope,
                    block = BibleBottomActionCoroutine(
                        2,
                        null,
                        viewModel
                    )
                )
            }

            27 -> {
                val viewModel = receiver as BibleReaderViewModel
                CoroutineLauncher.launch(
                    scope = viewModel.viewModelScope,
                    block = BibleBottomActionCoroutine(
                        5,
                        null,
                        viewModel
                    )
                )
            }

            28 -> {
                val viewModel = receiver as BibleReaderViewModel
                CoroutineLauncher.launch(
                    scope = viewModel.viewModelScope,
                    block = BibleBottomActionCoroutine(
                        3,
                        null,
                        viewModel
                    )
                )
            }

            else -> {
                // Any caseIndex outside 0 to 28 reaches this branch, and its value is the only
                // result that is not Unit or a Boolean.
                return PageRoute.BiblePage
            }

        }
        return Unit
    }
}
