package app.privacy

import app.launch.AppPreferences
import app.model.TermsOfServiceAgreeConfig
import app.store.KeyValueStore

/** The stored terms-of-service agreement. */
object PrivacyPolicy : KeyValueStore by AppPreferences {
    /** The entry AppPreferences.termsOfServiceAgreeConfig reads, written here. */
    var termsOfServiceAgreeConfig by objectDelegate(TermsOfServiceAgreeConfig::class.java)

    /** Stores that the user agreed to the current terms; [source] is the page they agreed on. */
    fun markAccepted(source: Any?) {
        val config = termsOfServiceAgreeConfig
        termsOfServiceAgreeConfig =
            if (config == null) TermsOfServiceAgreeConfig(true, 0L) else TermsOfServiceAgreeConfig.agree(config)
    }
}
