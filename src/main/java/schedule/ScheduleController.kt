package schedule

import amen.blessed.app.base.models.ScheduleDetail
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** A schedule page's controller: the countdown to the start, the schedule it shows, and a reset of both (SuspendTask case 23). */
abstract class ScheduleController : ViewModel() {
    val timer = CountdownTimer()
    var detail: ScheduleDetail? = null

    fun resetState() {
        timer.stop()
        detail = null
    }
}

/** The countdown to a schedule's start: its ticking job, cancelled by [stop]. */
class CountdownTimer {
    var job: Job? = null

    fun stop() {
        job?.cancel()
        job = null
    }
}
