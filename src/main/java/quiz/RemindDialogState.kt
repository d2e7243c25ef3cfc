package quiz

/** The challenge screen's state while the questions load: nothing to answer yet. */
object RemindDialogState : ChallengeState() {
    @JvmField
    val visible: ChallengeState = this
}
