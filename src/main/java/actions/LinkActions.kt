package actions

import app.startup.links.LegalPages

/** The legal links' clicks; [kind] 14 opens the terms of service, 15 the privacy policy. */
class LinkActions(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            14 -> LegalPages.openTermsOfService()
            15 -> LegalPages.openPrivacyPolicy()
            else -> throw IllegalStateException("no link action $kind")
        }
    }
}
