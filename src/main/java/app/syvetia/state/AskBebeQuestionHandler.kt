/*
 * Handles a tap on an Ask Bebe question by reading the receiver's current state, recording a click
 * event and opening the AI chat web page with a prompt built from the question and verse. When
 * createState returns null, nothing is tracked or opened. The constructor takes its values in a
 * different order than FunctionReferenceImpl and reorders them in the super call.
 */
package app.syvetia.state

import amen.blessed.app.base.models.VerseDetail
import amen.blessed.app.base.router.AiChatSource
import amen.blessed.app.base.router.WebViewPageNavigation
import amen.blessed.app.base.router.WebViewPageNavigationAction
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import bible.BibleVersionService
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigationBuilder as PageRouter
import service.ServiceLocator

class AskBebeQuestionHandler(
    arity: Int,
    flags: Int,
    owner: Class<*>,
    receiver: Any?,
    name: String,
    signature: String
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(argument: Any?): Any? {
        val question = argument as VerseDetail.Question
        val state = (receiver as SyveTiaDetailPageBase).createState()
        if (state != null) {
            val verseDetail = state.verseDetail
            // The element id joins the verse key and question id with an underscore, e.g. key jhn3
            // and id 7 give jhn3_7.
            AnalyticsEvents.trackChatQuestionClick(
                question.question,
                "${verseDetail.key}_${question.id}",
                PageRoute.SyveTiaPage
            )
            // Falls back to KJV when no current version is set.
            val bibleVersion = (ServiceLocator(BibleVersionService::class.java).get() as BibleVersionService)
                .currentVersion() ?: app.model.BibleVersion.KJV
            val navigation = WebViewPageNavigation(
                WebViewPageNavigationAction.AiChat(
                    buildString {
                        // The prompt is the question text followed directly by the quoted verse
                        // key and version name, e.g. Why?"John 3:16(KJV)".
                        append(question.question)
                        append("\"${verseDetail.verseKey}(${bibleVersion.name})\"")
                    },
                    AiChatSource.SyveTia
                )
            )
            // The router parameter is keyed by the navigation class's fully qualified name.
            val name = WebViewPageNavigation::class.java.name
            (PageRouter.build("WebViewPage").withParam(name, navigation) as PageRouter).navigate()
        }
        return Unit
    }
}
