package amen.blessed.app.prayer.internal.blessing.main.logic

import app.api.BaseViewModel
import kotlin.coroutines.Continuation

/** Runs just before a rewarded ad shows (PlaybackCoroutine case 21): the page's loading gives way to it. */
class RewardLambda(
    private val viewModel: BaseViewModel,
    completion: Continuation<*>?,
    private val caseIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingDialogState.hide()
    }
}
