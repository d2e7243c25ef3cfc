package app.dispatch2




import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

import app.sync.SyncController
import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import widget.guide.AppWidgetGuideContinuation
import widget.guide.WidgetGuideViewModel as AppWidgetGuideViewModel

/**
 * Flow collector shared by several screens; [kind] selects what is done with each emitted value
 * and [target] is the object it acts on.
 */
class BlessingController : FlowCollector<Any?> {

    /**
     * Selects the branch taken in emit, runDelayed and refreshData. It must be one of the
     * constants below.
     */
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Each kind expects one value type. A value of another type fails the cast or throws
     * NoWhenBranchMatchedException, and that exception ends the collection.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            KIND_SYNC -> refreshData()
            else -> throw IllegalArgumentException("No collector for kind $kind")
        }
    }

    /**
     * Which delay runs is chosen by kind, not by the value passed in.
     */
    suspend fun runDelayed(tick: Long) {
        when (kind) {
            KIND_WIDGET_GUIDE_TIMER -> {
                // The guide closes itself 500 ms later by emitting CLOSE into its own view model's
                // events.
                delay(500L)
                (target as AppWidgetGuideViewModel).events.emit(AppWidgetGuideContinuation.CLOSE)
            }
            else -> {
                val activity = target as DailyBlessingFeedbackActivity
                // The keyboard is hidden 50 ms before the activity finishes.
                activity.hideKeyboard()
                delay(50L)
                activity.finish()
            }
        }
    }

    suspend fun refreshData() {
        when (kind) {
            else -> {
                // Sync starts one second after each emitted value.
                delay(1000L)
                (target as SyncController).sync()
            }
        }
    }

    /**
     * The numbers are fixed codes passed at construction, so renumbering changes which branch an
     * existing collector takes. Only KIND_SYNC is built in this program; emit throws for any other.
     */
    companion object {
        private const val KIND_CHAT_STATE = 0
        private const val KIND_SEND_TO_CHANNEL = 1
        private const val KIND_SHOW_BIBLE_SHARE = 2
        private const val KIND_DISMISS_LOADING = 3
        private const val KIND_INVOKE_CALLBACK = 4
        private const val KIND_REFRESH_SESSION = 5
        private const val KIND_LOAD_STARTUP = 6
        private const val KIND_ACCEPT_TERMS = 7
        private const val KIND_LOAD_MORE = 8
        private const val KIND_UPDATE_IS_SELF = 9
        private const val KIND_SYNC = 10
        private const val KIND_CLOSE_EDIT_PROFILE = 11
        private const val KIND_CLOSE_WIDGET_GUIDE = 12
        private const val KIND_WIDGET_GUIDE_TIMER = 13
        private const val KIND_CLOSE_MEDIA_PLAYER = 14
        private const val KIND_CLOSE_BLESSING_FEEDBACK = 15
        private const val KIND_CLOSE_DAILY_BLESSING = 16
        private const val KIND_CLOSE_PRAYER = 17
        private const val KIND_CLOSE_PRAYER_DEMAND = 18
        private const val KIND_DISMISS_PRAYER_DETAIL = 19
        private const val KIND_RETURN_ANSWERS = 20
        private const val KIND_CHALLENGE = 21
        private const val KIND_QUIZ_HOME = 22
        private const val KIND_CLOSE_EDITOR_ROOM = 23
        private const val KIND_CLOSE_EDITOR_SCHEDULE = 24
        private const val KIND_CLOSE_BALANCE = 25
        private const val KIND_CHECK_GOLD_COIN = 26
        private const val KIND_RESET_BALANCE_HISTORY = 27
        private const val KIND_AUDIENCE_JOIN = 28
    }
}
