/*
 * Coroutine body with two modes for the answers view model, each finishing without suspending.
 * Kind 0 logs the quiz result through AnalyticsEvents. Any other kind recomputes whether a retry
 * is free from QuizChallengeRetryTask and writes a new view state only when that flag differs.
 * invoke makes a fresh copy through create and runs it at once, so each launch starts from a new
 * instance.
 */
package app.quiz.state;

import java.util.List;

import app.welvevan.QuizChallengeRetryTask;
import app.analytics2.AnalyticsEvents;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

public final class ChallengeStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final ChallengeAnswersViewModel viewModel;

    public ChallengeStateUpdater(ChallengeAnswersViewModel viewModel, Continuation continuation, int kind) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ChallengeStateUpdater(this.viewModel, continuation, 0);
            default:
                // Every kind other than 0 is normalised to 1, which still selects the default
                // branches.
                return new ChallengeStateUpdater(this.viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            default:
                return ((ChallengeStateUpdater) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 0:
                return ((ChallengeStateUpdater) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        switch (this.kind) {
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows the failure when the resume value is a failed Result, so a failure
                // never reaches the state update.
                ResultKt.throwOnFailure(resultValue);
                MutableState viewStateHolder = this.viewModel.getResult();
                QuizChallengeAnswersPageViewState current = (QuizChallengeAnswersPageViewState) viewStateHolder.getValue();
                QuizChallengeRetryTask retryTask = QuizChallengeRetryTask.INSTANCE;
                boolean freeToRetry;
                // Retry is free unless ads are disabled while an ad config is present: ads enabled
                // gives true, disabled with a null config gives true, disabled with a config gives
                // false.
                if (!retryTask.isAdEnabled() && retryTask.getAdConfig() != null) {
                    freeToRetry = false;
                } else {
                    freeToRetry = true;
                }
                // Writing only on a change avoids setting an equal state and triggering needless
                // recomposition.
                if (current.getItIsFreeToRetryAgain() != freeToRetry) {
                    boolean normalChallengeFailed = current.isNormalChallengeFailed();
                    List questions = current.getQuestions();
                    Function1 onClickWatchToRetry = current.getOnClickWatchToRetry();
                    // All other fields are copied from the current state, so only the free-retry
                    // flag changes.
                    QuizChallengeAnswersPageViewState updated = new QuizChallengeAnswersPageViewState(normalChallengeFailed, freeToRetry, questions, onClickWatchToRetry);
                    viewStateHolder.setValue(updated);
                }

                return Unit.INSTANCE;
            }
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(resultValue);
                // The string argument is always passed as null in this call.
                AnalyticsEvents.trackQuizResult(this.viewModel.getScreenFlag(), this.viewModel.getKey(), (String) null, this.viewModel.getModel());
                return Unit.INSTANCE;
            }
        }
    }
}
