package event

import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import navigation.NavigationBuilder

/** Opens a campaign event, whose page is a web page. */
open class EventLauncher {
    fun open(eventWebUrl: String) {
        NavigationBuilder.build("WebViewPage")
            .putExtra(WebViewPageNavigation::class.java.name, WebViewPageNavigation(WebViewPageNavigationAction.Common(eventWebUrl)))
            .start()
    }
}
