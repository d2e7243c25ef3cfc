package steps

/** Loads the parts of a blessing step into its state, each at its index among the step's parts. */
interface BlessingStepRunner {
    suspend fun loadVerseOfGod(state: BlessingStepState, index: Int)

    suspend fun loadGodAnswer(state: BlessingStepState, index: Int)
}
