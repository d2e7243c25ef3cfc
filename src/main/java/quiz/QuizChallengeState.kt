package quiz

/** The challenge screen's state base, ChallengeState, under the name the Kotlin states use. */
typealias QuizChallengeState = ChallengeState
