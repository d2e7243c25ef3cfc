package callbacks

import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.model.PlaceholderTopic
import navigation.NavigationBuilder

/**
 * A tap on one of the live page's frequently asked questions ([kind] 19: a built-in question, its
 * text; 20: a topic the server sent). Logs the click and opens the AI chat with the question.
 */
class ExposureLambda(private val kind: Int, private val question: Any, @Suppress("UNUSED_PARAMETER") owner: Any?) : () -> Unit {
    override fun invoke() {
        val text: String
        val objectiveId: String?
        if (kind == 19) {
            text = question as String
            objectiveId = null
        } else {
            val topic = question as PlaceholderTopic
            text = topic.content.orEmpty()
            objectiveId = topic.id.toString()
        }
        AnalyticsEvents.trackChatQuestionClick(text, objectiveId, PageRoute.FellowshipLive)
        val navigation = WebViewPageNavigation(WebViewPageNavigationAction.AiChat(text, AiChatSource.FellowshipCustomize))
        NavigationBuilder.forPage("WebViewPage")
            .withArgs(WebViewPageNavigation::class.java.name, navigation)
            .start()
    }
}
