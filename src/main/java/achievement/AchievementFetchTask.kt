/*
 * Maps a case index to a loadData argument: 0 gives 2, 1 gives 4, 2 gives 3, others 1.
 */
package achievement

class AchievementFetchTask(
    private val caseIndex: Int,
    private val owner: BlessingStore,
) {
    suspend fun run(): Any? = when (caseIndex) {
        0 -> owner.loadData(2)
        1 -> owner.loadData(4)
        2 -> owner.loadData(3)
        else -> owner.loadData(1)
    }
}
