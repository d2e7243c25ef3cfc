/*
 * Each instance runs one menu action, chosen by kind, against the MenuViewModel held as its bound
 * receiver. Kind 24 only updates the menu state. Every other kind first hides the menu, then
 * navigates to a page or opens the chat settings dialog.
 */
package menu

import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import amen.blessed.app.base.router.MyBalancePageNavigation
import app.analytics2.PageRoute
import app.chat.session.MenuViewModel
import app.livestream.schedule.LiveTopBarMoreMenuDialogViewState
import kotlin.jvm.internal.FunctionReferenceImpl
import navigation.NavigationBuilder

/**
 * The live page's top-bar and more-menu actions, bound to its view model: [kind] 24 shows the menu,
 * 25 my balance, 26 feedback, 27 FAQs, 28 the chat settings dialog (each closes the menu first), 29
 * dismisses it.
 */
class MenuActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        // The bound receiver must be a MenuViewModel, or this cast throws ClassCastException.
        val viewModel = boundReceiver as MenuViewModel
        if (kind == 24) {
            // Replaces the state with a copy that withVisible makes visible. The current value
            // must be a LiveTopBarMoreMenuDialogViewState.
            viewModel.menuState.value =
                LiveTopBarMoreMenuDialogViewState.withVisible(viewModel.menuState.value as LiveTopBarMoreMenuDialogViewState, true)
            return Unit
        }
        // Runs for every kind other than 24. Kind 29, and any kind not listed below, only hides
        // the menu.
        viewModel.hideMenu()
        when (kind) {
            // Pages are opened by route name, with the navigation argument stored under its own
            // class name as the extra key.
            25 -> NavigationBuilder.build("MyBalancePage")
                .putExtra(MyBalancePageNavigation::class.java.name, MyBalancePageNavigation(PageRoute.FellowshipLive)).start()
            26 -> NavigationBuilder.build("ChatroomFeedbackPage")
                .putExtra(ChatroomFeedbackPageNavigation::class.java.name, ChatroomFeedbackPageNavigation(null, null)).start()
            27 -> NavigationBuilder.build("FAQsPage").start()
            // Opens the chat settings dialog by setting the menu controller's visibility.
            28 -> viewModel.menuController.visible.value = true
        }
        // Returns Unit so that the action fits the () -> Any? shape.
        return Unit
    }
}
