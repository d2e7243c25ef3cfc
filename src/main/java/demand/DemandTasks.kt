package demand

import achievement.BibleAndPrayerLoader

/**
 * The loader of a guided prayer's content (BibleAndPrayerLoader case 3 polls the generated text
 * and audio of [demand] through [logic]), in the compiled lambda's argument order.
 */
@Suppress("UNUSED_PARAMETER")
fun DemandTasks(logic: Any?, demand: Any?, completion: Any?, caseId: Int) = BibleAndPrayerLoader(logic, demand, caseId)
