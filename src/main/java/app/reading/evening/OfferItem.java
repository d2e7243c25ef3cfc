package app.reading.evening;

import app.model.SellingProductOfferType;

/** One offer of the paywall (PremiumFailedState.items): the product sold and its offer type. */
public final class OfferItem {
   public final Product product;

   public OfferItem(Product product) {
      this.product = product;
   }

   /** The product of an offer: free trial or original price. */
   public static final class Product {
      public final SellingProductOfferType offerType;

      public Product(SellingProductOfferType offerType) {
         this.offerType = offerType;
      }
   }
}
