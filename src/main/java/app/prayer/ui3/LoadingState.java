/*
 * Singleton state marking a load in progress. Equality holds between any LoadingState instances,
 * hashCode returns one constant to agree with that, and toString gives "Loading".
 */
package app.prayer.ui3;

import app.resources.StringResources;

public final class LoadingState extends StringResources {
   public static final LoadingState INSTANCE = new LoadingState();

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadingState)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return 1058218481;
   }

   @Override
   public String toString() {
      return "Loading";
   }
}
