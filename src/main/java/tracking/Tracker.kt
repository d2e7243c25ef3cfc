package tracking

import viewmodel.ViewModel2Impl

/** The log service's call as the live page's view model makes it: [message] logged under [tag]. */
object Tracker {
    @JvmStatic
    fun track(tag: String, message: () -> String) = ViewModel2Impl().log(tag, message)
}
