package app.welvevan

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AppOpenAdLoader

/** The cold-start app-open ad: its consent helper and the show flow. */
object AppOpenAdManager {
    @JvmField
    val helper = ConsentFormHelper()

    /**
     * Loads the cold-start app-open ad within its configured wait and shows it; true when it was
     * shown.
     */
    suspend fun showAd(activity: AppCompatActivity): Boolean = showAd(activity, SystemClock.elapsedRealtime())

    /** The same, with the wait counted from [startTime] (an elapsedRealtime value). */
    suspend fun showAd(activity: AppCompatActivity, startTime: Long): Boolean =
        AppOpenAdLoader(AppOpenTask.INSTANCE, startTime, activity, "app_cold_start").run()
}
