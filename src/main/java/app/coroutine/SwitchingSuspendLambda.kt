/*
 * Runs one of thirty short coroutine bodies, chosen by a fixed integer, and casts the single
 * captured argument to the type that branch expects. A caller builds an instance with the argument
 * and the branch number. create copies both into a new instance bound to a continuation, and
 * invoke then runs invokeSuspend once with a successful Unit result. No branch suspends: each
 * either returns a value right away or launches follow-up work in an application, view-model or
 * lifecycle scope and returns Unit or null. Branches share state only through global stores such
 * as UserStore and UserPrefs and through fields of the argument object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import amen.blessed.app.R
import app.api.showToastRes
import androidx.lifecycle.viewModelScope
import app.bible.VersionListViewModel
import app.bible.VersionTaskLambda
import quiz.FailedState
import quiz.RemindDialogState
import quiz.QuizChallengeViewModel2
import quiz.QuizDetail
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch

/**
 * Coroutine body shared by several lambdas, dispatched on [switchId].
 */
@Suppress("UNCHECKED_CAST")
class SwitchingSuspendLambda(
    @JvmField val capturedArg: Any?,
    completion: Continuation<Any?>?,
    @JvmField val switchId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Ignores value and builds a fresh instance with the same captured argument and branch number,
     * so each run starts from a clean copy bound to the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        SwitchingSuspendLambda(
            capturedArg,
            completion as Continuation<Any?>,
            switchId
        )

    /**
     * The first parameter reaches create, which drops it. The second must be a Continuation or the
     * cast throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SwitchingSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * A wrong argument type for the chosen branch throws ClassCastException at its cast. The
     * result parameter is only used by branch 22.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val arg = capturedArg
        return when (switchId) {
            6 -> {
                val viewModel = arg as VersionListViewModel
                viewModel.viewModelScope.launch(block = VersionTaskLambda(viewModel, null, 1))
                Unit
            }
            21 -> with(arg as amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel) {
                this.isPaused = true

                // The flag is reset before reloading, so each settings change triggers one
                // progressive reload.
                if (this.isReady) {
                    this.isReady = false
                    this.restartPolling()
                }
                Unit
            }
            26 -> with(arg as QuizChallengeViewModel2) {
                // Yields the detail state itself and null for the empty and failed states.
                when (val currentState = this.screenState.value) {
                    is QuizDetail -> currentState
                    RemindDialogState -> null
                    is FailedState -> null
                    else -> null
                }
            }
            10 -> {
                showToastRes(R.string.success)
                Unit
            }
            else -> throw IllegalArgumentException("No coroutine body for switchId $switchId")
        }
    }
}
