package app.feedback.state

import app.feedback.page.PageState

/** The feedback page's input: its page state and the pending submission. */
class FeedbackInputData {
    @JvmField
    val pageState = PageStateHolder()

    @JvmField
    var pending: Any? = null

    /** Holds the page's current state. */
    class PageStateHolder {
        @JvmField
        var state: PageState? = null
    }
}
