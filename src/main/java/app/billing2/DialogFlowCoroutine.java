/*
 * Packs six coroutine bodies into one two-argument SuspendLambda, chosen by caseIndex. A caller
 * builds an instance with two captured arguments. invoke(p1, p2) then calls create, which copies
 * those arguments into a fresh instance of the same case and stores p1 in result, and runs
 * invokeSuspend on that copy with Unit. Cases 0 to 3 treat result as a CoroutineScope and pass
 * child lambdas built from the captured arguments to u2bfu2bf_2.ʽʽ; case 4 reacts to a
 * RetentionDialogEvent, and the last case updates a preference editor.
 */
package app.billing2;

import amen.blessed.app.base.arch.activity.BillingRetentionDialogActivity;

import android.content.Context;

import androidx.fragment.app.u2c9u2c9_2;

import app.bible.HelperContextCoroutine;

import app.bible.viewmodel.BibleViewModel2;

import app.connect.BillingConnector;

import app.feedback.FeedbackAction;

import app.feedback.detail.FeedbackDetail;
import app.feedback.detail.FeedbackInputCoroutine;

import app.feedback.flow.FeedbackFlowCoroutine;

import app.feedback.input.FeedbackInputData;

import app.prefs.PreferenceKeys;
import app.prefs.SeatController;

import app.retention.RetentionDialogEvent;

import app.room.RoomInfo;
import app.room.WidgetReceiverRegistry;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import t8.u2071_2;

import z9.u2bfu2bf_2;

public final class DialogFlowCoroutine extends SuspendLambda implements Function2 {
    /**
     * Meaning depends on caseIndex: AppHelpers for 0, BibleViewModel2 for 1, FeedbackDetail for 2,
     * FeedbackInputData for 3 and BillingRetentionDialogActivity for 4; for the last case it is
     * the id added to the stored id set and used in the entry key.
     */
    public final Object firstArg;
    /**
     * Paired with firstArg: Context, RoomInfo, BibleViewModel2, BibleViewModel2 and CoroutineScope
     * in order, and for the last case the string written as the entry value.
     */
    public final Object secondArg;
    // Receiver handed to create(), read when the body runs.
    public Object result;
    // Selects which coroutine body this instance runs.
    public final int caseIndex;

    public DialogFlowCoroutine(Object first, Object second, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each case casts the captured arguments back to its own types, so a mismatched pair fails
        // here with ClassCastException; any index outside 0 to 4 yields index 5, e.g. 7 becomes 5,
        // which runs the same default body.
        switch (caseIndex) {
            case 0: {
                DialogFlowCoroutine coroutine = new DialogFlowCoroutine((AppHelpers) firstArg, (Context) secondArg, completion, 0);
                coroutine.result = value;
                return coroutine;
            }
            case 1: {
                DialogFlowCoroutine coroutine = new DialogFlowCoroutine((BibleViewModel2) firstArg, (RoomInfo) secondArg, completion, 1);
                coroutine.result = value;
                return coroutine;
            }
            case 2: {
                DialogFlowCoroutine coroutine = new DialogFlowCoroutine((FeedbackDetail) firstArg, (BibleViewModel2) secondArg, completion, 2);
                coroutine.result = value;
                return coroutine;
            }
            case 3: {
                DialogFlowCoroutine coroutine = new DialogFlowCoroutine((FeedbackInputData) firstArg, (BibleViewModel2) secondArg, completion, 3);
                coroutine.result = value;
                return coroutine;
            }
            case 4: {
                DialogFlowCoroutine coroutine = new DialogFlowCoroutine((BillingRetentionDialogActivity) firstArg, (CoroutineScope) secondArg, completion, 4);
                coroutine.result = value;
                return coroutine;
            }
            default: {
                DialogFlowCoroutine coroutine = new DialogFlowCoroutine((String) firstArg, (String) secondArg, completion, 5);
                coroutine.result = value;
                return coroutine;
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be a CoroutineScope for cases 0 to 3, a RetentionDialogEvent for 4 and a
        // u1d4eu2be.u2bc otherwise, or the cast fails before any body runs.
        switch (caseIndex) {
            case 0:
                return ((DialogFlowCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((DialogFlowCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2: {
                Object result = ((DialogFlowCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return result;
            }
            case 3:
                return ((DialogFlowCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4: {
                Object result = ((DialogFlowCoroutine) create((RetentionDialogEvent) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                return result;
            }
            default:
                return ((DialogFlowCoroutine) create((u1d4eu2be.u2bc) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object coroutineResult) {
        switch (caseIndex) {
            case 0: {
                CoroutineScope scope;
                scope = (CoroutineScope) result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(coroutineResult);
                u2bfu2bf_2.ʽʽ(scope, null, null, new InsetLambda((AppHelpers) firstArg, (Context) secondArg, null, 0), 3);
                // Both children get the same AppHelpers and Context; only the value of the second
                // call is returned.
                return u2bfu2bf_2.ʽʽ(scope, null, null, new HelperContextCoroutine((AppHelpers) firstArg, (Context) secondArg, null), 3);
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(coroutineResult);
                CoroutineScope scope;
                scope = (CoroutineScope) result;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                // The two WidgetReceiverRegistry children differ only in their case index, 1 then
                // 2, and both are passed CoroutineStart.UNDISPATCHED.
                u2bfu2bf_2.ʽʽ(scope, null, start, new WidgetReceiverRegistry((BibleViewModel2) firstArg, (RoomInfo) secondArg, null, 1), 1);
                return u2bfu2bf_2.ʽʽ(scope, null, start, new WidgetReceiverRegistry((BibleViewModel2) firstArg, (RoomInfo) secondArg, null, 2), 1);
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(coroutineResult);
                CoroutineScope scope;
                scope = (CoroutineScope) result;
                FeedbackDetail detail = (FeedbackDetail) firstArg;
                // The input data is taken from the detail itself, so all three children share the
                // detail's feedbackInput.
                FeedbackInputData feedback = detail.feedbackInput;
                BibleViewModel2 viewModel = (BibleViewModel2) secondArg;
                // One FeedbackAction is built once and shared by the BillingConnector and
                // FeedbackFlowCoroutine children.
                FeedbackAction lambda = new FeedbackAction(18, feedback, detail);
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                u2bfu2bf_2.ʽʽ(scope, null, start, new FeedbackInputCoroutine(feedback, viewModel, null, 0), 1);
                u2bfu2bf_2.ʽʽ(scope, null, start, new BillingConnector(detail, feedback, viewModel, lambda, null, 3), 1);
                u2bfu2bf_2.ʽʽ(scope, null, start, new FeedbackFlowCoroutine(feedback, viewModel, lambda, null, 15), 1);
                // Unlike cases 0, 1 and 3, this case returns Unit rather than the last ʽʽ result.
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(coroutineResult);
                CoroutineScope scope;
                scope = (CoroutineScope) result;
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                u2bfu2bf_2.ʽʽ(scope, null, start, new FeedbackInputCoroutine((FeedbackInputData) firstArg, (BibleViewModel2) secondArg, null, 1), 1);
                u2bfu2bf_2.ʽʽ(scope, null, start, new FeedbackInputCoroutine((FeedbackInputData) firstArg, (BibleViewModel2) secondArg, null, 2), 1);
                return u2bfu2bf_2.ʽʽ(scope, null, start, new FeedbackInputCoroutine((BibleViewModel2) secondArg, (FeedbackInputData) firstArg, null), 1);
            }
            case 4: {
                // The local named result shadows the field; it holds the event that invoke
                // received as p1.
                RetentionDialogEvent result = (RetentionDialogEvent) this.result;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(coroutineResult);
                // Ordinal 0 does nothing, ordinal 1 resets the purchase window and then calls
                // u2bfu2bf_2.ˎ on the captured scope, and any other ordinal throws u2c9u2c9_2, so
                // a new enum constant needs its own branch here.
                switch (result.ordinal()) {
                    case 0:
                        break;
                    case 1:
                        ((BillingRetentionDialogActivity) firstArg).resetPurchaseWindow();
                        u2bfu2bf_2.ˎ((CoroutineScope) secondArg, null);
                        break;
                    default:
                        throw new u2c9u2c9_2();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(coroutineResult);
                u1d4eu2be.u2bc editor = (u1d4eu2be.u2bc) result;
                // Writes go to the object returned by ˈ(), while the existing id set is read from
                // the original editor.
                u1d4eu2be.u2bc updated = editor.ˈ();
                Set ids = (Set) editor.ʽ(PreferenceKeys.idSet);
                // A missing id set is replaced by u2071_2.ᐧ before b1.u2c6_2.ˈˈ combines it with
                // the id in firstArg.
                updated.ˆ(PreferenceKeys.idSet, b1.u2c6_2.ˈˈ(ids == null ? u2071_2.ᐧ : ids, (String) firstArg));
                // The entry key is built from PreferenceKeys.entryPrefix and the same id, so each
                // stored id has a matching entry.
                updated.ˆ(SeatController.keyFor(PreferenceKeys.entryPrefix, (String) firstArg), (String) secondArg);
                return updated.ˉ();
            }
        }
    }
}
