/*
 * Supplier that returns a new AnswersViewModelFactory for the held answers activity on each call,
 * instead of reusing one instance.
 */
package app.quiz.answers;

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity;

import kotlin.jvm.functions.Function0;

public final class AnswersViewModelFactory2 implements Function0 {
    public final QuizChallengeAnswersActivity activity;

    public AnswersViewModelFactory2(QuizChallengeAnswersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {

        return new AnswersViewModelFactory(this.activity);
    }
}
