package app.booking

import androidx.compose.runtime.MutableState
import quiz.ChallengePhase

/**
 * A state read of the quiz challenge page, as snapshotFlow watches it: the challenge phase held in
 * [state] (read 27), whose change pulses the option's scale.
 */
class BookingListLambda(val state: MutableState<Any?>, val caseIndex: Int) : () -> ChallengePhase {
    override fun invoke(): ChallengePhase = state.value as ChallengePhase
}
