package app.reading.progress

import amen.blessed.app.base.router.MainPageNavigation
import amen.blessed.app.base.router.PageRouter
import app.api.BaseViewModel
import app.challenge.state.TodayTaskViewModel
import app.model.TaskType
import java.time.LocalDate

/** The Bible card's continue button: reports the click and opens the Bible tab to read on. */
class BibleReadAction(
    private val viewModel: TodayTaskViewModel,
    private val date: LocalDate,
    private val completed: Boolean,
) : () -> Unit {
    override fun invoke() {
        TodayTaskViewModel.trackTaskEvent(date, TaskType.Bible, if (completed) "continue_read" else "read")
        PageRouter.routeOrStart(BaseViewModel.getApp(), MainPageNavigation.Bible)
    }
}
