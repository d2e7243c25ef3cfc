/*
 * Supplier that returns a new QuizChallengeViewModelFactory for the held activity each time it is
 * invoked, instead of one shared instance.
 */
package app.launcher;

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class ChallengeViewModelFactory implements Function0 {
    public final QuizChallengeActivity activity;

    public ChallengeViewModelFactory(QuizChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return new QuizChallengeViewModelFactory(this.activity);
    }
}
