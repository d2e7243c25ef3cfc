package cleanup

import androidx.lifecycle.ProcessLifecycleOwner
import appopen.AppOpenManager

/** What the main page releases when it is destroyed. */
interface PageCleaner {
    fun release()
}

/** The process observer of the app-open ad was added for the main page, so it goes with it. */
class PageCleanerImpl : PageCleaner {
    override fun release() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(AppOpenManager.processObserver)
    }
}
