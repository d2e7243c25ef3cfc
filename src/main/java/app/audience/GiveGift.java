/*
 * A pending action carrying a gift amount in coins as a double, built with super(0). Equality uses
 * Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which is consistent with
 * Double.hashCode.
 */
package app.audience;

import app.event.PendingAction;

public final class GiveGift extends PendingAction {
   public final double giftCoins;

   public GiveGift(double giftCoins) {
      super(0);
      this.giftCoins = giftCoins;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GiveGift)) {
         return false;
      } else {
         GiveGift that = (GiveGift)other;
         return Double.compare(this.giftCoins, that.giftCoins) == 0;
      }
   }

   public int hashCode() {
      return Double.hashCode(this.giftCoins);
   }

   public String toString() {
      return "GiveGift(giftCoins=" + this.giftCoins + ")";
   }
}
