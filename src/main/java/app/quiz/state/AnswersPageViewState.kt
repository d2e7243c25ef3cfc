package app.quiz.state

/** QuizChallengeAnswersPageViewState under the name the answers composables use. */
typealias AnswersPageViewState = QuizChallengeAnswersPageViewState
