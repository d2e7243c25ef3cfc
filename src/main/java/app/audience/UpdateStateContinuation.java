package app.audience;

import app.cybeza.RoomActionBase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateStateContinuation extends ContinuationImpl {
   public RoomActionBase L$0;
   public Object result;
   public int label;
   public final ChatRoomViewModel this$0;

   public UpdateStateContinuation(ChatRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The sign bit tells onLineUpMessage it is being resumed with this object; the RoomActionBase is
      // kept in L$0.
      return this.this$0.onLineUpMessage(null, this);
   }
}
