package app.quiz.home2

/** OpenChallengePage under the name the start-challenge job uses. */
typealias AlignmentSpec = OpenChallengePage
