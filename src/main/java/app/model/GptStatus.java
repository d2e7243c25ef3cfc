/*
 * Immutable Gson-mapped set of three boolean flags read from the JSON keys in @SerializedName,
 * compared by value over all three.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import app.util2.StringHashHelpers;

import text.StringAppendHelper;

public final class GptStatus {
   @SerializedName("gptServerStatus")
   private final boolean gptServerStatus;
   @SerializedName("ttsStatus")
   private final boolean ttsStatus;
   @SerializedName("sttStatus")
   private final boolean sttStatus;

   /**
    * The only constructor sets every flag false, so an instance made in code reports all three
    * off; other values arrive through Gson parsing.
    */
   public GptStatus() {
      this.gptServerStatus = false;
      this.ttsStatus = false;
      this.sttStatus = false;
   }

   @Override
   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GptStatus)) {
         return false;
      } else {
         GptStatus that = (GptStatus)other;
         if (this.gptServerStatus != that.gptServerStatus) {
            return false;
         } else if (this.ttsStatus != that.ttsStatus) {
            return false;
         } else if (this.sttStatus != that.sttStatus) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Each flag contributes Boolean.hashCode, 1231 for true and 1237 for false; the first is
      // scaled by 31, the second folded in by hashBoolean, and the third added last.
      int result = StringHashHelpers.hashBoolean(Boolean.hashCode(this.gptServerStatus) * 31, 31, this.ttsStatus);
      return Boolean.hashCode(this.sttStatus) + result;
   }

   @Override
   public String toString() {
      // buildBoolPairs assembles the first two flags with the three labels, and finishWithBoolean
      // appends the third flag and the closing parenthesis.
      return StringAppendHelper.finishWithBoolean(StringHashHelpers.buildBoolPairs("GptStatus(gptServerStatus=", this.gptServerStatus, ", ttsStatus=", this.ttsStatus, ", sttStatus="), this.sttStatus, ")");
   }

   public boolean getGptServerStatus() {
      return this.gptServerStatus;
   }

   public boolean getSttStatus() {
      return this.sttStatus;
   }

   public boolean getTtsStatus() {
      return this.ttsStatus;
   }
}
