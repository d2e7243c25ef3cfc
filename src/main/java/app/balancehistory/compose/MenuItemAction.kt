package app.balancehistory.compose

import amen.blessed.app.base.router.ChatroomFeedbackPageNavigation
import menu.MenuScreenModel
import navigation.NavigationBuilder

/** A row of the room's small menu (DonationDialogContent case 0): [index] 0 opens the feedback page, 1 the FAQs; the menu closes first. */
class MenuItemAction(private val model: MenuScreenModel, private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        model.visible.value = false
        if (index == 0) {
            NavigationBuilder.build("ChatroomFeedbackPage")
                .putExtra(ChatroomFeedbackPageNavigation::class.java.name, ChatroomFeedbackPageNavigation(null, null)).start()
        } else {
            NavigationBuilder.build("FAQsPage").start()
        }
        return Unit
    }
}
