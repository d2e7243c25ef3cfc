package amen.blessed.app.prayer.internal.blessing.main.logic

// R8 merged these cases of other features (welcome guide, bible reader, verse pages, settings and other screens' bound callbacks) into BlessingFunctionRef (cases 6–8, 20, 21, 23–28 and the default, the thread checks, the welcome sequence, the font panel's close and the Bible reader's bottom actions, are back in it); nothing in this program constructs them with these selectors, so they stay out of the build

import action.ActionHandler
import app.analytics2.AnalyticsEvents
import app.bible.BiblePageWelcomeAnimationViewState
import app.bible.BibleReaderViewModel
import app.bible.WelcomeSequence
import app.bible.WelcomeViewModel
import app.blessed.lambdas.LoginStatusSupplier
import loading.LoadingController
import player.PlayerController
import app.launch.AppPreferences
import screen.ScreenController
import app.bible.core.SessionTimer
import stateholder.InitialStateProvider
import stateholder.StateHolderViewModel
import verse.RandomVerseController

            9 -> {
                val timer = receiver as SessionTimer
                timer.stopTimer()
            }

            10 -> {
                val controller = receiver as PlayerController
                // The initializing flag guards against re-entry: once it is set, later calls
                // return without touching the player. A released controller is never touched
                // again.
                if (controller.initializing) {
                    return Unit
                }
                if (controller.released) {
                    return Unit
                }
                val mediaPlayer = controller.mediaPlayer
                // The flag is set before the player is created or started, so a nested call made
                // during this work returns early.
                controller.initializing = true
                if (mediaPlayer == null) {
                    val newPlayer = controller.createMediaPlayer()
                    controller.mediaPlayer = newPlayer
                    val uri = controller.audioSource
                    // Without an audio source the new player is stored, but no data source or
                    // listeners are attached.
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
                handler.execute()
            }

            12 -> {
                val controller = receiver as ScreenController
                controller.refresh()
            }

            13 -> {
                val viewModel = receiver as StateHolderViewModel
                val holder = viewModel.state
                val current = holder.getValue()
                holder.setValue(
                    current.update(
                        LoginStatusSupplier(27),
                        InitialStateProvider(0)
                    )
                )
            }

            14 -> {
                (receiver as StateHolderViewModel).reset()
            }

            15 -> {
                val viewModel = receiver as StateHolderViewModel
                val hidden = viewModel.dialogState.getValue().copy(visible = false)
                viewModel.dialogState.setValue(hidden)
            }

            16 -> {
                val viewModel = receiver as StateHolderViewModel
                val hidden = viewModel.dialogState.getValue().copy(visible = false)
                viewModel.dialogState.setValue(hidden)
            }

            17 -> {
                val controller = receiver as LoadingController
                controller.hideLoading()
            }

            18 -> {
                val controller = receiver as RandomVerseController
                // The analytics event is recorded before loading; case 19 loads without tracking.
                AnalyticsEvents.trackPageAction(PageRoute.RandomVersePage, "random_pick")
                controller.loadRandomVerse()
            }

            19 -> {
                val controller = receiver as RandomVerseController
                controller.loadRandomVerse()
            }

            22 -> {
                val viewModel = receiver as WelcomeViewModel

                // Hide the welcome animation, keeping its callback
                val onFinished = viewModel.uiState.getValue().onFinished
                viewModel.uiState.setValue(BiblePageWelcomeAnimationViewState(false, onFinished))

                // This is set before the stored flag is checked, so the animation counts as played
                // even when the guide is skipped.
                WelcomeViewModel.welcomeAnimationPlayed = true

                // The guide is shown only while the stored flag is still unset
                val hasSeenGuide = AppPreferences.termsOfServiceAgreeConfigDelegate.ˑ(AppPreferences, AppPreferences.properties[53]) as Boolean
                if (!hasSeenGuide) {
                    // The flag is written as true before the guide is shown, so the guide appears
                    // at most once even if this sequence is cut short.
                    AppPreferences.termsOfServiceAgreeConfigDelegate.ᴵ(AppPreferences, AppPreferences.properties[53], true)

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

                    viewModel.welcomeJob = CoroutineLauncher.launch(
                        scope = viewModel.viewModelScope,
                        block = WelcomeSequence(viewModel, null, 0)
                    )

                }
            }
