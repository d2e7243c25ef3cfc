/*
 * Failure case of the ResultBase hierarchy, keyed only by its integer error code. Because equals
 * checks for this exact type, it is never equal to a FailedResult, even one with the same code.
 */
package app.ads2;

public final class FailedResultCode extends ResultBase {
   public final int errorCode;

   public FailedResultCode(int errorCode) {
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
      } else if (!(other instanceof FailedResultCode)) {
         return false;
      } else {
         FailedResultCode that = (FailedResultCode) other;
         return this.errorCode == that.errorCode;
      }
   }
}
