/*
 * Holds an immutable snapshot of the terms-of-service part of the audience chat dialog: two flags
 * for agreed and checked, a tips-visible flag, and two callbacks, one for toggling the check and
 * one for showing the tips. copy$default builds a changed snapshot from an existing one and always
 * keeps both callbacks. JoinChatCoroutine uses it to turn the tips on when the terms are neither
 * agreed nor checked. equals, hashCode and toString cover all five fields, and they compare
 * callbacks by the callbacks' own equals.
 */
package app.audience;

import app.util2.StringHashHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class AudienceChatTermsOfServiceState {
   public final boolean termsOfServiceAgreed;
   public final boolean termsOfServiceChecked;
   public final Function1 switchTermsOfServiceCheckState;
   public final boolean termsOfServiceTipsVisible;
   public final Function0 showTermsOfServiceTips;

   public AudienceChatTermsOfServiceState(boolean termsOfServiceAgreed, boolean termsOfServiceChecked, Function1 switchTermsOfServiceCheckState, boolean termsOfServiceTipsVisible, Function0 showTermsOfServiceTips) {
      this.termsOfServiceAgreed = termsOfServiceAgreed;
      this.termsOfServiceChecked = termsOfServiceChecked;
      this.switchTermsOfServiceCheckState = switchTermsOfServiceCheckState;
      this.termsOfServiceTipsVisible = termsOfServiceTipsVisible;
      this.showTermsOfServiceTips = showTermsOfServiceTips;
   }

   // The tips visibility is always taken from the argument, whatever the mask says.
   public static AudienceChatTermsOfServiceState copy$default(AudienceChatTermsOfServiceState state, boolean agreed, boolean checked, boolean tipsVisible, int mask) {
      // Bit 1 keeps the stored agreed flag and bit 2 the stored checked flag. For example, mask 23
      // (binary 10111) has both bits set, so only tipsVisible comes from the argument.
      if((mask & 1) != 0) {
         agreed = state.termsOfServiceAgreed;
      }

      if((mask & 2) != 0) {
         checked = state.termsOfServiceChecked;
      }

      // Both callbacks are carried over from state, so a copy acts on the same handlers.
      return new AudienceChatTermsOfServiceState(agreed, checked, state.switchTermsOfServiceCheckState, tipsVisible, state.showTermsOfServiceTips);
   }

   public boolean equals(Object other) {
      if(this != other) {
         boolean same;
         if(other instanceof AudienceChatTermsOfServiceState) {
            AudienceChatTermsOfServiceState that = (AudienceChatTermsOfServiceState)other;
            // Both callbacks must be non-null here, since equals is called on them.
            if(this.termsOfServiceAgreed == that.termsOfServiceAgreed && this.termsOfServiceChecked == that.termsOfServiceChecked && this.switchTermsOfServiceCheckState.equals(that.switchTermsOfServiceCheckState) && this.termsOfServiceTipsVisible == that.termsOfServiceTipsVisible && this.showTermsOfServiceTips.equals(that.showTermsOfServiceTips)) {
               same = true;
            } else {
               same = false;
            }
         } else {
            same = false;
         }

         return same;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Passes a running hash through StringHashHelpers with 31 at each step, in the same field
      // order as equals, then adds the tips callback's hash.
      int hash = StringHashHelpers.hashBoolean(StringHashHelpers.hashFunction(StringHashHelpers.hashBoolean(Boolean.hashCode(this.termsOfServiceAgreed) * 31, 31, this.termsOfServiceChecked), 31, this.switchTermsOfServiceCheckState), 31, this.termsOfServiceTipsVisible);
      return this.showTermsOfServiceTips.hashCode() + hash;
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("AudienceChatTermsOfServiceState(termsOfServiceAgreed=").append(this.termsOfServiceAgreed).append(", termsOfServiceChecked=").append(this.termsOfServiceChecked).append(", switchTermsOfServiceCheckState=").append(this.switchTermsOfServiceCheckState).append(", termsOfServiceTipsVisible=").append(this.termsOfServiceTipsVisible).append(", showTermsOfServiceTips=");
      Object tips = this.showTermsOfServiceTips;
      return builder.append(tips).append(')').toString();
   }
}
