/*
 * Gates a prompt using AppPreferences.rateAppRecord, read fresh on every call. shouldShowChallenge
 * checks the record. startChallengeIfAllowed adds a per-slot counter check and then posts a
 * CurrentActivity event on the activity's lifecycle scope. markChallengeSeen replaces the record
 * with a copy that adds today and zeroes the counters. It is the only shown code that grows
 * dialogDisplayDays, so the daily and three-day limits depend on it being called after a display.
 */
package app.challenge

import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.room.internal.editor.EditorRoomActivity
import amen.blessed.app.room.internal.faqs.FAQsActivity
import amen.blessed.app.room.internal.feedback.ChatroomFeedbackActivity
import amen.blessed.app.room.internal.room.LantaRenActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.launch.AppPreferences
import app.lock.screen.ProcessLifecycleObserver
import app.util.TimeRangeFormatter
import di.DependencyResolver
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.QuizNavigator
import roomapi.BookList

/**
 * Decides when the daily prompt may be shown: at most once a day, on no more than
 * three days in total, and never once the user has picked an option.
 */
object ChallengeGate {

    /**
     * 300000 ms.
     */
    val fiveMinutesMillis = Duration.ofMinutes(5).toMillis()

    /**
     * 600000 ms.
     */
    val tenMinutesMillis = Duration.ofMinutes(10).toMillis()

    // Activities of the quiz and room modules.
    @JvmField
    val challengeActivities: Set<Class<*>> = run {
        // Both lookups run once when the set is first built, and their results are not kept.
        DependencyResolver(QuizNavigator::class.java).get()
        DependencyResolver(BookList::class.java).get()
        // Holds five activity classes: the quiz challenge plus four room screens.
        buildSet<Class<*>> {
            add(QuizChallengeActivity::class.java)
            addAll(
                listOf(
                    LantaRenActivity::class.java,
                    EditorRoomActivity::class.java,
                    FAQsActivity::class.java,
                    ChatroomFeedbackActivity::class.java,
                )
            )
        }
    }

    val gateState = AppLifecycleObserver()
    val sessionGuard = ProcessLifecycleObserver(1)
    @JvmField
    var timeoutJob: Job? = null
    var pendingJob: Job? = null

    @JvmStatic
    fun shouldShowChallenge(): Boolean {
        val data = AppPreferences.rateAppRecord
        // Once an option is picked, the prompt is never offered again.
        if (data.alreadySelectOption) return false
        if (data.dialogDisplayDays.size >= 3) return false

        val today = TimeRangeFormatter.currentDateKey()
        // If today's key is already recorded, or today is the install day, this returns false. The
        // prompt is therefore never shown on the install day.
        return today !in data.dialogDisplayDays && AppPreferences.appInstallDay != today
    }

    fun startChallengeIfAllowed(
        activity: AppCompatActivity,
        slot: ReviewPromptTrigger,
        adDelegate: ReviewPromptPage,
    ) {
        if (!shouldShowChallenge()) return

        // The quiz and amen slots wait for five recorded actions; the others need none.
        val canShow = when (slot) {
            ReviewPromptTrigger.DailyReadingQuiz -> AppPreferences.rateAppRecord.quizCount >= 5
            ReviewPromptTrigger.DailyMedium -> AppPreferences.rateAppRecord.amenCount >= 5
            ReviewPromptTrigger.BibleReaderBrowseTime,
            ReviewPromptTrigger.DailyLog,
            -> true
        }
        if (!canShow) return

        val coroutineScope = activity.lifecycleScope
        // Runs on the activity's lifecycle scope, so the post is cancelled if the activity is
        // destroyed first.
        coroutineScope.launch {
            EventBus.postEvent(
                CapsuleEvent.CurrentActivity(
                    activity = activity,
                    remindDialogState = slot,
                    ad = adDelegate,
                )
            )
        }
    }

    /**
     * Records today as a display day and resets both action counters.
     */
    @JvmStatic
    fun markChallengeSeen() {
        val old = AppPreferences.rateAppRecord
        // Going through a set keeps a repeat call on the same day from adding a second entry: [d1,
        // d2] plus d2 stays [d1, d2], in insertion order.
        AppPreferences.rateAppRecord = old.copy(
            amenCount = 0,
            quizCount = 0,
            dialogDisplayDays = old.dialogDisplayDays
                .toMutableSet()
                .apply { add(TimeRangeFormatter.currentDateKey()) }
                .toList(),
        )
    }

    fun cancelPendingJob() {
        // Clearing the field means a second call finds nothing to cancel.
        pendingJob?.cancel()
        pendingJob = null
    }

    fun hasOpenSeat(): Boolean {
        val data = AppPreferences.rateAppRecord
        // Applies the same option and three-day limits as shouldShowChallenge but ignores today
        // and the install day. A record with two days and no option picked returns true even if
        // today is one of them.
        return !data.alreadySelectOption && data.dialogDisplayDays.size < 3
    }

}
