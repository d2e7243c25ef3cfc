// R8 merged these cases into DeferredAction (handler 1, the quiz claim launch; handler 3, a collapsing header's progress animation) with their constructors; nothing in this program constructs them, and they name classes that exist nowhere (ClaimRoutine, ProgressState, MutableValueHolder) and FloatDelayCoroutine in another form, so they stay out of the build
package app.follow

import androidx.lifecycle.compose.u2bb_2
import androidx.lifecycle.viewModelScope
import app.claim.ClaimRoutine
import app.compose.state.MutableValueHolder
import app.motion.FloatDelayCoroutine
import app.progress.ProgressState
import app.quiz.flawless.FlawlessVictoryViewModel
import app.quiz.home2.QuizHomeNavigationHandler
import app.tasks.ScopeLauncher
import kotlin.jvm.internal.Ref

class DeferredAction {
    fun invoke(): Any? {
        when (handler) {
            1 -> {
                val viewModel = receiver as QuizHomeNavigationHandler
                val source = extra as String
                val claimState = payload as u2bb_2
                // The result event is logged before the claim routine is launched. It is logged
                // even if the launch later fails.
                FlawlessVictoryViewModel.logQuizResultEvent(source, "claim_pcs")
                ScopeLauncher.launch(
                    viewModel.viewModelScope, null, null,
                    ClaimRoutine(holder, viewModel, claimState, null, 3), 3
                )
            }

            else -> {
                val progressState = receiver as ProgressState
                val offsetRef = payload as Ref.FloatRef
                val heightRef = extra as Ref.FloatRef
                val collapsed = progressState.isCollapsed()
                val scope = progressState.scope
                val animatedState = progressState.animatedState
                // Runs only when the collapsed state differs from the flag. The flag is stored,
                // alpha resets to 0, and the animation starts from the current target when the
                // flag is true, otherwise from 0.
                if (collapsed != holder) {
                    (progressState.flagHolder as MutableValueHolder<Boolean>).setValue(holder)
                    progressState.alpha.set(0.0f)
                    val startValue = if (holder) animatedState.target() else 0.0f
                    ScopeLauncher.launch(
                        scope, null, null, FloatDelayCoroutine(progressState, startValue, null, 1), 3
                    )
                }
                // The offset is applied on every call, whether or not the collapsed state changed.
                progressState.offset.set(offsetRef.element)
                val height = heightRef.element
                // The height animation starts only when the target really changes and the state is
                // collapsed after the update above.
                if (animatedState.target() != height) {
                    animatedState.set(height)
                    if (progressState.isCollapsed()) {
                        ScopeLauncher.launch(
                            scope, null, null, FloatDelayCoroutine(progressState, height, null, 1), 3
                        )
                    }
                }
                return NoResult.INSTANCE
            }
        }
    }

    constructor(viewModel: QuizHomeNavigationHandler, source: String, flag: Boolean, claimState: u2bb_2) :
        this(1, viewModel, claimState, flag, source)

    /**
     * Uses handler 3. Any value outside 0 to 2 lands in the else branch.
     */
    constructor(progressState: ProgressState, flag: Boolean, offset: Ref.FloatRef, height: Ref.FloatRef) :
        this(3, progressState, offset, flag, height)
}
