package app.privacy

import app.launch.AppPreferences
import app.model.TermsOfServiceAgreeConfig

/** The stored terms-of-service agreement. */
object PrivacyPolicy {
    /** AppPreferences.termsOfServiceAgreeConfig, under the name the consent step writes. */
    var termsOfServiceAgreeConfig: TermsOfServiceAgreeConfig?
        get() = AppPreferences.termsOfServiceAgreeConfig
        set(value) { AppPreferences.termsOfServiceAgreeConfig = value }

    /** Stores that the user agreed to the current terms; [source] is the page they agreed on. */
    fun markAccepted(source: Any?) {
        val config = termsOfServiceAgreeConfig
        termsOfServiceAgreeConfig =
            if (config == null) TermsOfServiceAgreeConfig(true, 0L) else TermsOfServiceAgreeConfig.agree(config)
    }
}
