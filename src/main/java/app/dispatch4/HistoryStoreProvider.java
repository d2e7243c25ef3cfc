/*
 * Lazily supplies either the activity's ViewModel store or its default creation extras, so one
 * class serves both lookups.
 */
package app.dispatch4;

import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity;

public final class HistoryStoreProvider implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final QuizChallengeHistoryActivity activity;

    public HistoryStoreProvider(QuizChallengeHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // kind 0 yields the store, and any nonzero kind yields the creation extras.
        return this.kind != 0 ? this.activity.getDefaultViewModelCreationExtras() : this.activity.getViewModelStore();
    }
}
