/*
 * Drives a quiz challenge screen. The constructor creates Compose state for the screen, the
 * consecutive-correct count and the leave dialog, builds the two answer sound players, and
 * launches QuizSessionCoroutine on the view model scope. prepare and process run their work on the
 * background dispatcher through withContext. The static helpers let other code hide the leave
 * dialog, emit the cancel event or replace the screen state. isFinished also waits for pendingJob,
 * and onCleared releases both sound players.
 */
package quiz;

import amen.blessed.app.R;
import kotlin.coroutines.Continuation;
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengePageNavigation;

import app.analytics2.PageRoute;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.flow.MutableSharedFlow;

import continuations.SuspendLambda;

import app.api.BaseViewModel;

import kotlinx.coroutines.Job;
import coroutine.CoroutineDispatchers;
import coroutine.CoroutineLauncher;

import app.dialog2.MessageDialogViewState;

import dispatch.DispatcherSet;

import app.startup.CoroutineBuildersKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import app.blessed.lambdas.LoginStatusSupplier;

import app.launcher.ScopeContinuation;

import kotlin.coroutines.CoroutineContext;

import sound.SoundPlayer;

import app.coroutine.SwitchingSuspendLambda;

public final class QuizChallengeViewModel2 extends QuizChallengeViewModel {

    /**
     * Not assigned in this class. When null, isFinished ignores it; otherwise isFinished waits for
     * it to complete.
     */
    public Job pendingJob;
    public final QuizChallengePageNavigation pageNavigation;
    public final PageRoute resources;
    public final int questionsPerChallenge;
    public final MutableState<ChallengeState> screenState;
    public final MutableState<ConsecutiveCorrectState> consecutiveCorrectState;
    public final MutableState<MessageDialogViewState> leaveDialogState;
    public final ArrayList<QuizOption> answerLog;
    public final ArrayList<Boolean> questionQueue;
    public final MutableSharedFlow eventChannel;
    public final SoundPlayer correctSound;
    public final SoundPlayer wrongSound;

    public QuizChallengeViewModel2(QuizChallengePageNavigation pageNavigation) {
        this.pageNavigation = pageNavigation;
        this.resources = pageNavigation.getSource();
        this.questionsPerChallenge = 3;

        // The screen starts in QuestionLoading.visible; setScreenState is the helper that replaces
        // it.
        MutableState screenState = androidx.compose.runtime.u2be_2.ˎ(QuestionLoading.visible);
        this.screenState = screenState;

        MutableState consecutiveCorrectState = androidx.compose.runtime.u2be_2.ˎ(new ConsecutiveCorrectState(0));
        this.consecutiveCorrectState = consecutiveCorrectState;

        String leaveTitle = BaseViewModel.getStringSafe(R.string.sure_to_leave);
        String leave = BaseViewModel.getStringSafe(R.string.leave);
        String stay = BaseViewModel.getStringSafe(R.string.stay);
        LoginStatusSupplier noop2 = new LoginStatusSupplier(27);
        LoginStatusSupplier noop3 = new LoginStatusSupplier(27);
        MutableState leaveDialogState = androidx.compose.runtime.u2be_2.ˎ(
                new MessageDialogViewState(
                        false, null, leaveTitle, leave, stay, null, noop2, noop3, 74
                )
        );
        this.leaveDialogState = leaveDialogState;

        this.answerLog = new ArrayList();
        this.questionQueue = new ArrayList();
        MutableSharedFlow eventChannel = CoroutineBuildersKt.createFlow(
                0,
                0,
                null,
                7
        );
        this.eventChannel = eventChannel;

        this.correctSound = new SoundPlayer(BaseViewModel.getApp(), R.raw.quiz_answer_correct, 0.75f);
        this.wrongSound = new SoundPlayer(BaseViewModel.getApp(), R.raw.quiz_answer_wrong, 1.0f);

        // Launched after every field above is assigned, so the session coroutine never sees an
        // unset field even if it starts running immediately.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new QuizSessionCoroutine(0, null, this),
                3
        );
    }

    /**
     * Writes a copy of the current dialog state with its flag false and two fresh
     * LoginStatusSupplier(27) callbacks, so the callbacks that were set while the dialog was shown
     * are dropped.
     */
    public static final void hideLeaveDialog(QuizChallengeViewModel2 viewModel) {
        MessageDialogViewState current = (MessageDialogViewState) viewModel.leaveDialogState.getValue();
        LoginStatusSupplier noop1 = new LoginStatusSupplier(27);
        LoginStatusSupplier noop2 = new LoginStatusSupplier(27);
        MessageDialogViewState updated = MessageDialogViewState.copy(current, false, null, null, noop1, noop2, 126);
        viewModel.leaveDialogState.setValue(updated);
    }

    /**
     * Suspending helper that takes the caller's continuation explicitly.
     */
    public static final Object emitEvent(QuizChallengeViewModel2 viewModel, Continuation<? super Unit> continuation) {
        // Emits ChallengeCancelled to the shared flow. If emit suspends, COROUTINE_SUSPENDED is
        // returned so the caller resumes later; otherwise Unit is returned.
        Object result = viewModel.eventChannel.emit(ChallengeCancelled.INSTANCE, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == suspended ? result : Unit.INSTANCE;
    }

    public static final void setScreenState(QuizChallengeViewModel2 viewModel, ChallengeState state) {
        viewModel.screenState.setValue(state);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        this.wrongSound.release();
        this.correctSound.release();
    }

    @Override
    public final Object prepare(Continuation<? super QuizDetail> continuation) {
        CoroutineContext defaultContext = CoroutineDispatchers.DEFAULT;
        // withContext returns the lambda's result or COROUTINE_SUSPENDED while waiting, and that
        // value is returned unchanged as the QuizDetail result.
        return CoroutineLauncher.withContext(
                DispatcherSet.INSTANCE.backgroundDispatcher,
                new SwitchingSuspendLambda(this, null, 26),
                (Continuation) continuation
        );
    }

    @Override
    public final Object process(QuizDetail quizDetail, Continuation<? super Unit> continuation) {
        CoroutineContext defaultContext = CoroutineDispatchers.DEFAULT;
        // ScopeContinuation receives this view model and the given quizDetail and runs on the
        // background dispatcher. Its result is replaced by Unit unless the call suspended.
        Object result = CoroutineLauncher.withContext(
                DispatcherSet.INSTANCE.backgroundDispatcher,
                new ScopeContinuation(this, quizDetail, null, 1),
                (Continuation) continuation
        );
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result == suspended ? result : Unit.INSTANCE;
    }

    @Override
    public final boolean isFinished() {
        // Finished only when the base class reports finished and pendingJob is null or completed.
        // For example, a still-running pendingJob keeps this false even after the base is done.
        boolean finished = super.isFinished();
        if (!finished) {
            return false;
        }
        Job job = this.pendingJob;
        if (job == null) {
            return true;
        }
        return job.isCompleted();
    }
}
