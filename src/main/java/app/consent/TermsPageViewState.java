/*
 * Immutable view state for the terms page: a visibility flag plus the agree and disagree
 * callbacks. copy keeps both callbacks and swaps in a new flag. equals, hashCode and toString
 * cover all three fields, so two states with the same flag and equal callbacks compare equal.
 */
package app.consent;

import kotlin.jvm.functions.Function0;
import app.model.StringBuilderKt;
import app.util2.StringHashHelpers;

public final class TermsPageViewState {
    public final boolean visible;
    public final Function0 agreeTermsOfService;
    public final Function0 disagreeAndQuit;

    public TermsPageViewState(Function0 actionCallback, Function0 actionCallback2, boolean z) {
        this.visible = z;
        this.agreeTermsOfService = actionCallback;
        this.disagreeAndQuit = actionCallback2;
    }

    /**
     * Toggles visibility without touching the callbacks; for example, copy(s, true) gives a state
     * equal to s except that visible is true.
     */
    public static TermsPageViewState copy(TermsPageViewState termsPageViewState, boolean z) {
        Function0 actionCallback = termsPageViewState.agreeTermsOfService;
        Function0 actionCallback2 = termsPageViewState.disagreeAndQuit;
        return new TermsPageViewState(actionCallback, actionCallback2, z);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TermsPageViewState) {
                TermsPageViewState termsPageViewState = (TermsPageViewState) obj;
                return this.visible == termsPageViewState.visible && this.agreeTermsOfService.equals(termsPageViewState.agreeTermsOfService) && this.disagreeAndQuit.equals(termsPageViewState.disagreeAndQuit);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the flag's hash times 31, mixes in the agree callback through hashSupplier,
        // then adds the disagree callback's hash, so equal states hash equally.
        int m = StringHashHelpers.hashSupplier(Boolean.hashCode(this.visible) * 31, 31, this.agreeTermsOfService);
        return this.disagreeAndQuit.hashCode() + m;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TermsOfServicePageViewState(visible=");
        sb.append(this.visible);
        sb.append(", agreeTermsOfService=");
        sb.append(this.agreeTermsOfService);
        sb.append(", disagreeAndQuit=");
        return StringBuilderKt.appendPair(sb, this.disagreeAndQuit, ")");
    }
}
