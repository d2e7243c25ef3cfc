/*
 * A single shared ConversationPinAction value, built with arguments 4 and 0 and published as
 * INSTANCE, whose identity depends only on its class.
 */
package app.syvetia.coroutines;

public final class AudienceLeaveRoomEvent extends ConversationPinAction {
   public static final AudienceLeaveRoomEvent INSTANCE;

   public AudienceLeaveRoomEvent(int first, int second) {
      super(first, second);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof AudienceLeaveRoomEvent)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return -283080757;
   }

   @Override
   public final String toString() {
      return "AudienceLeaveRoom";
   }

   static {
      AudienceLeaveRoomEvent instance = new AudienceLeaveRoomEvent(4, 0);
      INSTANCE = instance;
   }
}
