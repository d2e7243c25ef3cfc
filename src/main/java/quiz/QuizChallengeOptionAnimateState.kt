package quiz

/** ChallengePhase under the name the daily-blessing code uses. */
typealias QuizChallengeOptionAnimateState = ChallengePhase
