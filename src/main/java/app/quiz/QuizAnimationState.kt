package app.quiz

/** The run of correct answers, which picks the challenge page's animation. */
typealias QuizAnimationState = quiz.ConsecutiveCorrectState
