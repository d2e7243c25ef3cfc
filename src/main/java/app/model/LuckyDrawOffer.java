/*
 * OfferBase subclass with a shared INSTANCE that passes 2 and 3 to OfferBase.
 */
package app.model;

import offer.OfferBase;

public final class LuckyDrawOffer extends OfferBase {
   public static final LuckyDrawOffer INSTANCE = new LuckyDrawOffer(2, 3);

   public LuckyDrawOffer(int type, int count) {
      super(type, count);
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else {
         // Any LuckyDrawOffer counts as equal, whatever values its constructor got, and hashCode
         // returns one fixed constant to match.
         return other instanceof LuckyDrawOffer;
      }
   }

   @Override
   public int hashCode() {
      return -995910231;
   }

   @Override
   public String toString() {
      return "LuckyDrawOffer";
   }
}
