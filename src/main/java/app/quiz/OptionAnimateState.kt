package app.quiz

/** ChallengePhase (an answer option's animation) under the name the challenge composables use. */
typealias OptionAnimateState = quiz.ChallengePhase
