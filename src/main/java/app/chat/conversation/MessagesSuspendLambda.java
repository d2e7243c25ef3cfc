/*
 * Runs one short state update as a coroutine body for one of four targets, with the mode and
 * target fixed at construction and the boolean flag as the only input. invoke makes a fresh copy
 * through create and runs it at once, and every branch returns Unit without suspending, so each
 * call updates the target state one time.
 */
package app.chat.conversation;

import conversation.ChatViewModel;
import app.donation.LantaRenBarrageViewModel;
import app.launch.AppPreferences;
import app.lantaren.SortOrder;
import app.lantaren.LantaRenPickedBarragesDialogViewState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.prayer.ui2.PrayerAnimationLambda;
import app.reference.OnClickChallengeAdTipReference;
import quiz.QuizChallengeAdTipViewState;
import androidx.compose.runtime.MutableState;
import quiz.QuizChallengeViewModel;
import app.input.ChatInputState;

/**
 * Four coroutine bodies chosen by mode: 0 ChatViewModel, 1 ChatInputState, 2
 * QuizChallengeViewModel, any other LantaRenBarrageViewModel; target must match.
 */
public final class MessagesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    /**
     * Not final, because the mode-0 path assigns it after construction, inside create.
     */
    public boolean flag;
    public final Object target;

    public MessagesSuspendLambda(Object obj, boolean z, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.target = obj;
        this.flag = z;
    }

    /**
     * Leaves flag false; create assigns it from the Boolean it receives.
     */
    public MessagesSuspendLambda(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.target = chatViewModel;
    }

    @Override
    public final Continuation create(Object boolValue, Continuation completion) {
        switch (this.mode) {
            case 0:
                MessagesSuspendLambda lambda = new MessagesSuspendLambda((ChatViewModel) this.target, completion);
                lambda.flag = ((Boolean) boolValue).booleanValue();
                return lambda;
            case 1:
                return new MessagesSuspendLambda((ChatInputState) this.target, this.flag, completion, 1);
            case 2:
               return new MessagesSuspendLambda((QuizChallengeViewModel) this.target, this.flag, completion, 2);
            default:
                // Any mode other than 0, 1 or 2 is rebuilt as mode 3.
                return new MessagesSuspendLambda((LantaRenBarrageViewModel) this.target, this.flag, completion, 3);
        }
    }

    @Override
    public final Object invoke(Object value, Object arg) {
        switch (this.mode) {
            case 0:
                ((Boolean) value).booleanValue();
                return ((MessagesSuspendLambda) create((Boolean) value, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
            case 1:
                // Mode 1 casts the value to Unit, so it must be Unit or null; the other modes
                // expect a CoroutineScope, which create then ignores.
                return ((MessagesSuspendLambda) create((Unit) value, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
             case 2:
                 return ((MessagesSuspendLambda) create((CoroutineScope) value, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
            default:
                 return ((MessagesSuspendLambda) create((CoroutineScope) value, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LantaRenPickedBarragesDialogViewState barrageActionState;
        switch (this.mode) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                // A false flag leaves the unread count as it is; true resets it to 0.
                if (this.flag) {
                    ((ChatViewModel) this.target).unreadCount.setValue(0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                ChatInputState inputState = (ChatInputState) this.target;
                // The prayer state is set to the opposite of the flag, so true stores false.
                inputState.prayerState.setValue(!this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                MutableState viewStateState = ((QuizChallengeViewModel) this.target).getAdTipState();
                QuizChallengeAdTipViewState currentState = (QuizChallengeAdTipViewState) ((MutableState) viewStateState).getValue();
                // The state is replaced only when its visibility has to change, so a repeated call
                // with the same flag writes nothing.
                if (currentState.getVisible() != this.flag) {
                    // Showing builds a fresh visible state with the view model's current ad
                    // availability and a click reference to onClickChallengeAdTip; hiding copies
                    // the current state with visible set to false.
                    QuizChallengeAdTipViewState newState = this.flag
                            ? new QuizChallengeAdTipViewState(true, ((QuizChallengeViewModel) this.target).getCanShowAd(), new OnClickChallengeAdTipReference(1, (QuizChallengeViewModel) this.target, QuizChallengeViewModel.class, "onClickChallengeAdTip", "onClickChallengeAdTip(Landroidx/appcompat/app/AppCompatActivity;)V", 0, 26))
                            : QuizChallengeAdTipViewState.copy(currentState, false, new PrayerAnimationLambda(7), 2);
                    ((MutableState) viewStateState).setValue(newState);
                }
                break;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                LantaRenBarrageViewModel viewModel = (LantaRenBarrageViewModel) this.target;
                barrageActionState = viewModel.getBarrageActionState();
                // A true flag reads the anchor sort type and false reads the audience sort type;
                // only the chosen one's ordinal is used.
                int ordinal = (this.flag ? barrageActionState.anchorSortType : barrageActionState.audienceSortType).ordinal();
                SortOrder sortOrder;
                // Ordinal 0 maps to DescendingOrder and ordinal 1 to AscendingOrder; any other
                // ordinal throws NoWhenBranchMatchedException before any state changes.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    sortOrder = SortOrder.AscendingOrder;
                } else {
                    sortOrder = SortOrder.DescendingOrder;
                }
                // The numeric value of the chosen order is what gets stored in preferences.
                int i = sortOrder.value;
                if (this.flag) {
                    // Anchor side: the dialog state is copied with the new order in the anchor
                    // slot and a rebuilt picked-barrage state, and is published before the
                    // preference is written.
                    viewModel.setBarrageActionState(LantaRenPickedBarragesDialogViewState.copy$default(barrageActionState, false, sortOrder, null, viewModel.createPickedBarrageState(), null, 237));
                    // Persist the chosen sort order.
                    AppPreferences preferences = AppPreferences.INSTANCE;
                    preferences.getClass();
                    AppPreferences.anchorSortTypePreference.setValue(preferences, AppPreferences.delegatedProperties[68], i);
                } else {
                    // Audience side mirrors this: the new order goes in the audience slot with a
                    // rebuilt top-barrage state, and the value goes to the audience sort
                    // preference.
                    viewModel.setBarrageActionState(LantaRenPickedBarragesDialogViewState.copy$default(barrageActionState, false, null, sortOrder, null, viewModel.createTopBarrageState(), 219));
                    AppPreferences preferences = AppPreferences.INSTANCE;
                    preferences.getClass();
                    AppPreferences.audienceSortTypePreference.setValue(preferences, AppPreferences.delegatedProperties[69], i);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
