package quiz

/** The event that closes the challenge page without a result. */
object ChallengeCancelled : ChallengeMarker()
