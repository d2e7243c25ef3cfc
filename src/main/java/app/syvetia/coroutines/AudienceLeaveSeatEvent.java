/*
 * A single shared ConversationPinAction value, built with arguments 1 and 0 and published as
 * INSTANCE, whose identity depends only on its class.
 */
package app.syvetia.coroutines;

public final class AudienceLeaveSeatEvent extends ConversationPinAction {
   public static final AudienceLeaveSeatEvent INSTANCE;

   public AudienceLeaveSeatEvent(int first, int second) {
      super(first, second);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AudienceLeaveSeatEvent)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -283061003;
   }

   @Override
   public final String toString() {
      return "AudienceLeaveSeat";
   }

   static {
      AudienceLeaveSeatEvent instance = new AudienceLeaveSeatEvent(1, 0);
      INSTANCE = instance;
   }
}
