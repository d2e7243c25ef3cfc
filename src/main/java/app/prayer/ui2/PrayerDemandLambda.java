/*
 * Composable callback that draws one of five views from a single MutableState. The tag picks the
 * view: 0 is the prayer-demand Page, 1 the Bible task card, 2 the daily blessing card and 3 the
 * morning devotional card; any other value draws the night devotional card. For tags 1 and up, the
 * Compose changed flags decide whether the card is drawn again or its group is skipped. The
 * state's value is cast to the task state type that matches the tag, so the tag and the state's
 * content must agree or the cast fails.
 */
package app.prayer.ui2;

import app.challenge.state.BibleTaskState;
import app.challenge.state.DailyBlessingTaskState;
import app.challenge.state.MorningDevotionalTaskState;
import app.challenge.state.NightDevotionalTaskState;
import app.community.ui.CommunityScreensKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.compose.runtime.UserStateMethods;
import kotlin.jvm.functions.Function2;
import app.resources.StringResources;
import app.task.ui.TaskComposables;
import kotlin.Unit;
import app.ui.state.BaseState;
import app.util3.TaskCards;

public final class PrayerDemandLambda implements Function2 {
   /**
    * Picks the branch in invoke; it is fixed at construction.
    */
   public final int tag;
   /**
    * Read through getValue on every call, so each card always shows the holder's current value.
    */
   public final MutableState source;

   public PrayerDemandLambda(MutableState source, int tag) {
      this.tag = 0;
      this.source = source;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int tag = this.tag;
      Composer composer = (Composer)composerArg;
      Integer changed = (Integer)changedArg;
      switch (tag) {
         case 0: {
            // Page gets flags derived from the fixed value 7, not from the caller's changed
            // argument.
            int flags = UserStateMethods.updateChangedFlags(7);
            PrayerDemandScreens.Page(this.source, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int changedFlags = changed;
            // Bits 0 and 1 of changed are tested together. For example, changed = 2 gives false
            // and changed = 3 gives true. The lowest bit alone goes to shouldExecute as the second
            // argument.
            boolean parametersChanged = (changedFlags & 3) != 2;
            int flags = changedFlags & 1;
            Composer composerImpl = composer;
            // If shouldExecute returns false, skipToGroupEnd lets Compose skip the rest of this
            // group and keep what it drew before.
            if (composerImpl.shouldExecute(parametersChanged, flags)) {
               State state = this.source;
               // Every field is read from the same state's current value. The closing 6 is the
               // fixed changed mask handed to the card.
               StringResources.BibleTask(
                  ((BibleTaskState)state.getValue()).getReadTime(),
                  ((BibleTaskState)state.getValue()).getTaskIsCompleted(),
                  ((BibleTaskState)state.getValue()).getOnClickReadTheBible(),
                  ((BibleTaskState)state.getValue()).getOnClickOneClickCompletion(),
                  composerImpl,
                  6
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 2: {
            int changedFlags = changed;
            boolean parametersChanged = (changedFlags & 3) != 2;
            int flags = changedFlags & 1;
            Composer composerImpl = composer;
            if (composerImpl.shouldExecute(parametersChanged, flags)) {
               State state = this.source;
               // The daily blessing card gets the prayer id, the completion flag and the three
               // click handlers: start, review and one-click completion.
               TaskCards.DailyBlessingTask(
                  ((DailyBlessingTaskState)state.getValue()).getPrayerId(),
                  ((DailyBlessingTaskState)state.getValue()).getTaskIsCompleted(),
                  ((DailyBlessingTaskState)state.getValue()).getOnClickStart(),
                  ((DailyBlessingTaskState)state.getValue()).getOnClickReview(),
                  ((DailyBlessingTaskState)state.getValue()).getOnClickOneClickCompletion(),
                  composerImpl,
                  6
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            int changedFlags = changed;
            boolean parametersChanged = (changedFlags & 3) != 2;
            int flags = changedFlags & 1;
            Composer composerImpl = composer;
            if (composerImpl.shouldExecute(parametersChanged, flags)) {
               State state = this.source;
               // The morning card takes the verse detail, read handler and verse code from the
               // nested devotionalDetail, and the completion flag and one-click handler straight
               // from the state.
               BaseState.MorningDevotionalTask(
                  ((MorningDevotionalTaskState)state.getValue()).devotionalDetail.getVerseDetail(),
                  ((MorningDevotionalTaskState)state.getValue()).taskIsCompleted,
                  ((MorningDevotionalTaskState)state.getValue()).devotionalDetail.getOnClickRead(),
                  ((MorningDevotionalTaskState)state.getValue()).devotionalDetail.getVerseCode(),
                  ((MorningDevotionalTaskState)state.getValue()).onClickOneClickCompletion,
                  composerImpl,
                  6
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            int changedFlags = changed;
            boolean parametersChanged = (changedFlags & 3) != 2;
            int flags = changedFlags & 1;
            Composer composerImpl = composer;
            if (composerImpl.shouldExecute(parametersChanged, flags)) {
               State state = this.source;
               // The realtime state and the completion flag are read into locals first, then
               // passed to the card in the card's argument order.
               CommunityScreensKt realtimeState = ((NightDevotionalTaskState)state.getValue()).getRealtimeState();
               boolean taskIsCompleted = ((NightDevotionalTaskState)state.getValue()).getTaskIsCompleted();
               TaskComposables.NightDevotionalTask(
                  realtimeState,
                  ((NightDevotionalTaskState)state.getValue()).getDevotionalDetail(),
                  taskIsCompleted,
                  ((NightDevotionalTaskState)state.getValue()).getOnClickOneClickCompletion(),
                  composerImpl,
                  6
               );
            } else {
               composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Stores the tag it is given. The byte marker is never read; it only keeps this signature apart
    * from the two-argument constructor.
    */
   public PrayerDemandLambda(MutableState source, int tag, byte marker) {
      this.tag = tag;
      this.source = source;
   }
}
