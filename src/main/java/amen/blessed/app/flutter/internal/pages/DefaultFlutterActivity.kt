/*
 * Decides in onCreate whether to request a daily-verse load. Routine data takes precedence: when
 * it is present, only the two prayer routines pass. The fetch extra is consulted only when no
 * routine data exists. Any failed check returns early, after the activity is already created.
 */
package amen.blessed.app.flutter.internal.pages

import amen.blessed.app.flutter.internal.models.FetchSyveTiaData
import amen.blessed.app.flutter.internal.models.RoutineFinishPageData
import android.os.Bundle
import androidx.core.content.IntentCompat
import app.welvevan.SyveTiaTask
import dependency.DependencyResolver
import flutterpage.PageViewModel

/**
 * Flutter page that fetches the daily verse after a morning or night prayer routine,
 * or when started with [FetchSyveTiaData].
 */
class DefaultFlutterActivity : BaseFlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are keyed by the model's fully qualified class name, and a null intent yields
        // null.
        val roundFinishRouteData = intent?.let {
            IntentCompat.getParcelableExtra(
                it,
                RoutineFinishPageData::class.java.name,
                RoutineFinishPageData::class.java
            )
        }
        if (roundFinishRouteData != null) {
            val current = roundFinishRouteData.current
            // Only the exact values "morningPrayer" and "nightPrayer" continue. Any other routine
            // skips the load, even if a fetch extra is also present.
            if (current != "morningPrayer" && current != "nightPrayer") {
                return
            }
        } else {
            val syveTiaFetchAction = intent?.let {
                IntentCompat.getParcelableExtra(
                    it,
                    FetchSyveTiaData::class.java.name,
                    FetchSyveTiaData::class.java
                )
            }
            if (syveTiaFetchAction == null) {
                return
            }
        }
        // Fetch Daily Verse
        DependencyResolver(PageViewModel::class.java)
            .get()
        // Reached only after one of the two checks passed. The request goes through the shared
        // task instance with this activity.
        SyveTiaTask.INSTANCE.requestLoad(this, null)
    }
}
