package app.quiz.state;

import java.util.List;

import app.welvevan.QuizChallengeRetryTask;
import app.analytics2.AnalyticsEvents;
import app.ui.compose3.Continuation2;

import function.Callback;
import function.Function2;

import result.ResultKt;

import core.Unit;

import compose.BooleanState;
import compose.MutableState;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

/**
 * Kind 0 tracks a quiz result event. Any other kind syncs the free-retry flag into the answers
 * view state.
 */
public final class ChallengeStateUpdater extends SuspendLambda implements Function2 {
    public final int kind;
    public final ChallengeAnswersViewModel viewModel;

    public ChallengeStateUpdater(ChallengeAnswersViewModel viewModel, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        switch (this.kind) {
            case 0:
                return new ChallengeStateUpdater(this.viewModel, continuation, 0);
            default:
                return new ChallengeStateUpdater(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            default:
                // Both kinds create a fresh instance for each invocation and run it once with
                // Unit.
                return ((ChallengeStateUpdater) this.create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((ChallengeStateUpdater) this.create(scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        switch (this.kind) {
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(resultValue);
                MutableState viewStateHolder = this.viewModel.viewState;
                AnswersPageViewState current = (AnswersPageViewState) ((BooleanState) viewStateHolder).getValue();
                QuizChallengeRetryTask retryTask = QuizChallengeRetryTask.INSTANCE;
                boolean freeToRetry;
                // A retry is free unless free retry is off and a retry is pending. For example,
                // isFreeRetry false with a pending task gives false.
                if (!retryTask.isFreeRetry() && retryTask.getPending() != null) {
                    freeToRetry = false;
                } else {
                    freeToRetry = true;
                }
                // The state is replaced only when the flag differs. The other three fields are
                // copied unchanged.
                if (current.itIsFreeToRetryAgain != freeToRetry) {
                    boolean normalChallengeFailed = current.isNormalChallengeFailed;
                    List questions = current.questions;
                    Callback onClickWatchToRetry = current.onClickWatchToRetry;
                    AnswersPageViewState updated = new AnswersPageViewState(normalChallengeFailed, freeToRetry, questions, onClickWatchToRetry);
                    ((BooleanState) viewStateHolder).setValue(updated);
                }

                return Unit.INSTANCE;
            }
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(resultValue);
                // Both string arguments are null. Page, screen name and result event come from the
                // view model.
                AnalyticsEvents.trackQuizEvent(this.viewModel.page, this.viewModel.screenName, (String) null, this.viewModel.resultEvent, (String) null, 52);
                return Unit.INSTANCE;
            }
        }
    }
}
