package goal

/** The streak goal feature, found through DRouter's service table. */
interface StreakGoalModule {
    /** Brings the app's streak up to date once a new goal is saved. */
    suspend fun saveStreakGoalSetting()
}
