package app.reading

import app.api.BaseViewModel
import kotlinx.coroutines.Job

/** The base of the reading pages' view models: the preload that a shown page runs (see PrayerDemandLifecycleObserver). */
open class ReadingBaseViewModel : BaseViewModel() {
    /** The preload started when the page resumes; its stop cancels it. */
    var refreshJob: Job? = null

    companion object {
        /** When set, a resumed page starts no preload. */
        @JvmStatic
        var refreshDisabled = false
    }
}
