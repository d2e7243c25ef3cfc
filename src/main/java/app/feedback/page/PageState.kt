package app.feedback.page

import kotlinx.coroutines.Job

/** The feedback page's state: the job it runs, if any. */
class PageState {
    @JvmField
    var job: Job? = null
}
