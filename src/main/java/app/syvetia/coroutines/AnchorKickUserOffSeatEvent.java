/*
 * A single shared ConversationPinAction value, built with arguments 2 and 0 and exposed as
 * INSTANCE, whose identity depends only on its class.
 */
package app.syvetia.coroutines;

public final class AnchorKickUserOffSeatEvent extends ConversationPinAction {
   public static final AnchorKickUserOffSeatEvent INSTANCE;

   public AnchorKickUserOffSeatEvent(int first, int second) {
      super(first, second);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AnchorKickUserOffSeatEvent)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -856042773;
   }

   @Override
   public final String toString() {
      return "AnchorKickUserOffSeat";
   }

   static {
      AnchorKickUserOffSeatEvent instance = new AnchorKickUserOffSeatEvent(2, 0);
      INSTANCE = instance;
   }
}
