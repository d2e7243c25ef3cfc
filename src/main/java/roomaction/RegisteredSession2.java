/*
 * A suspend lambda that, when run, appends its entries to the owner view model's labels and
 * finishes with Unit. invoke builds a new copy through create and runs that copy, so each call
 * starts from its own state.
 */
package roomaction;

import java.util.List;

import app.syvetia.coroutines.RoomSessionViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The room's merged send lambda, written from its one caller (RoomInitAction): case 23 posts the
 * given labels (the enter-the-room label) to the room view model's labels.
 */
public final class RegisteredSession2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RoomSessionViewModel owner;
   public final List entries;
   public final int mode;

   public RegisteredSession2(RoomSessionViewModel owner, List entries, Continuation completion, int mode) {
      // Arity 2 matches the Function2 it implements; completion is the continuation resumed once
      // invokeSuspend returns.
      super(2, completion);
      this.owner = owner;
      this.entries = entries;
      this.mode = mode;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RegisteredSession2(this.owner, this.entries, completion, this.mode);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RegisteredSession2 action = (RegisteredSession2)this.create((CoroutineScope)scope, (Continuation)completion);
      return action.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, so the labels change only on success.
      ResultKt.throwOnFailure(result);
      // addAll appends in list order; an empty entries list leaves the labels unchanged.
      this.owner.getLabels().addAll(this.entries);
      return Unit.INSTANCE;
   }
}
