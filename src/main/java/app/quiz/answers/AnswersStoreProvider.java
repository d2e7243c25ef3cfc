/*
 * Supplier for the answers activity's view-model plumbing: kind 0 returns its ViewModelStore, and
 * every other kind falls through to its default creation extras.
 */
package app.quiz.answers;

import amen.blessed.app.quiz.internal.answers.QuizChallengeAnswersActivity;

import kotlin.jvm.functions.Function0;

public final class AnswersStoreProvider implements Function0 {
    public final int kind;
    public final QuizChallengeAnswersActivity activity;

    public AnswersStoreProvider(QuizChallengeAnswersActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }
        }
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
