/*
 * Supplies a QuizHomeViewModelFactory bound to the quiz home activity, building a new factory on
 * each invoke call.
 */
package app.quiz.home;

import amen.blessed.app.quiz.internal.home.QuizHomeActivity;

public final class QuizHomeViewModelProvider implements kotlin.jvm.functions.Function0 {
    public final QuizHomeActivity activity;

    public QuizHomeViewModelProvider(QuizHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new QuizHomeViewModelFactory(activity);
    }
}
