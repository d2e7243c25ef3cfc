/*
 * Runs one of ten suspending actions on target, chosen by kind, with value serving as a count,
 * index, id or scroll position. Only kind 8 reads the invocation argument, as a Number offset; the
 * rest ignore it. Several branches hand their continuation to a callback or to a view model's
 * scope and suspend until it is resumed. Others change view-model state, load data, wait, or
 * scroll directly. The secondary constructors fix kind to 3 for the playback timer and 8 for the
 * reader.
 */
package app.ui.compose

import amen.blessed.app.achievement.internal.logic.AchievementPack
import amen.blessed.app.achievement.internal.logic.AchievementPackLevel
import amen.blessed.app.player.internal.logic.MediaPlaybackService
import app.achievement.AchievementsScreens
import app.achievement.detail.AchievementDetailLoaded
import app.achievement.detail.AchievementDetailViewModel
import app.analytics2.PageRoute
import app.api.BaseViewModel
import app.bible.BiblePageActionViewState
import app.blessed.lambdas.ImLoginCallback
import app.syvetia.state.SyveTiaDetailViewModel
import app.syvetia.state.SyveTiaNavigationLoader
import app.syvetia.state.SyveTiaDetailViewModel as SyveTiaStateViewModel
import app.permission.state.ResumeContinuation
import app.reader.ReaderScreenState
import app.reader.task.ReaderControllerTask
import app.ui.state.CyriRenDetailViewModel
import app.ui.state.ResolveCyriRenNavigation
import biblebook.BibleBookProvider
import bibleselector.BibleSelectorViewModel as VersePickerViewModel
import com.tencent.imsdk.v2.V2TIMManager
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Coroutine body shared by several screens; [kind] selects which one runs. */
class BillingConnector(
    private val target: Any?,
    private val value: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /**
     * The arguments are reordered: service becomes target and minutes becomes value.
     */
    internal constructor(minutes: Int, service: MediaPlaybackService) : this(service, minutes, 3)

    /**
     * value is 0 here because the reader branch takes its offset from the argument instead.
     */
    constructor(screenState: ReaderScreenState) : this(screenState, 0, 8)

    /**
     * Each branch casts target to the type its kind expects, so a kind paired with the wrong
     * target throws ClassCastException.
     */
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> runVerseClick(target as BiblePageActionViewState)
        1 -> runChapterSelect(target as VersePickerViewModel)
        2 -> runOptInSwitch(target as String)
        3 -> runStopPlayback(target as MediaPlaybackService)
        4 -> runAchievement(target as AchievementDetailViewModel)
        5 -> runCyriRen(target as CyriRenDetailViewModel)
        6 -> runSyveTiaNavigation(target as SyveTiaStateViewModel)
        7 -> runPrayerLoad(target as SyveTiaDetailViewModel)
        // The reader variant receives its offset as the lambda argument.
        8 -> runResume(target as ReaderScreenState, (arg as Number).toInt())
        else -> runTargetUpdate(target as ListScrollTarget)
    }

    private suspend fun runVerseClick(bibleState: BiblePageActionViewState) {
        // Suspends unless onClickVerse returns a result at once; otherwise the call resumes only
        // when onClickVerse resumes the passed continuation.
        suspendCoroutineUninterceptedOrReturn<Any?> { bibleState.onClickVerse.invoke(value, it) }
    }

    private suspend fun runChapterSelect(viewModel: VersePickerViewModel) {
        val index = value
        // The chapter is stored before the verses load, so the book lookup and the load run with
        // the new chapter already set.
        viewModel.chapterState.value = viewModel.chapterState.value.copy(selected = index)
        val bookId = viewModel.currentBookState().selected
        val verses = BibleBookProvider.repository().loadVerseNumbers(bookId, index)
        val current = viewModel.verseState.value
        // Replaced only after loading finishes; selected falls back to 0 when the helper returns
        // null.
        viewModel.verseState.value = current.copy(verses = verses, selected = t8.u640_2.ʼˉ(verses) ?: 0)
    }

    private suspend fun runOptInSwitch(userId: String): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            V2TIMManager.getMessageManager()
                .setC2CReceiveMessageOpt(uff9eu674.u2c8_2.ʻʼ(userId), value, ImLoginCallback(continuation, 2))
        }

    /** Pauses playback once [value] minutes have passed. */
    private suspend fun runStopPlayback(service: MediaPlaybackService) {
        // Value is read as minutes: 15 gives 15 * 60 * 1000 = 900000 ms. If the coroutine is
        // cancelled during the delay, the pause below never runs.
        delay(value * 60 * 1000L)
        service.player.pause()
        MediaPlaybackService.setPlayerState(0)
    }

    private suspend fun runAchievement(viewModel: AchievementDetailViewModel) {
        val state = viewModel.uiState.value
        // Nothing is shown unless the state is loaded and a level is found for value.
        if (state is AchievementDetailLoaded) {
            val pack: AchievementPack = state.pack
            val level = t8.u640_2.ʼˊ(value, pack.achievement.levels) as AchievementPackLevel?
            if (level != null) {
                AchievementsScreens(10).showAchievement(
                    BaseViewModel.application(),
                    PageRoute.AchievementPage,
                    pack,
                    level,
                )
            }
        }
    }

    /**
     * Suspends until ResumeContinuation resumes this continuation after the scope has run the
     * navigation.
     */
    private suspend fun runCyriRen(cyriRenViewModel: CyriRenDetailViewModel): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            cyriRenViewModel.scope.execute(
                ResolveCyriRenNavigation(value, null, cyriRenViewModel),
                ResumeContinuation(continuation, 3),
            )
        }

    /**
     * Like the CyriRen branch, but through suspendCoroutineUninterceptedOrReturn, so the execute
     * call may return a result without suspending.
     */
    private suspend fun runSyveTiaNavigation(stateViewModel: SyveTiaStateViewModel): Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            stateViewModel.scope.execute(
                SyveTiaNavigationLoader(stateViewModel, value, null),
                ResumeContinuation(continuation, 5),
            )
        }

    private suspend fun runPrayerLoad(detailViewModel: SyveTiaDetailViewModel) {
        detailViewModel.loadVerseDetail(value)
    }

    /** Only a move of exactly one step hands the controller to a new task. */
    private suspend fun runResume(screenState: ReaderScreenState, offset: Int) {
        // Only offsets of 1 or -1 pass; 0, 2 or -3 leave the controller untouched.
        if (abs(offset) == 1) {
            val controller = screenState.controller
            if (controller != null) {
                z9.u2bfu2bf_2.ˑ(ReaderControllerTask(controller, null, 10))
            }
        }
    }

    private suspend fun runTargetUpdate(holder: ListScrollTarget) {
        // Scrolls to index value, using the offset stored in the holder rather than one passed in.
        holder.list.scrollToItem(value, holder.offset)
    }
}
