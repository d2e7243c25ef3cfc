/*
 * A stateless pending action with one shared INSTANCE. Every RequestLineUp equals every other and
 * all share one fixed hash, so instances made through the public constructor still compare equal.
 */
package app.audience;

import app.event.PendingAction;

public final class RequestLineUp extends PendingAction {
   public static final RequestLineUp INSTANCE;

   static {
      RequestLineUp instance = new RequestLineUp();
      INSTANCE = instance;
   }

   public RequestLineUp() {
      super(0);
   }

   public boolean equals(Object other) {
      return this == other || other instanceof RequestLineUp;
   }

   public int hashCode() {
      return 412335591;
   }

   public String toString() {
      return "RequestLineUp";
   }
}
