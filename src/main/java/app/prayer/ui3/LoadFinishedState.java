/*
 * Singleton state marking that loading has finished. Any two LoadFinishedState instances are
 * equal, the hash code is one fixed value to match, and toString gives "LoadFinished".
 */
package app.prayer.ui3;

import app.resources.StringResources;

public final class LoadFinishedState extends StringResources {
   public static final LoadFinishedState INSTANCE = new LoadFinishedState();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadFinishedState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return -174027805;
   }

   @Override
   public String toString() {
      return "LoadFinished";
   }
}
