/*
 * Supplier for the quiz challenge activity's view-model plumbing: kind 0 returns its
 * ViewModelStore, and any other kind returns its default creation extras.
 */
package app.launcher;

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity;

import kotlin.jvm.functions.Function0;

public final class ChallengeStoreProvider implements Function0 {
    public final int kind;
    public final QuizChallengeActivity activity;

    public ChallengeStoreProvider(QuizChallengeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getViewModelStore();
            }

            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
