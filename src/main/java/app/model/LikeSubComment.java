/*
 * Immutable Gson-mapped payload of a reply id, an int type and a source page, compared by value
 * over all three and exposing no getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringHashHelpers;

import text.StringAppendHelper;

public final class LikeSubComment {
   @SerializedName("commentReplyId")
   private final long commentReplyId;
   @SerializedName("type")
   private final int type;
   @SerializedName("sourcePage")
   private final int sourcePage;

   /**
    * Parameter order differs from field order: callers pass type and sourcePage first and the long
    * reply id last, so swapping the two ints compiles but stores each value under the other JSON
    * key.
    */
   public LikeSubComment(int type, int sourcePage, long commentReplyId) {
      this.commentReplyId = commentReplyId;
      this.type = type;
      this.sourcePage = sourcePage;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LikeSubComment)) {
         return false;
      } else {
         LikeSubComment that = (LikeSubComment)other;
         if (this.commentReplyId != that.commentReplyId) {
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
      // The hash follows declaration order, reply id first, the same order in which equals checks
      // the fields.
      int result = Long.hashCode(this.commentReplyId) * 31;
      int combined = StringHashHelpers.hashInt(this.type, result, 31);
      return Integer.hashCode(this.sourcePage) + combined;
   }

   @Override
   public String toString() {
      return StringHashHelpers.appendStringIntString(StringAppendHelper.buildWithLongAndInt(this.type, this.commentReplyId, "LikeSubComment(commentReplyId=", ", type="), ", sourcePage=", this.sourcePage, ")");
   }

}
