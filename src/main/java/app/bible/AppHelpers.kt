package app.bible

import android.app.Activity
import app.launch.ActivityTracker
import app.analytics2.PageRoute
import app.welvevan.BibleReaderTask


/** The reader's ad: the bible reader interstitial loads while the page is in use. */
class AppHelpers(val viewModel: BibleBaseActivity) {
    /** Requests the interstitial for [activity], else for the app's activity in front. */
    fun showBibleReaderAd(viewModel: BibleBaseActivity, activity: Activity?) {
        val host = activity ?: ActivityTracker.appActivity ?: return
        BibleReaderTask.INSTANCE.requestLoad(host, PageRoute.BiblePage.url)
    }
}
