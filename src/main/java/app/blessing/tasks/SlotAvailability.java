/*
 * Bundles two Compose states into a Function0 whose meaning depends on which constructor built it.
 * Kind 0 picks an offer from PremiumFailedState: depending on the Boolean in second, it scans the
 * items for the first one whose offer type is or is not Free, and reports that position through
 * onSelect. Kind 1 just returns whether both Boolean states are true.
 */
package app.blessing.tasks;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.model.SellingProductOfferType;

public final class SlotAvailability implements kotlin.jvm.functions.Function0 {
   public final State second;
   public final MutableState first;
   public final int kind;

   /**
    * The two constructors differ only in parameter order, which selects the kind: (MutableState,
    * State) gives 0 and (State, MutableState) gives 1.
    */
   public SlotAvailability(MutableState first, State second) {
      this.kind = 0;
      this.first = first;
      this.second = second;
   }

   public SlotAvailability(State second, MutableState first) {
      this.kind = 1;
      this.second = second;
      this.first = first;
   }

   @Override
   public Object invoke() {
      switch(this.kind) {
      case 0: {
         State stateHolder = this.first;
         List items = ((app.reading.evening.PremiumFailedState)stateHolder.getValue()).items;
         boolean paidOnly = (Boolean)this.second.getValue();
         int index = -1;
         int position = 0;
         // Find the first paid item when the flag is set, otherwise the first free one; -1 if there is none.
         search: {
            if (paidOnly) {
               Iterator iterator = items.iterator();
               while(true) {
                  if (!iterator.hasNext()) {
                     break search;
                  }
                  if (((app.reading.evening.OfferItem)iterator.next()).product.offerType != SellingProductOfferType.Free) {
                     break;
                  }
                  position++;
               }
            } else {
               Iterator iterator = items.iterator();
               while(true) {
                  if (!iterator.hasNext()) {
                     break search;
                  }
                  if (((app.reading.evening.OfferItem)iterator.next()).product.offerType == SellingProductOfferType.Free) {
                     break;
                  }
                  position++;
               }
            }
            // Reached only when the scan stopped on a match. For items [Free, Paid], the flag set
            // gives 1 and the flag clear gives 0.
            index = position;
         }

         // An empty list, or one with no match, leaves index at -1, so onSelect is not called.
         if (index >= 0) {
            ((app.reading.evening.PremiumFailedState)stateHolder.getValue()).actions.onSelect.invoke(index);
         }

         return s8.u2bbu2bb_2.ʻ;
      }
      default:
         // Both values are unboxed, so either state holding null throws NullPointerException.
         return (Boolean)this.second.getValue() && (Boolean)this.first.getValue();
      }
   }
}
