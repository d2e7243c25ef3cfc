package quiz

/** The challenge screen's state while the questions load: nothing to answer yet. */
object QuestionLoading : ChallengeState() {
    @JvmField
    val visible: ChallengeState = this
}
