/*
 * Sends a chat question about the selected Bible verses to the AI chat web page. invoke records
 * two analytics events and collects the details of the selected verses from the view model. It
 * then builds the chat query text with the current Bible version code and starts the web view page
 * with an AiChat action. The selection is cleared last.
 */
package app.bible

import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.api.internal.VersionSource
import app.di.DependencyResolver
import app.share.ShareFormatter
import navigation.NavigationBuilder
import kotlinx.coroutines.CoroutineScope

/** Opens the AI chat page with [query] and the verses selected on the Bible page. */
class AiChatNavigationCoroutine(
    val viewModel: BibleReaderViewModel,
    val query: String
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        AnalyticsEvents.trackPageEvent(
            page = PageRoute.BiblePage,
            openSource = "bible_bottom_pop",
            element = "bible_chat_entrance",
            payload = this.query
        )
        AnalyticsEvents.trackChatQuestionClick(this.query, null, PageRoute.BiblePage)
        val mappedVerses = BibleReaderViewModel.getSelectedVerses(viewModel).map { it.detail }
        // Both analytics events are recorded before this check, so they count the tap even when no
        // verse is selected and nothing opens.
        if (mappedVerses.isEmpty()) {
            return
        }
        // The version code comes from VersionSource, not from this view model.
        val code = (DependencyResolver(VersionSource::class.java).resolve() as VersionSource).currentVersion().code
        val sb = ShareFormatter.buildChatQuery(this.query, code, mappedVerses)
        val navigation = WebViewPageNavigation(WebViewPageNavigationAction.AiChat(sb, AiChatSource.Bible))
        NavigationBuilder.forPage("WebViewPage")
            .withArgs(WebViewPageNavigation::class.java.name, navigation)
            .start()
        // The selection is cleared only after the page start has been requested; the early return
        // above leaves it untouched.
        viewModel.clearSelection()
        return
    }
}
