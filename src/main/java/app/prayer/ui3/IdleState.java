/*
 * Singleton state marking idle. Every IdleState equals every other IdleState, so the fixed hash
 * code stays consistent with equals, and toString gives "Idle".
 */
package app.prayer.ui3;

import app.resources.StringResources;

public final class IdleState extends StringResources {
   public static final IdleState INSTANCE = new IdleState();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IdleState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return -552811713;
   }

   @Override
   public String toString() {
      return "Idle";
   }
}
