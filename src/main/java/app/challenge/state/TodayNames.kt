package app.challenge.state

import androidx.compose.runtime.MutableState
import app.analytics2.PageRoute
import app.api.ApiService
import app.api.ApiService2
import app.launch.AppCoroutineScope
import app.model.BibleVersion
import app.model.OneClickCompletionTodayTask
import app.model.OneClickCompletionTodayTaskResult
import app.model.PrayerType
import app.model.TaskType
import app.model.TodayPageData
import app.model.VerseAmenResult
import app.navigation2.DailyBlessingNavigator
import app.reading.progress.BibleReadAction
import app.streak.check.CommitAction
import java.time.LocalDate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

// The today page's calls under the names its code uses, each forwarding to the class or member
// that does the work.

fun TodayTaskViewModel.Companion.today(): LocalDate = LocalDate.now()

/** A task item's card state, as the task switch names it. */
@Suppress("UNCHECKED_CAST")
val ChallengeSource.status get() = schedule as MutableState<ActionChoice>

/** A new card's completion-alert state. */
val Visible: ActionChoice get() = ItemState.Pending

/** The page's content while it loads. */
object BlessingApiClient {
    val Loading: ChallengeResult = object : ChallengeResult() {
        override fun toString() = "Loading"
    }
}

/** A task card action made from a Kotlin function, in the form the task states hold. */
class TaskAction(private val action: () -> Unit) : CommitAction(0, action, action.javaClass, "invoke", "invoke()V", 0, 0) {
    override fun invoke(): Any? {
        action()
        return Unit
    }
}

/** Opens what a task card's main button leads to. */
fun CountdownViewModel.openTask(taskType: TaskType) {
    val date = selectedDate()
    TodayTaskViewModel.trackTaskEvent(date, taskType, "click")
    when (taskType) {
        TaskType.MorningDevotional -> openPrayerDetail(PrayerType.Morning)
        TaskType.NightDevotional -> openPrayerDetail(PrayerType.Night)
        TaskType.DailyBlessing -> DailyBlessingNavigator.showDailyBlessing(date)
        TaskType.Bible -> BibleReadAction(this, date, false).invoke()
        TaskType.Quiz -> navigation.NavigationBuilder.build("QuizHomePage").put(
            amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation::class.java.name,
            amen.blessed.app.quiz.internal.home.logic.QuizHomePageNavigation.Normal(PageRoute.HomeTodayPage),
        ).go()
    }
}

// The day page's date load (RetryCoroutine) and task load (TodayDetailLoader) in the form they call.

fun DayViewModel.showPageData(result: LoadPageDataResult) = showPageData(result.pageDetail)

suspend fun TodayTaskViewModel.loadAndShowTask(source: ChallengeSource) = TodayTaskViewModel.loadAndShowTask(this, source)

/** Says amen to the verse [verseId] now. */
fun TodayTaskViewModel.timerBlock(verseId: Long): suspend CoroutineScope.() -> VerseAmenResult = {
    ApiService2(AppCoroutineScope.INSTANCE).execute(apiRequest { it.addVerseAmen(verseId, System.currentTimeMillis()) }) as VerseAmenResult
}

/** Completes the task kind that [body] flags. */
fun TodayTaskViewModel.syveTiaBlock(body: OneClickCompletionTodayTask): suspend CoroutineScope.() -> OneClickCompletionTodayTaskResult? = {
    ApiService2(AppCoroutineScope.INSTANCE).execute(apiRequest { it.completeQuickTask(body) }) as OneClickCompletionTodayTaskResult?
}

/** A request block as ApiService2.execute takes it. */
private fun apiRequest(call: suspend (ApiService) -> Any?): Function2<Any?, Continuation<Any?>, Any?> =
    { service, completion -> (suspend { call(service as ApiService) }).startCoroutineUninterceptedOrReturn(completion) }
