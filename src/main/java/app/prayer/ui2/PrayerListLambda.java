/*
 * Composable callback that draws either a summary list or a list footer from one stored object.
 * Tag 0 casts the object to List and draws HeaderComposables.SummaryList. Any other tag passes the
 * object unchanged to ListFooter.Draw. Both branches return Unit.
 */
package app.prayer.ui2;

import androidx.compose.runtime.Composer;
import app.compose.runtime.UserStateMethods;
import app.dispatch5.ListFooter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.List;

public final class PrayerListLambda implements Function2 {
   public final int tag;
   public final Object list;

   /**
    * The arity argument is accepted but not stored.
    */
   public PrayerListLambda(int arity, int tag, Object list) {
      this.tag = tag;
      this.list = list;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int tag = this.tag;
      Composer composer = (Composer)composerArg;
      switch (tag) {
         case 0: {
            // The flags come from fixed values, 7 here and 1 in the footer branch, not from the
            // caller's changed argument.
            int flags = UserStateMethods.updateChangedFlags(7);
            HeaderComposables.SummaryList((List)this.list, composer, flags);
            break;
         }
         default: {
            int flags = UserStateMethods.updateChangedFlags(1);
            ListFooter.Draw(this.list, composer, flags);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
