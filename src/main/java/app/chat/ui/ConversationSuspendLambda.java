/*
 * Three small coroutine bodies share this class; resumeIndex chooses one, and the scope, target,
 * enabled and value slots feed it. Every invoke goes through create, which copies the captured
 * slots into a new instance. It puts the first argument into enabled for body 0, or into value for
 * bodies 1 and 2, then runs invokeSuspend on that copy at once with Unit. Body 0 tears down a
 * handle and binder when a flag and a state both hold. Body 1 restarts the chat send job on a view
 * model, and body 2 starts three submission coroutines.
 */
package app.chat.ui;

import app.ui.ViewBinder;
import blessing.BlessingSubmitLambda;
import chatinput.BibleViewModel2;
import chatinput.ChatInputSendLambda;
import chatinput.ChatInputState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import feed.FeedViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import model.FeedbackInputData;
import model.FeedbackSubmitLambda;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import suspension.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.DisposableHandle;

public final class ConversationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies this instance runs.
    public final int resumeIndex;

    public final Object scope;
    public final Object target;
    public boolean enabled;
    public Object value;

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (resumeIndex) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows a failure carried by the resume value before any work is done.
                ResultKt.throwOnFailure($result);
                final boolean prevEnabled = enabled;
                final MutableState p1 = (MutableState) value;
                // Teardown needs both the boolean passed to invoke and the state's current value
                // to be true; if either is false, nothing is disposed or released. A null handle
                // is skipped, but the binder is still released.
                if (prevEnabled && (Boolean) p1.getValue()) {
                    final DisposableHandle p0Handle = (DisposableHandle) scope;
                    if (p0Handle != null) {
                        p0Handle.dispose();
                    }
                    ViewBinder.release((ViewBinder) target);
                }
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) value;

                Unit unit = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure($result);
                BibleViewModel2 viewModel = (BibleViewModel2) scope;
                // Cancelling the previous job before launching leaves only the newest send
                // coroutine tracked in sendJob. Without it, a second send would leave the older
                // one running untracked.
                Job existingJob = viewModel.sendJob;
                if (existingJob != null) {
                    existingJob.cancel(null);
                }
                // The enabled flag captured at construction is forwarded to the send lambda. The
                // new job replaces the old one on the view model only after launch returns.
                ChatInputSendLambda sendLambda = new ChatInputSendLambda(viewModel, (ChatInputState) target, enabled, null, 0);
                Job newJob = CoroutineLauncher.launch(coroutineScope, null, null, sendLambda, 3);
                viewModel.sendJob = newJob;
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure($result);
                CoroutineScope coroutineScope = (CoroutineScope) value;

                FeedbackInputData inputData = (FeedbackInputData) scope;
                FeedViewModel viewModel = (FeedViewModel) target;
                // UNDISPATCHED makes each launch run its body on the current thread up to its
                // first suspension before the next launch line executes, so the three submissions
                // start in source order.
                CoroutineStart dispatchPolicy = CoroutineStart.UNDISPATCHED;

                CoroutineLauncher.launch(coroutineScope, null, dispatchPolicy, new BlessingSubmitLambda(inputData, viewModel, null, 4), 1);

                boolean boolEnabled = enabled;

                CoroutineLauncher.launch(coroutineScope, null, dispatchPolicy, new FeedbackSubmitLambda(viewModel, inputData, boolEnabled, null), 1);
                // The two feedback lambdas receive the same objects in swapped argument order.
                // Only this last Job is returned; the earlier two are not kept.
                Job result = CoroutineLauncher.launch(coroutineScope, null, dispatchPolicy, new FeedbackSubmitLambda(inputData, viewModel, boolEnabled, null), 1);
                return result;
            }
        }
    }

    /**
     * Body 0 constructor: value holds the MutableState checked at run time, scope holds the handle
     * to dispose, and target holds the binder. create sets enabled later.
     */
    public ConversationSuspendLambda(MutableState p1, DisposableHandle p0, ViewBinder p1Binder, Continuation continuation) {
        super(2, continuation);
        this.resumeIndex = 0;
        this.value = p1;
        this.scope = p0;
        this.target = p1Binder;
    }

    /**
     * Constructor for bodies 1 and 2: the final int becomes resumeIndex and the first two
     * arguments land in scope and target. value stays null until create fills it with the
     * coroutine scope.
     */
    public ConversationSuspendLambda(Object target, Object value, boolean enabled, Continuation continuation, int arity) {
        super(2, continuation);
        this.resumeIndex = arity;
        this.scope = target;
        this.target = value;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Bodies 0 and 1 discard what invokeSuspend returns and yield Unit, while the default body
        // returns the last launched Job.
        switch (resumeIndex) {
            case 0: {
                ConversationSuspendLambda factory = (ConversationSuspendLambda) create(((Boolean) p0).booleanValue(), (Continuation) p1);
                Unit unit = Unit.INSTANCE;
                factory.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ConversationSuspendLambda factory = (ConversationSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                Unit unit = Unit.INSTANCE;
                factory.invokeSuspend(unit);
                return unit;
            }
            default: {
                ConversationSuspendLambda factory = (ConversationSuspendLambda) create((CoroutineScope) p0, (Continuation) p1);
                return factory.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        switch (resumeIndex) {
            case 0: {
                // Copying the slots into a new instance leaves this one unchanged, so the same
                // lambda can be invoked again with a different Boolean.
                ConversationSuspendLambda lambda = new ConversationSuspendLambda((MutableState) value, (DisposableHandle) scope, (ViewBinder) target, continuation);
                lambda.enabled = ((Boolean) p0).booleanValue();
                return lambda;
            }
            case 1: {
                ConversationSuspendLambda lambda = new ConversationSuspendLambda((BibleViewModel2) scope, (ChatInputState) target, enabled, continuation, 1);
                lambda.value = p0;
                return lambda;
            }
            default: {
                // This branch fixes the index at 2, so any original index other than 0 or 1
                // becomes 2 on the copy, which still takes the default branch.
                ConversationSuspendLambda lambda = new ConversationSuspendLambda((FeedbackInputData) scope, (FeedViewModel) target, enabled, continuation, 2);
                lambda.value = p0;
                return lambda;
            }
        }
    }
}
