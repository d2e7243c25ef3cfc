package app.quiz.flawless

/** QuizBaseFragment (the quiz home's model base) under the name the result dialogs' model extends. */
typealias InsetLambda = QuizBaseFragment
