/*
 * Abstract base view model for the quiz home that keeps a guide-dialog view state and an event
 * channel. loadInitial and reloadData each switch to the IO dispatcher and run a
 * GuideDismissCoroutine, differing only in its final argument, 0 or 1; subclasses supply
 * loadContent.
 */
package app.quiz.home2;

import app.api.BaseViewModel;

import kotlinx.coroutines.flow.MutableSharedFlow;

import app.blessed.lambdas.LoginStatusSupplier;

import app.quiz.flawless.QuizGuideDialogViewState;

import androidx.compose.runtime.MutableState;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;

import dispatchers.DispatcherSet;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import app.startup.CoroutineBuildersKt;

import androidx.compose.runtime.u2be_2;

public abstract class QuizHomeEventHandler extends BaseViewModel {
    public final MutableState<QuizGuideDialogViewState> contentState;
    public final MutableSharedFlow eventChannel;
    public boolean ready;

    public QuizHomeEventHandler() {
        QuizGuideDialogViewState flawlessContentState = new QuizGuideDialogViewState(false, new LoginStatusSupplier(27));
        this.contentState = u2be_2.ˎ(flawlessContentState);
        this.eventChannel = CoroutineBuildersKt.Channel(0, 0, null, 7);
    }

    public final Object loadInitial(Continuation<? super Unit> suspendLambda) {
        CoroutineContext dispatcher = CoroutineDispatchers.main;
        // withContext suspends the caller until the coroutine finishes on the IO dispatcher.
        Object withContext = CoroutineLauncher.withContext(DispatcherSet.INSTANCE.io, new GuideDismissCoroutine(this, null, 0), (Continuation) suspendLambda);
        // When suspended, the COROUTINE_SUSPENDED marker must be returned unchanged so the caller
        // is resumed later; otherwise the work already completed and Unit is returned.
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    public final Object reloadData(Continuation<? super Unit> suspendLambda) {
        CoroutineContext dispatcher = CoroutineDispatchers.main;
        // Same as loadInitial except the coroutine receives 1 instead of 0.
        Object withContext = CoroutineLauncher.withContext(DispatcherSet.INSTANCE.io, new GuideDismissCoroutine(this, null, 1), (Continuation) suspendLambda);
        if (withContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return withContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Subclasses implement the content load as a suspending call.
     */
    public abstract Object loadContent(Continuation<? super Unit> continuation);
}
