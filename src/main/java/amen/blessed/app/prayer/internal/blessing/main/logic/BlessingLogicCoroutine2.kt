/*
 * Wraps one of three suspend blocks behind a single callable type. Each constructor captures its
 * arguments in a lambda that runs only when invoke is called with the caller's CoroutineScope. One
 * block starts audio playback of prayer tracks, and one writes a single timestamped Bible record.
 * The third either loads and shows a daily blessing report or runs a 30-second take-seat invite
 * countdown. Only the countdown uses the passed scope, to check for cancellation.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic

import amen.blessed.app.bible.internal.database.record.BibleRecordDatabase_Impl
import app.analytics2.AnalyticsEvents
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import app.api.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import media.AudioPlayer
import player.AudioPlayerViewModel
import player.RepeatOption
import app.launch.AppPreferences
import app.bible.detail.BibleBookmarkDetail as BibleRecord
import app.bible.detail.BibleRecordDaoImpl as RecordDaoImpl
import app.prayer.blessing.BibleRecordRepository as RecordRepository
import app.audience.ChatRoomViewModel
import app.cybeza.InviteTakeSeatResult
import app.cybeza.TakeSeatInvite
import amen.blessed.app.prayer.internal.blessing.main.logic.BlessingController as BlessingMainViewModel

/**
 * Suspend blocks started from the blessing, audio player, record and chat room screens.
 */
class BlessingLogicCoroutine2 private constructor(
    private val body: suspend (CoroutineScope) -> Unit,
): suspend (CoroutineScope) -> Unit {

    /**
     * Builds the playback block. startIndex is the position in the loaded track list where
     * playback begins.
     */
    constructor(startIndex: Int, playerViewModel: AudioPlayerViewModel) : this({
        startPlayback(startIndex, playerViewModel)
    })

    /**
     * Builds the record-saving block. The arguments are held as given and passed to
     * saveBibleRecord on invoke.
     */
    constructor(
        title: String,
        blessingCount: Int,
        source: Int,
        chapter: String,
        repository: RecordRepository,
    ) : this({
        saveBibleRecord(title, blessingCount, source, chapter, repository)
    })

    /**
     * Variant 0 expects a BlessingMainViewModel and an AppCompatActivity, and any other variant
     * expects a ChatRoomViewModel and a TakeSeatInvite. The casts run only when the block is invoked, so
     * a wrong pairing throws ClassCastException at that point.
     */
    constructor(viewModel: BaseViewModel, target: Any?, variant: Int) : this({ scope ->
        if (variant == 0) {
            showDailyBlessing(viewModel as BlessingMainViewModel, target as AppCompatActivity)
        } else {
            showSeatInvite(scope, viewModel as ChatRoomViewModel, target as TakeSeatInvite)
        }
    })

    /**
     * Runs the lambda chosen by the constructor, so every call runs the whole block again.
     */
    override suspend fun invoke(scope: CoroutineScope) = body(scope)

    companion object {

        // Resets loading flags, logs an event and gathers verse and state values. It then fetches
        // the report through cacheCoroutine, clears the pending blessing, shows the rewarded ad if
        // one is set, and passes the result to handleReportResult. Any Throwable goes to
        // reportError instead of propagating.
        private suspend fun showDailyBlessing(viewModel: BlessingMainViewModel, activity: AppCompatActivity) {
            try {
                BaseViewModel.resetLoadingFlags(viewModel)
                AnalyticsEvents.logEvent(viewModel.currentPageRoute(), "amen", objectiveType = null)
                val verse = viewModel.currentVerse
                val verseText = verse.verseContent
                // A missing book number is passed on as an empty string rather than null.
                val book = verse.bookNo ?: ""
                val number = verse.chapterNo
                val verseNumber = verse.verseNo
                val bookName = viewModel.inspirationState.value.inspirationContent
                val location = viewModel.prayerState.value
                val latitude = location.prayerContent
                val longitude = location.blessingSummary
                // The loader runs inside cacheCoroutine.execute. Its result is cast to the report
                // model type that handleReportResult takes.
                val result = viewModel.cacheCoroutine.execute {
                    BlessingMainLoadCoroutine(
                        viewModel,
                        book,
                        number,
                        verseNumber,
                        verseText,
                        bookName,
                        latitude,
                        longitude,
                    ).loadBlessing(this) as app.model.HttpModel<app.model.DailyBlessingReportResult>
                }
                // This is reached only after the report call returns, so an error thrown earlier
                // leaves the pending blessing set.
                AppPreferences.pendingBlessing = null
                (viewModel.rewardedAd as ads.RewardedAdController?)?.let { ad -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { ad.show(activity, true, {}, it) } }
                viewModel.handleReportResult(result)
            } catch (e: Throwable) {
                app.api.ApiClient.reportError(e)
            } finally {
                // Runs after success and after a caught error alike.
                viewModel.cancelJobs()
            }
        }

        // Stamps a new BibleRecord with the current time and writes it as a one-element list
        // through the DAO's database.
        private suspend fun saveBibleRecord(
            title: String,
            blessingCount: Int,
            source: Int,
            chapter: String,
            repository: RecordRepository,
        ) {
            // A positive offset means a synced clock is available
            val timeOffset = com.facebook.appevents.u2c8_2.ʻ
            // Example: with an offset of 0 or less, the wall clock is used. With an offset of 5000
            // and elapsedRealtime of 1000, the time is 6000.
            val time = if (timeOffset <= 0L) System.currentTimeMillis() else SystemClock.elapsedRealtime() + timeOffset
            val record = BibleRecord(blessingCount, title, source, chapter, time)
            // The repository's dao must be this implementation class, because its database is
            // passed on below. Any other DAO type throws ClassCastException here.
            val dao = repository.dao as RecordDaoImpl
            val records = listOf(record)
            // The block passed here runs DaoDispatcher over the record list on the connection it
            // is given.
            com.facebook.appevents.u2cb_2.ʻˈ(
                dao.database as BibleRecordDatabase_Impl,
                false,
                true,
            ) { connection -> app.bible.detail.DaoDispatcher(dao, records, 1).invoke(connection) }
        }

        // Returns at once when a player already exists, so repeated calls never create a second
        // player.
        private suspend fun startPlayback(startIndex: Int, playerViewModel: AudioPlayerViewModel) {
            if (playerViewModel.player != null) {
                return
            }
            try {
                val application = BaseViewModel.application()
                // The player is created on the IO dispatcher and stored on the view model before
                // it is configured. A later failure in this block therefore reaches it through
                // releasePlayer.
                playerViewModel.player = withContext(Dispatchers.IO) { AudioPlayer.create(application) }
                val player = playerViewModel.player ?: return
                // Maps the saved repeat option onto the player's repeat mode values
                val repeatMode = when (AudioPlayerViewModel.repeatOption()) {
                    // All maps to 2 and Single to 1, so the numbers do not follow the order of the
                    // when branches.
                    RepeatOption.None -> 0
                    RepeatOption.All -> 2
                    RepeatOption.Single -> 1
                }
                player.setRepeatMode(repeatMode)
                player.setVolume(playerViewModel.audioSettings().volume)
                player.setShuffleModeEnabled(playerViewModel.shuffleEnabled)
                val mediaApplication = BaseViewModel.application()
                // The track list is built on the Default dispatcher. Playback starts at startIndex
                // from position 0 ms.
                val mediaItems = withContext(Dispatchers.Default) { loadPrayerTracks(mediaApplication) }
                player.setMediaItems(mediaItems, startIndex, 0L)
                player.prepare()
                player.play()
            } catch (e: Throwable) {
                // On any failure the player is released, a set isLoading flag is cleared, and an
                // error is shown. The state is written only when isLoading was true.
                playerViewModel.releasePlayer()
                val state = playerViewModel.uiState.value
                if (state.isLoading) {
                    playerViewModel.uiState.value = state.copy(isLoading = false)
                }
                playerViewModel.showPlaybackError()
            }
        }

        // Shows the invite dialog with three choice actions and counts down. If the loop
        // completes, the invite is dismissed and answered as Later.
        private suspend fun showSeatInvite(scope: CoroutineScope, viewModel: ChatRoomViewModel, user: TakeSeatInvite) {
            val dialogState = viewModel.takeSeatInviteState
            viewModel.showPopDisplay("chat_invited_pop", null, null, null)
            viewModel.dismissLineUpListDialog()
            // Codes 0, 2 and 1 go to InvitedChoiceAction for accept, cancel and later.
            dialogState.value = dialogState.value.copy(
                visible = true,
                countdown = 30,
                onClickAccept = app.audience.InvitedChoiceAction(viewModel, user, 0),
                onClickCancel = app.audience.InvitedChoiceAction(viewModel, user, 2),
                onClickLater = app.audience.InvitedChoiceAction(viewModel, user, 1),
            )
            // Counts down one second at a time before the invite times out
            for (second in 30 downTo 1) {
                // If the scope is cancelled, this throws and ends the loop, which skips the
                // dismissal and the Later response. The delay below also throws on cancellation.
                scope.ensureActive()
                // Example: the first pass shows 30 and the last shows 1. One more second then
                // passes, so the timeout comes after about 30 seconds.
                dialogState.value = dialogState.value.copy(visible = true, countdown = second)
                delay(1000L)
            }
            viewModel.dismissTakeSeatInviteDialog()
            viewModel.stopInviteAlert()
            // Reached only when the countdown ran out without cancellation.
            viewModel.respondTakeSeatInvite(user, InviteTakeSeatResult.Later)
        }
    }
}
