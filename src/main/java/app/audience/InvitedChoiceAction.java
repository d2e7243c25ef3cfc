/*
 * Turns a user's choice on a take-seat invite into view-model calls. Accept answers the invite at
 * once. The two ask modes close the invite dialog and open a confirm dialog whose action is a new
 * InvitedChoiceAction in mode 3 or 4, so the Later or Cancel answer is sent only through that
 * follow-up object. Modes 0 to 2 also report the choice to showPopup under chat_invited_pop.
 */
package app.audience;

import amen.blessed.app.R;

import app.api.BaseViewModel;
import app.lantaren.LantaRenConfirmDialogViewState;
import app.cybeza.InviteTakeSeatResult;
import app.cybeza.TakeSeatInvite;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class InvitedChoiceAction implements Function0 {
   // 0 accept, 1 ask before later, 2 ask before cancel, 3 later, anything else cancel
   public final int mode;
   public final ChatRoomViewModel viewModel;
   public final TakeSeatInvite event;

   public InvitedChoiceAction(ChatRoomViewModel viewModel, TakeSeatInvite event, int mode) {
      this.mode = mode;
      this.viewModel = viewModel;
      this.event = event;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         ChatRoomViewModel viewModel = this.viewModel;
         viewModel.showPopup("chat_invited_pop", "accept");
         viewModel.dismissTakeSeatInviteDialog();
         viewModel.respondTakeSeatInvite(this.event, InviteTakeSeatResult.Accept);
         return Unit.INSTANCE;
      }
      case 1: {
         ChatRoomViewModel viewModel = this.viewModel;
         viewModel.showPopup("chat_invited_pop", "later");
         viewModel.dismissTakeSeatInviteDialog();
         // Mode 3 is the follow-up that answers Later; it is handed to the confirm dialog as its
         // action.
         InvitedChoiceAction confirmAction = new InvitedChoiceAction(viewModel, this.event, 3);
         MutableState confirmDialog = viewModel.getLeaveInviteDialogState();
         // Replaces the dialog state with a copy made from the current value, true, the localized
         // question text and the follow-up action.
         confirmDialog.setValue(ConfirmDialogNamesKt.copy((LantaRenConfirmDialogViewState)confirmDialog.getValue(), true, BaseViewModel.getStringSafe(R.string.you_will_be_invited_to_join_the_chat_later_are_you_sure), confirmAction));
         return Unit.INSTANCE;
      }
      case 2: {
         ChatRoomViewModel viewModel = this.viewModel;
         viewModel.showPopup("chat_invited_pop", "cancel");
         viewModel.dismissTakeSeatInviteDialog();
         // Mode 4 has no case of its own and falls to the default branch, which answers Cancel.
         InvitedChoiceAction confirmAction = new InvitedChoiceAction(viewModel, this.event, 4);
         MutableState confirmDialog = viewModel.getLeaveInviteDialogState();
         confirmDialog.setValue(ConfirmDialogNamesKt.copy((LantaRenConfirmDialogViewState)confirmDialog.getValue(), true, BaseViewModel.getStringSafe(R.string.you_will_leave_the_line_and_lose_your_place_in_line_if_you_cancel_are_you_sure), confirmAction));
         return Unit.INSTANCE;
      }
      case 3:
         // In the flows built here the invite dialog is already closed, so only the confirm dialog
         // is dismissed before answering.
         this.viewModel.dismissResponseTakeSeatInviteConfirmDialog();
         this.viewModel.respondTakeSeatInvite(this.event, InviteTakeSeatResult.Later);
         return Unit.INSTANCE;
      default:
         this.viewModel.dismissResponseTakeSeatInviteConfirmDialog();
         this.viewModel.respondTakeSeatInvite(this.event, InviteTakeSeatResult.Cancel);
         return Unit.INSTANCE;
      }
   }
}
