/*
 * Runs one of two coroutine bodies for RoomSessionViewModel, chosen by mode. Mode 0 refreshes the
 * room state. Any other mode announces the current user's entry by launching a RegisteredSession2
 * job that carries a one-element EnterTheRoom list. create and invoke copy the lambda for a fresh
 * completion and run it straight away; the owner is the only captured value.
 */
package app.syvetia.coroutines;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import app.community.ui.CommunityScreensKt;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import roomaction.RegisteredSession2;
import kotlin.Unit;
import app.lantaren.EnterTheRoom;
import app.lantaren.LantaRenUserDetail;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import z9.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RoomInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public final RoomSessionViewModel owner;

   public RoomInitAction(RoomSessionViewModel owner, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Object action;
      switch(this.mode) {
      case 0:
         action = new RoomInitAction(this.owner, completion, 0);
         break;
      default:
         action = new RoomInitAction(this.owner, completion, 1);
      }

      return (Continuation)action;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int mode = this.mode;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(mode) {
      case 0: {
         RoomInitAction action = (RoomInitAction)this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         return unit;
      }
      default: {
         RoomInitAction action = (RoomInitAction)this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         return unit;
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      RoomSessionViewModel owner = this.owner;
      switch(mode) {
      case 0:
         // Rethrows a failed resumption before any room state is touched.
         ResultKt.throwOnFailure(result);
         owner.refreshRoomState();
         break;
      default:
         ResultKt.throwOnFailure(result);
         // Builds the entry from the current user's id and name. The launched job is not awaited,
         // so this body returns without waiting for it.
         LantaRenUserDetail detail = owner.getCurrentUserDetail();
         List entries = CommunityScreensKt.singletonListOf(new EnterTheRoom(detail.userId, detail.userName));
         // The job runs in the view model's own scope, so it is cancelled along with that scope
         // when the view model is cleared.
         BuildersKt.launch$default(ViewModelKt.getViewModelScope(owner), null, null, new RegisteredSession2(owner, entries, null, 23), 3);
      }

      return unit;
   }
}
