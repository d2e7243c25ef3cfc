/*
 * OfferBase subclass with a shared INSTANCE built from 0 and 3.
 */
package app.model;

import offer.OfferBase;

public final class NothingOffer extends OfferBase {
   public static final NothingOffer INSTANCE = new NothingOffer(0, 3);

   public NothingOffer(int type, int count) {
      super(type, count);
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality ignores the constructor values, so any two NothingOffer objects are equal and
         // share the fixed hash.
         return other instanceof NothingOffer;
      }
   }

   @Override
   public int hashCode() {
      return 51282184;
   }

   @Override
   public String toString() {
      return "NothingOffer";
   }
}
