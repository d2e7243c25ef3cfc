package app.quiz.answers

/** The answers page's result (the first commit's `app.quiz.state` class) under the name BlessingController imports. */
typealias SetResultAndFinishActivity = app.quiz.state.SetResultAndFinishActivity
