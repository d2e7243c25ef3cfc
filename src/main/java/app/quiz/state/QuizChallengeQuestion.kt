/*
 * One answered question: its text, its correct option label and whether it was answered correctly.
 */
package app.quiz.state

data class QuizChallengeQuestion(val question: String, val correctlyOption: String, val answerCorrectly: Boolean)
