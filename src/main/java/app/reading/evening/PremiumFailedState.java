package app.reading.evening;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The paywall's offers in the first commit's form (written from ActivityCallback and
 * SlotAvailability): the offer items, the selected [index] and what the page's buttons do.
 */
public final class PremiumFailedState {
   public final List<OfferItem> items;
   public final int index;
   public final Actions actions;

   public PremiumFailedState(List<OfferItem> items, int index, Actions actions) {
      this.items = items;
      this.index = index;
      this.actions = actions;
   }

   /** Restore purchases (activity), buy the offer at a position (activity, position), select an offer (index). */
   public static final class Actions {
      public final Function1 onRestore;
      public final Function2 onPurchase;
      public final Function1 onSelect;

      public Actions(Function1 onRestore, Function2 onPurchase, Function1 onSelect) {
         this.onRestore = onRestore;
         this.onPurchase = onPurchase;
         this.onSelect = onSelect;
      }
   }
}
