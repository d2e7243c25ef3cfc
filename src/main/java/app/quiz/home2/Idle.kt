package app.quiz.home2

/** The quiz home while its data loads. */
object Idle : ColorStop()
