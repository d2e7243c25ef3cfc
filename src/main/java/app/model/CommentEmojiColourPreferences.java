/*
 * Immutable Gson-mapped pair of int indexes stored under the JSON keys prayIndex and
 * blessingIndex, compared by value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import text.StringAppendHelper;

public final class CommentEmojiColourPreferences {
   @SerializedName("prayIndex")
   private final int prayIndex;
   @SerializedName("blessingIndex")
   private final int blessingIndex;

   /**
    * Values are stored as given with no range check, so negative or large indexes are kept
    * unchanged.
    */
   public CommentEmojiColourPreferences(int prayIndex, int blessingIndex) {
      this.prayIndex = prayIndex;
      this.blessingIndex = blessingIndex;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommentEmojiColourPreferences)) {
         return false;
      } else {
         CommentEmojiColourPreferences that = (CommentEmojiColourPreferences)other;
         if (this.prayIndex != that.prayIndex) {
            return false;
         } else if (this.blessingIndex != that.blessingIndex) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash is prayIndex * 31 + blessingIndex; indexes 2 and 3 give 65, while 3 and 2 give 95, so
      // swapping the fields changes the hash.
      int result = Integer.hashCode(this.prayIndex) * 31;
      return Integer.hashCode(this.blessingIndex) + result;
   }

   @Override
   public String toString() {
      return StringAppendHelper.formatTwoInts(this.prayIndex, this.blessingIndex, "CommentEmojiColourPreferences(prayIndex=", ", blessingIndex=", ")");
   }

   public int getBlessingIndex() {
      return this.blessingIndex;
   }

   public int getPrayIndex() {
      return this.prayIndex;
   }
}
