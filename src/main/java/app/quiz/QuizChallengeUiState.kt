package app.quiz

/** The loaded challenge (QuizDetail) under the name the challenge composables use. */
typealias QuizChallengeUiState = quiz.QuizDetail
