package app.startup.links

import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import navigation.NavigationBuilder

/** Opens the terms of service and the privacy policy in the web page. */
object LegalPages {
    fun openTermsOfService() = open(WebViewPageNavigationAction.agreementDetailType1)

    fun openPrivacyPolicy() = open(WebViewPageNavigationAction.agreementDetailType2)

    private fun open(action: WebViewPageNavigationAction) {
        NavigationBuilder.build("WebViewPage")
            .put(WebViewPageNavigation::class.java.name, WebViewPageNavigation(action))
            .go()
    }
}
