/*
 * Gson-mapped result of two long ids and two int statuses; with no constructor or setters, an
 * instance made with new holds zeros, and all four fields feed equality, hash and text though only
 * the statuses have getters.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringHashHelpers;

import text.StringAppendHelper;

public final class FollowUserResult {
   @SerializedName("userId")
   private long userId;
   @SerializedName("targetId")
   private long targetId;
   @SerializedName("relationStatus")
   private int relationStatus;
   @SerializedName("completedFriendStatus")
   private int completedFriendStatus;

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FollowUserResult)) {
         return false;
      } else {
         FollowUserResult that = (FollowUserResult)other;
         if (this.userId != that.userId) {
            return false;
         } else if (this.targetId != that.targetId) {
            return false;
         } else if (this.relationStatus != that.relationStatus) {
            return false;
         } else if (this.completedFriendStatus != that.completedFriendStatus) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash chains the fields in declaration order with multiplier 31: userId's Long.hashCode
      // times 31 goes into hashLong with targetId, that result into hashInt with relationStatus,
      // and completedFriendStatus is added last.
      int result = StringHashHelpers.hashLong(Long.hashCode(this.userId) * 31, 31, this.targetId);
      int combined = StringHashHelpers.hashInt(this.relationStatus, result, 31);
      return Integer.hashCode(this.completedFriendStatus) + combined;
   }

   @Override
   public String toString() {
      // The builder from buildWithLong gets targetId and the relationStatus label and value
      // appended before appendStringIntString adds the last status and the closing parenthesis.
      return StringHashHelpers.appendStringIntString(StringAppendHelper.buildWithLong(this.userId, "FollowUserResult(userId=", ", targetId=").append(this.targetId).append(", relationStatus=").append(this.relationStatus), ", completedFriendStatus=", this.completedFriendStatus, ")");
   }

   public int getCompletedFriendStatus() {
      return this.completedFriendStatus;
   }

   public int getRelationStatus() {
      return this.relationStatus;
   }

}
