/*
 * Immutable Gson-mapped payload of a comment id, an int type and a source page, with value
 * equality over all three and no getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringHashHelpers;

import text.StringAppendHelper;

public final class LikeMainComment {
   @SerializedName("commentId")
   private final long commentId;
   @SerializedName("type")
   private final int type;
   @SerializedName("sourcePage")
   private final int sourcePage;

   public LikeMainComment(long commentId, int type) {
      this.commentId = commentId;
      this.type = type;
      // sourcePage is fixed at 1 because the constructor has no parameter for it; two objects
      // built here can differ only by commentId and type.
      this.sourcePage = 1;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LikeMainComment)) {
         return false;
      } else {
         LikeMainComment that = (LikeMainComment)other;
         if (this.commentId != that.commentId) {
            return false;
         } else if (this.type != that.type) {
            return false;
         } else if (this.sourcePage != that.sourcePage) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Hash: Long.hashCode(commentId) times 31, folded with type by hashInt using multiplier 31,
      // plus sourcePage, so every compared field counts.
      int result = Long.hashCode(this.commentId) * 31;
      int combined = StringHashHelpers.hashInt(this.type, result, 31);
      return Integer.hashCode(this.sourcePage) + combined;
   }

   @Override
   public String toString() {
      return StringHashHelpers.appendStringIntString(StringAppendHelper.buildWithLongAndInt(this.type, this.commentId, "LikeMainComment(commentId=", ", type="), ", sourcePage=", this.sourcePage, ")");
   }

}
