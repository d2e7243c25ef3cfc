package app.content

import app.actions.ActionBuilder

/** What takes a text with its action's parameters (LambdaDispatcher's case 2 puts the text under [TEXT_KEY] first). */
fun interface ContentLambdaHost {
    fun onText(builder: ActionBuilder, text: String)

    companion object {
        const val TEXT_KEY = "text"
    }
}
