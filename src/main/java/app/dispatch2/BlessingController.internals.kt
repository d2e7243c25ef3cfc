package app.dispatch2

// R8 merged this case of kotlinx-coroutines (channel flow) internals into BlessingController; the rest of its cases are back in the class (see README)

import amen.blessed.app.prayer.internal.blessing.feedback.DailyBlessingFeedbackActivity
import amen.blessed.app.quiz.internal.challenge.QuizChallengeActivity
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.ui.compose.BibleShareDialog
import app.bible.host.BibleShareHost
import app.bible.SelectedVerses
import app.paging.LoadIdle
import app.paging.LoadMoreState
import app.quiz.challenge.ChallengeCancelled
import quiz.ChallengeMarker
import app.quiz.challenge.ChallengeStarted
import app.session.SessionCoroutine
import app.tasks.ChallengeFlowTask
import app.widget.AppWidgetGuideViewModel

            KIND_SEND_TO_CHANNEL -> {
                // null values travel through the channel as a marker object
                (target as ProducerScope<Any>).send(value ?: da.u2bd_2.ʼ)
            }
