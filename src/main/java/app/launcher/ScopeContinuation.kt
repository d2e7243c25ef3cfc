package app.launcher

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import app.billing.BillingService
import app.dispatch2.BlessingController
import app.challenge.state.DayViewModel
import app.challenge.state.TodayDetail
import app.chat.session.CancellableViewModel
import app.chat.session.PagingViewModel
import app.chat.session.scopedLoad
import app.livestream.schedule.TopBarSuspendLambda
import app.livestream.schedule.TopBarViewModel
import app.session.UserStore
import app.progress.ui.BaseChallengeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail

/**
 * Coroutine steps of the quiz challenge. Built from the page, [flushPendingState] hands the view
 * model's events to it; built from the view model with a detail (kind 1), it runs as the block
 * that publishes the changed challenge. Built by a challenge view model (kind 27), it rebuilds the
 * ad-free card each time a purchase or restore stores a new subscription state. Built by the live
 * list (kind 12), it starts the list over (exposures and refresh job) each time another user signs in.
 * Built by the live tab's TopBarViewModel, it runs the tab's load for each signed-in user (kind 10) or
 * reloads the user's info (kind 11).
 */
class ScopeContinuation private constructor(
    private val target: Any,
    private val detail: QuizDetail?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(activity: QuizChallengeActivity) : this(activity, null as QuizDetail?, 0)

    constructor(
        viewModel: QuizChallengeViewModel2,
        detail: QuizDetail,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(viewModel, detail, kind)

    /** A view model's step: a CancellableViewModel (kind 12) or a BaseChallengeViewModel (kind 27). */
    constructor(
        viewModel: Any,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        kind: Int,
    ) : this(viewModel, null as QuizDetail?, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> QuizChallengeViewModel2.setScreenState(target as QuizChallengeViewModel2, detail!!)
            10 -> UserStore.user.collect { (TopBarSuspendLambda(target as TopBarViewModel, null, 0) as suspend (Any?) -> Any?)(it) }
            11 -> scopedLoad(target as PagingViewModel)
            12 -> UserStore.user.drop(1).collect { (target as CancellableViewModel).clearResources() }
            27 -> BillingService.purchaseUpdates.collect { (target as BaseChallengeViewModel).onTick() }
        }
    }

    /**
     * Until the page goes away, the view model's events go to the first commit's collector,
     * BlessingController kind 21: a finished challenge closes the page with its result (under the
     * QuizChallengeFlow class name), a leave closes it cancelled.
     */
    suspend fun flushPendingState() {
        val activity = target as QuizChallengeActivity
        activity.viewModel.eventChannel.collect(BlessingController(activity, 21))
    }
}

/** DayViewModel's page step (kind 29), run on the main thread: the loaded page is shown. */
fun ScopeContinuation(
    viewModel: DayViewModel,
    detail: TodayDetail,
    @Suppress("UNUSED_PARAMETER") kind: Int,
): suspend CoroutineScope.() -> Unit = { viewModel.showPageData(detail) }
