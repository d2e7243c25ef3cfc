package app.quiz.home2

/** A page the quiz home opens: a challenge or its answers. */
interface QuizPage
