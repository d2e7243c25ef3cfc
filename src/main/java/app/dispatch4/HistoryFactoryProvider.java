/*
 * Supplies the history activity's default ViewModel provider factory each time it is invoked, so a
 * lazily created ViewModel can obtain its factory from the activity.
 */
package app.dispatch4;

import amen.blessed.app.quiz.internal.history.QuizChallengeHistoryActivity;

public final class HistoryFactoryProvider implements kotlin.jvm.functions.Function0 {

    public final QuizChallengeHistoryActivity activity;

    public HistoryFactoryProvider(QuizChallengeHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
