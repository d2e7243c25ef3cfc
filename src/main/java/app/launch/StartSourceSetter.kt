/*
 * Records HomeScreen as the current analytics start source. It then runs a LaunchTasks block on
 * the IO dispatcher and suspends until that block finishes.
 */
package app.launch

import amen.blessed.app.base.analytics.AnalyticsIdentity
import amen.blessed.app.base.analytics.AppStartSource
import app.challenge.LaunchTasks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object StartSourceSetter {
    suspend fun setHomeScreenSource() {
        AnalyticsIdentity.currentSource = AppStartSource.HomeScreen
        // The source is assigned before this call, so it is already set when the IO work begins.
        withContext(Dispatchers.IO, LaunchTasks(2, 23, null))
    }
}
