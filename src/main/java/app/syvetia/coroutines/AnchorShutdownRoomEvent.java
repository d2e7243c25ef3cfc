/*
 * A single shared ConversationPinAction value, built with arguments 3 and 0 and published as
 * INSTANCE, whose identity depends only on its class.
 */
package app.syvetia.coroutines;

public final class AnchorShutdownRoomEvent extends ConversationPinAction {
   public static final AnchorShutdownRoomEvent INSTANCE;

   public AnchorShutdownRoomEvent(int first, int second) {
      super(first, second);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AnchorShutdownRoomEvent)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return 175766025;
   }

   @Override
   public final String toString() {
      return "AnchorShutdownRoom";
   }

   static {
      AnchorShutdownRoomEvent instance = new AnchorShutdownRoomEvent(3, 0);
      INSTANCE = instance;
   }
}
