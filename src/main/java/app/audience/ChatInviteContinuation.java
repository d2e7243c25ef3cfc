/*
 * Resumption object for ChatRoomViewModel.chatInvite$default: on resume it stores the result, sets
 * the sign bit of label and re-enters with the owner, false and itself.
 */
package app.audience;

import anchor.mute.AnchorNextLiveState;
import anchor.mute.LantaRenDetailDialogViewState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatInviteContinuation extends ContinuationImpl {
   /**
    * Z$0, L$0 and L$1 are never set in this class; they reach chatInvite$default inside this
    * object.
    */
   public boolean Z$0;
   public AnchorNextLiveState L$0;
   public LantaRenDetailDialogViewState L$1;
   public Object result;
   public int label;
   public final ChatRoomViewModel this$0;

   public ChatInviteContinuation(ChatRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ChatRoomViewModel.chatInvite$default(this.this$0, false, this);
   }
}
