package app.component

import amen.blessed.app.base.models.Streak
import amen.blessed.app.base.models.TodayTaskCompleteState
import amen.blessed.app.flutter.internal.models.RoutineFinishPageData
import app.flutter.launch.FlutterRouter
import app.model.TaskType

/** The Flutter finish page's data for the finished [type]: the task's completion and the streak. */
fun FlutterRouter.presentFinish(type: TaskType, fulfill: TodayTaskCompleteState, streak: Streak?): RoutineFinishPageData {
    val current = when (type) {
        TaskType.MorningDevotional -> "morningPrayer"
        TaskType.NightDevotional -> "nightPrayer"
        TaskType.Bible -> "bible"
        TaskType.DailyBlessing -> "dailyBlessing"
        TaskType.Quiz -> "quiz"
    }
    return RoutineFinishPageData(current, fulfill, streak)
}
