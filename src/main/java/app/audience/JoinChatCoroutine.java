/*
 * Runs one of three short coroutine bodies on a ChatRoomViewModel, chosen by mode. Mode 0 handles
 * a join-chat tap. It first requires the terms to be agreed or checked and shows the terms tips
 * otherwise. Then, if the room is not connected and the dialog has not been dismissed, it shows
 * the line-up connection confirm dialog and stops; otherwise it passes a ChatLineCoroutine in mode
 * 9, with the view-model scope, to z9.u2bfu2bf_2.ʽʽ. Mode 1 calls onJoinResumed, and any other
 * mode sends a room action through the view model's event channel.
 */
package app.audience;

import androidx.lifecycle.ViewModelKt;

import app.lantaren.LantaRenConfirmDialogViewState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class JoinChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // 0 join chat, 1 resume join, other send the room action
   public final int mode;
   public final ChatRoomViewModel viewModel;

   public JoinChatCoroutine(ChatRoomViewModel viewModel, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.mode) {
      case 0:
         return new JoinChatCoroutine(this.viewModel, completion, 0);
      case 1:
         return new JoinChatCoroutine(this.viewModel, completion, 1);
      default:
         return new JoinChatCoroutine(this.viewModel, completion, 2);
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int mode = this.mode;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(mode) {
      case 0: {
         // Makes a fresh instance bound to the given completion and runs its body at once with
         // Unit; the body's return value is not passed back.
         JoinChatCoroutine coroutine = (JoinChatCoroutine)this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         JoinChatCoroutine coroutine = (JoinChatCoroutine)this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
         return unit;
      }
      default: {
         JoinChatCoroutine coroutine = (JoinChatCoroutine)this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         coroutine.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ChatRoomViewModel viewModel = this.viewModel;
      switch(mode) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Rethrows if the coroutine was resumed with a failure, before any work is done.
         ResultKt.throwOnFailure(result);
         viewModel.showPopup("join_chat_pop", "join_chat");
         AudienceChatDialogViewState dialogState = viewModel.chatDialogViewState();
         MutableState joinChatDialog = viewModel.getLineUpConnectionDialogState();
         AudienceChatTermsOfServiceState termsState = dialogState.getTermsOfServiceState();
         if(!termsState.termsOfServiceAgreed && !termsState.termsOfServiceChecked) {
            // Mask 23 has bits 1 and 2 set, so both stored flags are kept and only tipsVisible
            // becomes true; the join goes no further.
            viewModel.updateChatDialogState(AudienceChatDialogViewState.copy$default(dialogState, false, AudienceChatTermsOfServiceState.copy$default(termsState, false, false, true, 23), 61));
         } else {
            // A connected room gives 0 and any other connection state gives 2.
            int ordinal = viewModel.roomConnectionState() instanceof lantaren.RoomConnected ? 0 : 2;
            if(ordinal != 0 && ordinal != 1) {
               if(ordinal != 2 && ordinal != 3) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }
               // Once the dialog has been dismissed, a room that is not connected still goes on to
               // the ChatLineCoroutine below.
               if(!viewModel.dialogDismissed) {
                  // Stores a copy of the current dialog value, with true as its first argument,
                  // and returns before the ChatLineCoroutine is created.
                  LantaRenConfirmDialogViewState confirmState = LantaRenConfirmDialogViewState.copy$default((LantaRenConfirmDialogViewState)((MutableState)joinChatDialog).getValue(), true, null, null, null, 126);
                  ((MutableState)joinChatDialog).setValue(confirmState);
                  return unit;
               }
            }
            z9.u2bfu2bf_2.ʽʽ(ViewModelKt.getViewModelScope(viewModel), null, null, new ChatLineCoroutine(viewModel, null, 9), 3);
         }
         return unit;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         viewModel.onJoinResumed();
         return unit;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         // Passes an AudienceLaunchCoroutine in mode 1 and a RoomActionHandler in mode 2 to
         // eventChannel.send.
         viewModel.eventChannel.send(new AudienceLaunchCoroutine(viewModel, null, 1), new RoomActionHandler(viewModel, 2));
         return unit;
      }
      }
   }
}
