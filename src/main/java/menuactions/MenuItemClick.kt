package menuactions

import app.jsbridge.TopBarMenuPopupViewState

/** A row of the top bar's menu pop-up: item 0 is Feedback, item 1 FAQs. */
class MenuItemClick(private val menuState: TopBarMenuPopupViewState, private val item: Int) : () -> Any? {
    override fun invoke(): Any? = if (item == 0) menuState.onFeedbackClick.invoke() else menuState.onFaqsClick.invoke()
}
