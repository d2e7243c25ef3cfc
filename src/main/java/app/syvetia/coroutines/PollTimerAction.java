/*
 * Runs one of two coroutine bodies for RoomSessionViewModel, chosen by mode, each acting on one
 * Chat. Mode 0 appends the chat to the barrage list and updates the bottom time and unread
 * counter. Any other mode passes the chat to onChatReceived. create copies owner and chat into a
 * new lambda for a fresh completion.
 */
package app.syvetia.coroutines;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.lantaren.Chat;
import app.lantaren.LantaRenBarrageViewState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class PollTimerAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Chat chat;
   public final int mode;
   public final RoomSessionViewModel owner;

   public PollTimerAction(RoomSessionViewModel owner, Chat chat, Continuation completion, int mode) {
      super(2, completion);
      this.mode = mode;
      this.owner = owner;
      this.chat = chat;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      Object action;
      switch(this.mode) {
      case 0:
         action = new PollTimerAction(this.owner, this.chat, completion, 0);
         break;
      default:
         action = new PollTimerAction(this.owner, this.chat, completion, 1);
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
         PollTimerAction action = (PollTimerAction)this.create(coroutineScope, continuation);
         Unit unit = Unit.INSTANCE;
         action.invokeSuspend(unit);
         return unit;
      }
      default: {
         PollTimerAction action = (PollTimerAction)this.create(coroutineScope, continuation);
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
      Chat chat = this.chat;
      RoomSessionViewModel owner = this.owner;
      LantaRenBarrageViewState state;
      long bottomTime;
      boolean tipsVisible;
      switch(mode) {
      case 0:
         // Rethrows if the coroutine resumed with a failure, before any barrage state is read or
         // changed.
         ResultKt.throwOnFailure(result);
         state = owner.getBarrageState();
         java.util.List barrageList = state.getBarrageList();
         int unreadCount = state.getUnreadMessageCount();
         // plus returns a new list, so nothing in the old state changes until setBarrageState
         // runs. For example, three messages become four.
         barrageList = kotlin.collections.CollectionsKt.plus((java.util.Collection) barrageList, chat);
         // While the list scrolls, keep the last bottom time and count the message as unread if the tip shows
         if (state.getLazyListState().isScrollInProgress()) {
            bottomTime = state.getSlideToTheBottom();
            tipsVisible = state.getUnreadMessageCountTipsVisible();
            // With the tip shown and 2 unread this yields 3. With the tip hidden, the count stays
            // at 2.
            if (tipsVisible) {
               unreadCount = state.getUnreadMessageCount() + 1;
            }
         } else {
            // When the list is not scrolling, the bottom time becomes now and the tip is hidden.
            // The unread count keeps its current value and is not reset here.
            bottomTime = System.currentTimeMillis();
            tipsVisible = false;
         }

         owner.setBarrageState(app.lantaren.BarrageViewStates.copy(state, null, barrageList, bottomTime, unreadCount, tipsVisible, 397));
         break;
      default:
         ResultKt.throwOnFailure(result);
         owner.onChatReceived(chat);
      }

      return unit;
   }
}
