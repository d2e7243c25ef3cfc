package quiz

/** The challenge screen's event base, ChallengeMarker, under the name the Kotlin events use. */
typealias QuizChallengeEvent = ChallengeMarker
