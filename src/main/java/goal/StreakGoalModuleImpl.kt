package goal

import app.coroutine2.CodedException
import app.component.StreakCheckHelper

/** Reloads the app's streak store, so the streak screens show the new goal. */
class StreakGoalModuleImpl : StreakGoalModule {
    override suspend fun saveStreakGoalSetting() {
        try {
            StreakCheckHelper.streakRepository.refresh()
        } catch (e: CodedException) {
            // the store keeps its last values
        }
    }
}
