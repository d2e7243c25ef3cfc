package amen.blessed.app.base.router

/**
 * The main page's view of [PageRouter]: it opens a new-task page, and once it has routed it clears
 * the navigation that [PageRouter] kept pending while the startup flow ran.
 */
object NewTaskPageRouter {

    var lastDataPage: MainPageNavigation? by PageRouter::pendingMainPage

    var lastDataPostUid: NewTaskPageNavigation? by PageRouter::pendingNewTaskPage

    fun navigate(navigation: NewTaskPageNavigation) = PageRouter.navigateTo(navigation)
}
