package app.challenge.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import app.balancehistory.compose.ActionDispatcher
import app.challenge.status.ChallengeStatus
import app.compose.textfield.NavigationActionLambda
import app.model.TaskType
import app.reading.evening.EveningBase
import java.time.LocalDate

// The today page's cards, built under the names the page loader uses: each maps the loader's
// arguments onto the card state the page shows.

@Suppress("UNCHECKED_CAST")
private fun MutableState<ActionChoice>.asAny() = this as MutableState<Any?>

/** The morning devotional card. */
fun Devotional(
    completionAlertState: MutableState<ActionChoice>,
    onClickTask: NavigationActionLambda,
    autoCompletionTask: (ChallengeSource) -> Unit,
    completed: Boolean,
    devotionalDetail: TodayDevotionalDetail,
): MorningDevotionalTaskState {
    lateinit var state: MorningDevotionalTaskState
    state = MorningDevotionalTaskState(completionAlertState.asAny(), onClickTask, TaskAction { autoCompletionTask(state) }, completed, devotionalDetail)
    return state
}

/** The night devotional card, with its countdown to the evening while it is not yet open. */
fun Devotional2(
    completionAlertState: MutableState<ActionChoice>,
    onClickTask: NavigationActionLambda,
    autoCompletionTask: (ChallengeSource) -> Unit,
    completed: Boolean,
    devotionalDetail: TodayDevotionalDetail,
    countdownState: ChallengeStatus,
): NightDevotionalTaskState {
    lateinit var state: NightDevotionalTaskState
    state = NightDevotionalTaskState(
        animatedTaskState = completionAlertState.asAny(),
        onClickTask = { onClickTask.invoke() },
        onClickOneClickCompletion = { autoCompletionTask(state) },
        taskIsCompleted = completed,
        devotionalDetail = devotionalDetail,
        realtimeState = countdownState,
    )
    return state
}

/** The daily blessing card: [onClickContent] opens the blessing of [date], [onClickStart] its review. */
fun DailyBlessing(
    completionAlertState: MutableState<ActionChoice>,
    onClickTask: (TaskType) -> Unit,
    autoCompletionTask: (ChallengeSource) -> Unit,
    completed: Boolean,
    date: LocalDate,
    prayerId: Long?,
    onClickContent: (LocalDate) -> Unit,
    onClickStart: ActionDispatcher,
): DailyBlessingTaskState {
    lateinit var state: DailyBlessingTaskState
    state = DailyBlessingTaskState(
        animatedTaskState = completionAlertState.asAny(),
        onClickTask = TaskAction { onClickTask(TaskType.DailyBlessing) },
        onClickOneClickCompletion = TaskAction { autoCompletionTask(state) },
        taskIsCompleted = completed,
        date = date,
        prayerId = prayerId,
        onClickStart = TaskAction { onClickContent(date) },
        onClickReview = onClickStart,
    )
    return state
}

/** The quiz card, with its question while the quiz is open. */
fun QuizTask(
    completionAlertState: MutableState<ActionChoice>,
    onClickTask: (TaskType) -> Unit,
    autoCompletionTask: (ChallengeSource) -> Unit,
    completed: Boolean,
    quizState: ChallengeState,
): QuizTaskState {
    lateinit var state: QuizTaskState
    state = QuizTaskState(completionAlertState.asAny(), TaskAction { onClickTask(TaskType.Quiz) }, TaskAction { autoCompletionTask(state) }, completed, quizState)
    return state
}

/** The Bible reading card: [needSeconds] is the day's target in minutes, [timer] the time left. */
fun BibleReadState(
    completionAlertState: MutableState<ActionChoice>,
    onClickTask: (TaskType) -> Unit,
    autoCompletionTask: (ChallengeSource) -> Unit,
    completed: Boolean,
    date: LocalDate,
    needSeconds: Int,
    readSeconds: Long,
    timer: String,
    onContinueClick: () -> Unit,
): BibleTaskState {
    lateinit var state: BibleTaskState
    state = BibleTaskState(
        animatedTaskState = completionAlertState.asAny(),
        onClickTask = { onClickTask(TaskType.Bible) },
        onClickOneClickCompletion = { autoCompletionTask(state) },
        taskIsCompleted = completed,
        date = date,
        readMinuteTarget = needSeconds,
        serverReadSeconds = readSeconds,
        readTime = timer,
        onClickReadTheBible = onContinueClick,
    )
    return state
}

/** The night card's countdown to five pm. */
fun Countdown(time: MutableState<DevotionalCountdownTime>): ChallengeStatus =
    Countdown(mutableLongStateOf(EveningBase.millisUntilFivePm()))

/** A night card without a countdown. */
object Modifier2 : ChallengeStatus()
