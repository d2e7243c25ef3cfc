/*
 * Failure case of the Result hierarchy, holding one integer error code. Equality, hashing and the
 * Failed(errorCode=N) text depend on that code alone, so two instances with code 3 are equal.
 */
package app.ads2;

public final class FailedResult extends Result {
   public final int errorCode;

   public FailedResult(int errorCode) {
      super();
      this.errorCode = errorCode;
   }

   @Override
   public final String toString() {
      return "Failed(errorCode=" + this.errorCode + ')';
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.errorCode);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FailedResult)) {
         return false;
      } else {
         FailedResult that = (FailedResult) other;
         return this.errorCode == that.errorCode;
      }
   }
}
