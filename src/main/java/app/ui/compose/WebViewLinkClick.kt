/*
 * Opens the web view page when a text link annotation is clicked, choosing the destination from
 * the action code set at construction. invoke maps the code to a WebViewPageNavigationAction. The
 * private helper wraps that action in WebViewPageNavigation, passes it to the WebViewPage route as
 * an argument keyed by that class's name, and calls navigate.
 */
package app.ui.compose

import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import navigation.NavigationBuilder
import app.range.BookingListLambda
import androidx.compose.ui.text.LinkAnnotation

/**
 * action 0 opens a common page with a fixed address; 1, 4 and 5 open agreementDetailType2; 2, 3
 * and any other value open agreementDetailType1.
 */
class WebViewLinkClick(val action: Int) : BookingListLambda {
    override fun invoke(it: LinkAnnotation) {
        when (action) {
            0 -> {
                WebViewLinkClick(WebViewPageNavigationAction.Common("https://www.biblica.com"))
            }

            1 -> {
                WebViewLinkClick(WebViewPageNavigationAction.agreementDetailType2)
            }

            2 -> {
                WebViewLinkClick(WebViewPageNavigationAction.agreementDetailType1)
            }

            3 -> {
                WebViewLinkClick(WebViewPageNavigationAction.agreementDetailType1)
            }

            4 -> {
                WebViewLinkClick(WebViewPageNavigationAction.agreementDetailType2)
            }

            5 -> {
                WebViewLinkClick(WebViewPageNavigationAction.agreementDetailType2)
            }

            else -> {
                WebViewLinkClick(WebViewPageNavigationAction.agreementDetailType1)
            }
        }
    }

    // Opens the web view page for the given action
    private fun WebViewLinkClick(navigationAction: WebViewPageNavigationAction) {
        (NavigationBuilder.create("WebViewPage").withArgs(
            WebViewPageNavigation::class.java.getName(),
            WebViewPageNavigation(navigationAction)
        ) as NavigationBuilder).navigate()
    }
}
