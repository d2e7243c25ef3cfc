/*
 * Saved coroutine frame for BaseRoomViewModel.startRoom. The roomId and room fields keep the room
 * id and a view model across a suspension. invokeSuspend records the resumed value in result and
 * calls startRoom again with a null id.
 */
package app.syvetia.coroutines;

import app.donation.BaseRoomViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomStartContinuation extends ContinuationImpl {
   public int label;
   public final BaseRoomViewModel owner;
   public String roomId;
   public BaseRoomViewModel room;
   public Object result;

   public RoomStartContinuation(BaseRoomViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit tells the suspend function to reuse this frame on resume
      this.label |= Integer.MIN_VALUE;
      return this.owner.startRoom((String)null, this);
   }
}
