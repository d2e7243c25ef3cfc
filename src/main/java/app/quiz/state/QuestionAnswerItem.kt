package app.quiz.state

/** QuizChallengeQuestion (one reviewed answer) under the name the answers composables use. */
typealias QuestionAnswerItem = QuizChallengeQuestion
