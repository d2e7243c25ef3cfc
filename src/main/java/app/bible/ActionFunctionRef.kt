/*
 * Runs one of several view-model actions from a single parameterless callback, chosen by actionId.
 * Ids 0–9 act on BibleReaderViewModel, 10 on PlayerViewModel, 11–19 on AudioPlayerViewModel and
 * 20–28 on BibleSearchViewModel; any other id closes the AudioPlayerViewModel sheet. The receiver
 * is held as Any? and cast inside each branch, so pairing an id with a receiver of another type
 * throws a ClassCastException. Suspending work is launched in the receiver's viewModelScope, not
 * awaited, so invoke returns before that work finishes. Id 24 builds two more instances, ids 25
 * and 26, bound to the same search view model as the clear-history dialog's buttons.
 */
package app.bible

import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.bible.PlayerViewModel as PlaybackListener
import app.launch.AppPreferences
import app.navigation3.PathHelper
import amen.blessed.app.base.router.BibleDownloadPageNavigation
import androidx.lifecycle.viewModelScope
import audio.AudioPlayerViewModel
import audio.PlayerState
import callback.ActionCallback
import app.blessed.lambdas.BookingListLambda as IndexedAction
import kotlinx.coroutines.launch
import note.NoteDialogState
import playback.MediaRepeatMode
import navigation.NavigationBuilder
import search.BibleSearchViewModel
import audio.AudioPlayerViewModel as SheetViewModel
import app.bible.query.StringUtils
import androidx.compose.ui.text.input.TextFieldValue
import app.achievement.ui.AnimationLambda as IndexedCallback
import audio.copy
import audio.currentItem
import audio.currentItemIndex
import audio.itemCount
import audio.skipToNext

/**
 * Bound function reference shared by several view models; [actionId] selects the target.
 */
class ActionFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: kotlin.String,
    signature: kotlin.String,
    flags: Int,
    val actionId: Int
) : kotlin.jvm.internal.u2ce_2(arity, flags, owner, receiver, name, signature), ActionCallback {
    /**
     * Every branch falls through to return Unit; the Any result only satisfies the callback
     * signature.
     */
    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                val receiver = this.receiver as BibleReaderViewModel
                // The suspend call is launched, not awaited, so it runs in viewModelScope and is
                // cancelled when that view model is cleared.
                receiver.viewModelScope.launch { receiver.dismissSheetBottomSelection() }
            }
            1 -> {
                val receiver = this.receiver as BibleReaderViewModel
                receiver.viewModelScope.launch { receiver.updateBookInfo() }
            }
            2 -> {
                val receiver = this.receiver as BibleReaderViewModel
                AnalyticsEvents.logEvent(PageRoute.BiblePage, "search")
                receiver.clearSelection()
                PathHelper.processPath("BibleSearchPage")
            }
            3 -> {
                val receiver = this.receiver as BibleReaderViewModel
                AnalyticsEvents.logEvent(PageRoute.BiblePage, "set_font")
                receiver.clearSelection()
                receiver.clearSelection()

                // Only the visible flag changes; copy keeps every other font setting as it was.
                receiver.fontSettingsState.value = receiver.fontSettingsState.value.copy(visible = true)
            }
            4 -> {
                val receiver = this.receiver as BibleReaderViewModel
                receiver.viewModelScope.launch { receiver.bottomSelection() }
            }
            5 -> {
                val receiver = this.receiver as BibleReaderViewModel
                // The page index is read before the launch, so the coroutine plays the chapter
                // selected at tap time even if the selection changes later.
                val chapterId = receiver.getChapterSelection().pageIndex

                // Start only when no auto-play job is still running
                if (receiver.autoPlayJob?.isCompleted != false) {
                    // isCompleted != false holds for a null job as well as a finished one, so the
                    // first tap starts playback; a tap while a job is still running is dropped,
                    // not queued.
                    receiver.autoPlayJob = receiver.viewModelScope.launch {
                        receiver.playChapter(chapterId)
                    }
                }
            }
            6 -> {
                val receiver = this.receiver as BibleReaderViewModel
                receiver.skipToNextChapter()
            }
            7 -> {
                val receiver = this.receiver as BibleReaderViewModel
                receiver.retreatChapter()
            }
            8 -> {
                val receiver = this.receiver as BibleReaderViewModel
                val noteDialogState = receiver.noteDialogState
                // The dialog state is rebuilt with two callbacks, IndexedAction(27) and
                // IndexedCallback(10); the casts fix their types as () -> Unit and (String) ->
                // Unit.
                noteDialogState.value = NoteDialogState.withActions(
                    noteDialogState.value,
                    IndexedAction(27) as () -> Unit,
                    IndexedCallback(10) as (String) -> Unit
                )
            }
            9 -> {
                val receiver = this.receiver as BibleReaderViewModel
                receiver.dismissDeleteBookmarkDialog()
            }

            10 -> {
                val receiver = this.receiver as PlaybackListener
                receiver.viewModelScope.launch { receiver.observePlayback() }
            }
            11 -> {
                val receiver = this.receiver as AudioPlayerViewModel
                // Cycle to the next repeat mode
                val loopMode = when (receiver.currentUiState().repeatMode) {
                    MediaRepeatMode.ListCycle -> MediaRepeatMode.SingleCycle
                    MediaRepeatMode.SingleCycle -> MediaRepeatMode.OrderPlay
                    MediaRepeatMode.OrderPlay -> MediaRepeatMode.ListCycle
                }

                // The new mode is saved to preferences first and then copied into the UI state;
                // for example, from ListCycle the next mode is SingleCycle, and its code is what
                // gets stored.
                val mediaPref = AudioPlayerViewModel.storedPreference().copy(repeatMode = loopMode.code)
                AppPreferences.bibleMediaPreference = mediaPref

                receiver.uiState.value = receiver.currentUiState().copy(repeatMode = loopMode)

                // Player repeat modes: 0 = off, 1 = one, 2 = all
                receiver.player?.repeatMode = when (AudioPlayerViewModel.storedRepeatMode()) {
                    MediaRepeatMode.ListCycle -> 2
                    MediaRepeatMode.OrderPlay -> 0
                    MediaRepeatMode.SingleCycle -> 1
                }
            }
            12 -> {
                val receiver = this.receiver as AudioPlayerViewModel

                receiver.trackClick("download")

                // With no current item or a blank media id, id and number stay null and the
                // fallback route below is taken.
                val item = receiver.player?.currentItem()
                var id: String? = null
                var number: Int? = null
                if (item != null) {
                    val mediaId = item.mediaId
                    val key = if (StringUtils.isBlank(mediaId)) {
                        null
                    } else {
                        android.support.v4.media.session.u2bc.ᵔᵔ(mediaId)
                    }
                    id = key?.id
                    number = key?.number
                }

                // The typed argument needs both id and number; it is attached under the fully
                // qualified class name of BibleDownloadPageNavigation as the key.
                if (id != null && number != null) {
                    val navigation = BibleDownloadPageNavigation(id, number)
                    val name = BibleDownloadPageNavigation::class.java.name
                    (NavigationBuilder.build("BibleDownloadPage").withParam(name, navigation) as NavigationBuilder)
                        .navigate()
                } else {
                    // Opens the download page by path with no arguments.
                    PathHelper.processPath("BibleDownloadPage")
                }
            }
            13 -> {
                val receiver = this.receiver as AudioPlayerViewModel
                val player = receiver.player
                if (player != null) {
                    // Playing and Buffering both lead to a pause, and Paused leads to a resume; a
                    // null player does nothing.
                    when (AudioPlayerViewModel.playStateOf(player)) {
                        PlayerState.Playing, PlayerState.Buffering -> {
                            val current = receiver.player
                            // 1 = idle
                            if (current != null && current.playbackState == 1) {
                                current.prepare()
                            }
                            player.pause()
                        }
                        PlayerState.Paused -> {
                            // Playback states: 1 = idle, 2 = buffering, 3 = ready, 4 = ended
                            when (player.playbackState) {
                                // An idle player must be prepared before play, while the
                                // buffering, ready and ended states only need play.
                                1 -> {
                                    player.prepare()
                                    player.play()
                                }
                                2, 3 -> player.play()
                                4 -> player.play()
                            }
                        }
                    }
                }
            }
            14 -> {
                (this.receiver as AudioPlayerViewModel).skipToNextItem()
            }
            15 -> {
                (this.receiver as AudioPlayerViewModel).skipToPreviousItem()
            }
            16 -> {
                val receiver = this.receiver as AudioPlayerViewModel
                receiver.trackClick("speed")
                // Stops the controls from auto-hiding while the speed menu is open, and the menu
                // starts at the current speed so it shows the active rate.
                receiver.cancelControlsHide()
                val speedMenu = receiver.speedMenuState
                speedMenu.value = speedMenu.value.copy(isVisible = true, speedRate = receiver.currentSpeed())
            }
            17 -> {
                val receiver = this.receiver as AudioPlayerViewModel
                // Closes the speed menu if it is open, then cancels the auto-hide, progress and
                // buffer jobs and sets each to null so a later start sees no job.
                receiver.cancelControlsHide()
                val speedMenu = receiver.speedMenuState
                val value = speedMenu.value
                if (value.isVisible) {
                    speedMenu.value = value.copy(isVisible = false)
                }
                receiver.autoHideJob?.cancel(null)
                receiver.autoHideJob = null

                receiver.progressJob?.cancel(null)
                receiver.progressJob = null

                receiver.bufferJob?.cancel(null)
                receiver.bufferJob = null
            }
            18 -> {
                val receiver = this.receiver as AudioPlayerViewModel
                val player = receiver.player
                // A negative pendingSeekPosition means no seek is pending; it is reset to -1 at
                // the end on every path, so each pending seek is applied at most once.
                val seekTo = receiver.pendingSeekPosition

                if (player != null && seekTo >= 0) {
                    // Seeking into the last second finishes the item according to the repeat mode
                    if (player.duration - seekTo <= 1000) {
                        when (receiver.currentUiState().repeatMode) {
                            MediaRepeatMode.OrderPlay -> {
                                // In OrderPlay, a seek into the last second of the final item
                                // lands 500 ms before its end, while earlier items skip ahead;
                                // e.g. duration 60000 and seekTo 59200 give 800 <= 1000, so this
                                // rule applies.
                                val itemCount = player.currentTimeline.itemCount()
                                if (player.currentItemIndex() == itemCount - 1) {
                                    player.seekTo(player.duration - 500)
                                    player.play()
                                } else {
                                    player.skipToNext()
                                    player.play()
                                }
                            }
                            MediaRepeatMode.ListCycle -> {
                                player.skipToNext()
                                player.play()
                            }
                            MediaRepeatMode.SingleCycle -> {
                                player.seekToDefaultPosition()
                                player.play()
                            }
                        }
                    } else {
                        player.seekTo(seekTo)
                        player.play()
                    }
                    // Any running progress job is cancelled before a new one starts, so only one
                    // trackProgress coroutine runs after a seek.
                    receiver.progressJob?.cancel(null)
                    receiver.progressJob = null

                    receiver.progressJob =
                        receiver.viewModelScope.launch { receiver.trackProgress() }
                }
                receiver.pendingSeekPosition = -1
            }
            19 -> {
                val receiver = this.receiver as AudioPlayerViewModel
                // Enters hover mode with the stored repeat mode and the current speed copied into
                // the UI state, then closes the speed menu if it is open.
                receiver.uiState.value = receiver.currentUiState().copy(
                    inHoverMode = true,
                    repeatMode = AudioPlayerViewModel.storedRepeatMode(),
                    speedRate = receiver.currentSpeed()
                )
                val speedMenu = receiver.speedMenuState
                val value = speedMenu.value
                if (value.isVisible) {
                    speedMenu.value = value.copy(isVisible = false)
                }
            }

            20 -> {
                val receiver = this.receiver as BibleSearchViewModel
                receiver.viewModelScope.launch { receiver.loadSuggestions() }
            }
            21 -> {
                val receiver = this.receiver as BibleSearchViewModel
                val searchBar = receiver.currentSearchBar()
                if (searchBar.isFocus) {
                    receiver.searchBarState.value = searchBar.copy(isFocus = false)
                }
            }
            22 -> {
                val receiver = this.receiver as BibleSearchViewModel
                // The query is cleared through onQueryChange with an empty TextFieldValue, so
                // whatever that method does on each change runs here too.
                receiver.onQueryChange(TextFieldValue(""))
            }
            23 -> {
                val receiver = this.receiver as BibleSearchViewModel
                receiver.viewModelScope.launch {
                    receiver.submitSearch()
                }
            }
            24 -> {
                val receiver = this.receiver as BibleSearchViewModel
                // Shows the confirmation dialog with onSure bound to id 25 and onDismiss to id 26;
                // each is a new instance with the same receiver, arity 0 and flags 0.
                val clearDialog = receiver.clearDialogState
                clearDialog.value = clearDialog.value.copy(
                    isVisible = true,
                    onSure = ActionFunctionRef(
                        0, receiver, BibleSearchViewModel::class.java, "onSureClearSearchHistory",
                        "onSureClearSearchHistory()V", 0, 25
                    ),
                    onDismiss = ActionFunctionRef(
                        0, receiver, BibleSearchViewModel::class.java, "dismissClearSearchHistoryConfirmDialog",
                        "dismissClearSearchHistoryConfirmDialog()V", 0, 26
                    )
                )
            }
            25 -> {
                val receiver = this.receiver as BibleSearchViewModel
                // Confirming clears the stored history, closes the dialog and empties the history
                // list in the UI state, so the preferences and the screen stay in step.
                AppPreferences.bibleSearchHistory = null
                receiver.dismissClearSearchHistoryConfirmDialog()
                receiver.historyState.value = receiver.historyState.value.copy(histories = listOf())
            }
            26 -> {
                val receiver = this.receiver as BibleSearchViewModel
                receiver.dismissClearSearchHistoryConfirmDialog()
            }
            27 -> {
                val receiver = this.receiver as BibleSearchViewModel
                // Focus is taken off the search bar before the options panel is shown.
                val searchBar = receiver.currentSearchBar()
                if (searchBar.isFocus) {
                    receiver.searchBarState.value = searchBar.copy(isFocus = false)
                }
                receiver.optionsState.value = receiver.currentOptions().copy(isVisible = true)
            }
            28 -> {
                val receiver = this.receiver as BibleSearchViewModel
                val options = receiver.currentOptions()
                if (options.isVisible) {
                    receiver.optionsState.value = options.copy(isVisible = false)
                }
            }

            else -> {
                // Every id outside 0 to 28 lands here, negative ones included, and it needs an
                // AudioPlayerViewModel receiver.
                val receiver = this.receiver as SheetViewModel
                val sheet = receiver.sheetState
                sheet.value = sheet.value.copy(isVisible = false)
                // The sheet is hidden first, and only then is onSheetClosed called.
                receiver.onSheetClosed()
            }
        }
        return Unit
    }
}
