/*
 * Pairs a resource id with a Compose MutableIntState named animateStarter, as a value type with
 * equals, hashCode and toString over both fields.
 */
package app.audience;

import androidx.compose.runtime.MutableIntState;

public final class AudienceFloatingLike {
   public final int resId;
   public final MutableIntState animateStarter;

   public AudienceFloatingLike(int resId, MutableIntState animateStarter) {
      this.resId = resId;
      this.animateStarter = animateStarter;
   }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof AudienceFloatingLike) {
            AudienceFloatingLike that = (AudienceFloatingLike)other;
            if(this.resId != that.resId || !this.animateStarter.equals(that.animateStarter)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // For example, resId 2 and a state hash h give 2 * 31 + h = 62 + h.
      return Integer.hashCode(this.resId) * 31 + this.animateStarter.hashCode();
   }

   public String toString() {
      return "AudienceFloatingLike(resId=" + this.resId + ", animateStarter=" + this.animateStarter + ')';
   }
}
