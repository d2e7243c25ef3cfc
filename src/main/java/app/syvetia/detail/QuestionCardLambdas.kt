package app.syvetia.detail

import amen.blessed.app.base.models.VerseDetail
import app.syvetia.state.SyveTiaAskBebeViewState

/** The question card's click (kind 0): opens the Ask Bebe chat with its [question]. */
class QuestionCardLambdas(
    private val kind: Int,
    private val state: SyveTiaAskBebeViewState,
    private val question: VerseDetail.Question?,
) : () -> Any? {
    override fun invoke(): Any? {
        state.onRouterToAskBebeAiChat.invoke(question)
        return Unit
    }
}
