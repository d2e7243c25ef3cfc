package app.dispatch2

// R8 merged these cases of kotlinx-coroutines (channel flow) internals and of other screens' compiled flow collectors (startup) into BlessingController; the rest of its cases are back in the class (see README)

import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.compose.BibleShareDialog
import app.bible.host.BibleShareHost
import app.bible.SelectedVerses
import app.bible.share.ShowNoticeTask
import app.paging.LoadIdle
import app.paging.LoadMoreState
import app.quiz.challenge.ChallengeCancelled
import quiz.ChallengeMarker
import app.quiz.challenge.ChallengeStarted
import app.session.SessionCoroutine
import app.startup.LoadStartupTask
import app.startup.StartupManager
import app.tasks.BackgroundTask
import app.tasks.ChallengeFlowTask
import app.widget.AppWidgetGuideViewModel

            KIND_SEND_TO_CHANNEL -> {
                // null values travel through the channel as a marker object
                (target as ProducerScope<Any>).send(value ?: da.u2bd_2.ʼ)
            }
            KIND_LOAD_STARTUP -> refreshData()
            KIND_LOAD_STARTUP -> {
                val manager = target as StartupManager
                // withContext suspends until BackgroundTask finishes, so the startup load always
                // starts after it.
                withContext(z9.u1d54u1d54_2.ʻ, BackgroundTask(2, 10, null))
                val result = withContext(z9.u1d54u1d54_2.ʻ, LoadStartupTask(manager, null))
                // If the load returns null, both values are null and nothing is shown or saved.
                val notice = result?.notice
                val items = result?.items
                if (notice != null) {
                    // The notice is shown on the main thread before any items are saved.
                    withContext(Dispatchers.Main.immediate, ShowNoticeTask(manager, notice, null, 28))
                }
                // Only a non-empty item list is saved. An empty result leaves the stored items
                // untouched.
                if (items != null && items.isNotEmpty()) {
                    manager.store.save(items)
                }
            }
