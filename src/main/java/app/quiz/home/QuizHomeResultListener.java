/*
 * Routes activity results back into the quiz home screen, and one class serves three launchers,
 * chosen by the resultKind given at construction. Kind 0 takes a Boolean and, when it is true,
 * opens a normal challenge tagged with the history page route. Kind 1 takes a QuizChallengeFlow
 * and hands it to the screen's view model inside a coroutine. Any other kind takes an answers-page
 * outcome and opens either a retry or a perfect-score attempt. Each branch casts the raw result,
 * so each listener must be registered with a contract that produces the matching type.
 */
package app.quiz.home;

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation;
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow;
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation;
import amen.blessed.app.quiz.internal.home.QuizHomeActivity;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

import androidx.activity.result.ActivityResultCallback;
import app.analytics2.PageRoute;
import app.prayer.ui3.SuspendTaskLambda;
import app.quiz.home2.QuizHomeNavigationHandler;

import coroutines.CoroutineLauncher;

public final class QuizHomeResultListener implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 expects a Boolean, 1 expects a QuizChallengeFlow,
     * and any other value expects a QuizChallengeAnswersPageNavigation.
     */
    public final int resultKind;
    public final QuizHomeActivity activity;

    public QuizHomeResultListener(
            QuizHomeActivity activity,
            int resultKind) {
        this.resultKind = resultKind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object object) {
        int kind = resultKind;
        QuizHomeActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Unboxing a null result here throws NullPointerException; a false result opens
                // nothing.
                boolean result = (Boolean) object;
                int defaultIndex = QuizHomeActivity.DEFAULT_INDEX;
                if (result) {
                    QuizChallengePageNavigation normalChallengePage = new QuizChallengePageNavigation.NormalChallenge(PageRoute.QuizHistoryPage);
                    activity.openChallenge(normalChallengePage);
                }
                break;
            case 1:
                QuizChallengeFlow flow = (QuizChallengeFlow) object;
                int position = QuizHomeActivity.DEFAULT_INDEX;
                QuizHomeNavigationHandler viewModel = activity.getViewModel();
                // getClass throws NullPointerException if getViewModel returned null, which stops
                // the branch before any coroutine starts.
                viewModel.getClass();
                // The work runs in the view model scope, so it continues after this callback
                // returns and is cancelled when the view model is cleared.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        null,
                        new SuspendTaskLambda(
                                flow,
                                viewModel,
                                null , 13),
                        3);
                break;
            default:
                QuizChallengeAnswersPageNavigation response = (QuizChallengeAnswersPageNavigation) object;
                int index = QuizHomeActivity.DEFAULT_INDEX;
                // A ChallengeFailed outcome becomes a TryChallenge that carries the same question
                // data and is tagged with the QuizAnswerPage route.
                if (response instanceof QuizChallengeAnswersPageNavigation.ChallengeFailed) {
                    QuizChallengePageNavigation nextPage = new QuizChallengePageNavigation.TryChallenge(
                            PageRoute.QuizAnswerPage,
                            ((QuizChallengeAnswersPageNavigation.ChallengeFailed) response).getQuestinData());
                    activity.openChallenge(nextPage);
                } else if (response instanceof QuizChallengeAnswersPageNavigation.ClearedButNotPerfect) {
                    // A cleared-but-not-perfect outcome passes its challenge id, pieces count and
                    // question data into TryPerfectChallenge.
                    QuizChallengeAnswersPageNavigation.ClearedButNotPerfect perfectResponse = (QuizChallengeAnswersPageNavigation.ClearedButNotPerfect) response;
                    QuizChallengePageNavigation nextPage = new QuizChallengePageNavigation.TryPerfectChallenge(
                            PageRoute.QuizAnswerPage,
                            perfectResponse.getChallengeId(),
                            perfectResponse.getTheNumberOfPiecesObtained(),
                            perfectResponse.getQuestinData());
                    activity.openChallenge(nextPage);
                } else if (response == null) {
                } else {
                    // A null response opens nothing. Any other subtype throws
                    // NoWhenBranchMatchedException, so a new QuizChallengeAnswersPageNavigation
                    // subtype needs its own branch here.
                    throw new NoWhenBranchMatchedException();
                }
                break;
        }
    }
}
