/*
 * Immutable Gson-mapped record of three dialog show counts, with value equality over all three. A
 * new count is recorded by building a fresh record, either directly or through copy, which merges
 * an existing record with replacement counts; the fields are final and have no setters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringHashHelpers;

public final class BillingRetentionDialogRecord {
   @SerializedName("floatDialogShowCount")
   private final int floatDialogShowCount;
   @SerializedName("bottomDialogShowCount")
   private final int bottomDialogShowCount;
   @SerializedName("globalBottomDialogShowCount")
   private final int globalBottomDialogShowCount;

   public BillingRetentionDialogRecord(int floatDialogShowCount, int bottomDialogShowCount, int globalBottomDialogShowCount) {
      this.floatDialogShowCount = floatDialogShowCount;
      this.bottomDialogShowCount = bottomDialogShowCount;
      this.globalBottomDialogShowCount = globalBottomDialogShowCount;
   }

   /**
    * No dialog shown yet.
    */
   public BillingRetentionDialogRecord() {
      this(0, 0, 0);
   }

   // Each set bit of mask keeps the matching value of the given record instead of the passed one
   public static BillingRetentionDialogRecord copy(BillingRetentionDialogRecord record, int floatDialogShowCount, int bottomDialogShowCount, int globalBottomDialogShowCount, int mask) {
      // Example: mask 5 (bits 1 and 4) keeps the float and global counts of record and takes
      // bottomDialogShowCount from the argument; mask 0 never reads record, so record may then be
      // null without a NullPointerException, and bits above 4 have no effect.
      int newFloatCount = (mask & 1) != 0 ? record.floatDialogShowCount : floatDialogShowCount;
      int newBottomCount = (mask & 2) != 0 ? record.bottomDialogShowCount : bottomDialogShowCount;
      int newGlobalBottomCount = (mask & 4) != 0 ? record.globalBottomDialogShowCount : globalBottomDialogShowCount;
      return new BillingRetentionDialogRecord(newFloatCount, newBottomCount, newGlobalBottomCount);
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BillingRetentionDialogRecord)) {
         return false;
      } else {
         BillingRetentionDialogRecord that = (BillingRetentionDialogRecord)other;
         if (this.floatDialogShowCount != that.floatDialogShowCount) {
            return false;
         } else if (this.bottomDialogShowCount != that.bottomDialogShowCount) {
            return false;
         } else if (this.globalBottomDialogShowCount != that.globalBottomDialogShowCount) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash starts from the float count times 31, folds in the bottom count through
      // StringHashHelpers.hashInt with multiplier 31, then adds the global count, so every field
      // that equals compares feeds the result.
      int result = Integer.hashCode(this.floatDialogShowCount) * 31;
      int combined = StringHashHelpers.hashInt(this.bottomDialogShowCount, result, 31);
      return Integer.hashCode(this.globalBottomDialogShowCount) + combined;
   }

   @Override
   public String toString() {
      // The text is built inside out: buildIntPair takes the first two counts and the three
      // labels, then appendIntString adds the global count and the closing parenthesis.
      return StringHashHelpers.appendIntString(this.globalBottomDialogShowCount, ")", StringHashHelpers.buildIntPair(this.floatDialogShowCount, this.bottomDialogShowCount, "BillingRetentionDialogRecord(floatDialogShowCount=", ", bottomDialogShowCount=", ", globalBottomDialogShowCount="));
   }

   public int getBottomDialogShowCount() {
      return this.bottomDialogShowCount;
   }

   public int getFloatDialogShowCount() {
      return this.floatDialogShowCount;
   }

   public int getGlobalBottomDialogShowCount() {
      return this.globalBottomDialogShowCount;
   }
}
