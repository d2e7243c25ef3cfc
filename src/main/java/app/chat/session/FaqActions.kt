package app.chat.session

import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import app.livestream.schedule.Asked
import kotlinx.coroutines.coroutineScope
import navigation.NavigationBuilder

/** A tap on a shown entry: logs it and opens the AI chat with its text, as the question taps do. */
fun FaqViewModel.handleFaqClick(item: Asked) {
    AnalyticsEvents.trackChatQuestionClick(item.text, item.objectiveId, PageRoute.FellowshipLive)
    NavigationBuilder.forPage("WebViewPage")
        .withArgs(
            WebViewPageNavigation::class.java.name,
            WebViewPageNavigation(WebViewPageNavigationAction.AiChat(item.text, AiChatSource.FellowshipCustomize)),
        )
        .start()
}

/** Loads the questions again when [enabled], the way the view model's first load does. */
suspend fun FaqViewModel.runAutoLoad(enabled: Boolean) {
    if (!enabled) return
    coroutineScope { FaqQuestionsCoroutine(this@runAutoLoad, null).invoke(this) }
}
