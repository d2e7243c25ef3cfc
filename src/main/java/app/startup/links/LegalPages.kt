package app.startup.links

import app.donation2.ConstantProvider

/**
 * Opens the terms of service and the privacy policy in the web page: the first commit's
 * [ConstantProvider] cases 2 and 3.
 */
object LegalPages {
    fun openTermsOfService() {
        ConstantProvider(2).invoke()
    }

    fun openPrivacyPolicy() {
        ConstantProvider(3).invoke()
    }
}
