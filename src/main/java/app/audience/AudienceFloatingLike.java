package app.audience;

import u5d9u2cb.u2bcu2cb_2;

public final class AudienceFloatingLike {
   public final int resId;
   public final u2bcu2cb_2 animateStarter;

   public AudienceFloatingLike(int resId, u2bcu2cb_2 animateStarter) {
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
      // For example, resId 2 and an animateStarter hash of 5 give 2 * 31 + 5 = 67.
      return Integer.hashCode(this.resId) * 31 + this.animateStarter.hashCode();
   }

   public String toString() {
      return "AudienceFloatingLike(resId=" + this.resId + ", animateStarter=" + this.animateStarter + ')';
   }
}
