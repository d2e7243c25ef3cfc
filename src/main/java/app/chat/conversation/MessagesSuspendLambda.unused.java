// R8 merged this mode (the chat input's prayer state) into MessagesSuspendLambda; nothing in this program constructs them, so they stay out of the build
package app.chat.conversation;

import app.input.ChatInputState;

            case 1:
                return new MessagesSuspendLambda((ChatInputState) this.target, this.flag, completion, 1);
            case 1:
                return ((MessagesSuspendLambda) create((Unit) value, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                n1.u2bb_2.ʻˊ(obj);
                ChatInputState inputState = (ChatInputState) this.target;
                // The prayer state is always set to the inverse of the flag.
                inputState.prayerState.setValue(!this.flag);
                return Unit.INSTANCE;
            }
