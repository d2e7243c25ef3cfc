// R8 merged these modes (the chat input's prayer state, the quiz challenge's ad tip) into MessagesSuspendLambda; nothing in this program constructs them, so they stay out of the build
package app.chat.conversation;

import app.prayer.ui2.PrayerAnimationLambda;
import app.reference.OnClickChallengeAdTipReference;
import quiz.QuizChallengeAdTipViewState;
import u5d9u2cb.u2bbu2bc_2;
import u5d9u2cb.u2bcu5d9_2;
import app.input.ChatInputState;
import quiz.QuizChallengeViewModel;

            case 1:
                return new MessagesSuspendLambda((ChatInputState) this.target, this.flag, completion, 1);
            case 2:
               return new MessagesSuspendLambda((QuizChallengeViewModel) this.target, this.flag, completion, 2);
            case 1:
                return ((MessagesSuspendLambda) create((Unit) value, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
             case 2:
                 return ((MessagesSuspendLambda) create((CoroutineScope) value, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                ChatInputState inputState = (ChatInputState) this.target;
                // The prayer state is always set to the inverse of the flag.
                inputState.prayerState.setValue(!this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                u2bbu2bc_2 viewStateState = ((QuizChallengeViewModel) this.target).viewState;
                QuizChallengeAdTipViewState currentState = (QuizChallengeAdTipViewState) ((u2bcu5d9_2) viewStateState).getValue();
                // Nothing is written when visibility already matches the flag, so no redundant
                // state is emitted.
                if (currentState.visible != this.flag) {
                    // Showing builds a new state with a fresh canShowAd check and click handler;
                    // hiding copies the current state with visibility off.
                    QuizChallengeAdTipViewState newState = this.flag
                            ? new QuizChallengeAdTipViewState(true, ((QuizChallengeViewModel) this.target).canShowAd(), new OnClickChallengeAdTipReference(1, (QuizChallengeViewModel) this.target, QuizChallengeViewModel.class, "onClickChallengeAdTip", "onClickChallengeAdTip(Landroidx/appcompat/app/AppCompatActivity;)V", 0, 26))
                            : QuizChallengeAdTipViewState.copy(currentState, false, new PrayerAnimationLambda(7), 2);
                    ((u2bcu5d9_2) viewStateState).setValue(newState);
                }
                break;
            }
