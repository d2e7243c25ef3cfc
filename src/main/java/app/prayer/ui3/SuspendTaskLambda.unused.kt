package app.prayer.ui3

// R8 merged these cases and members of other features (prayer demands and uploads, quiz packs, settings, feedback, stats, player) into SuspendTaskLambda (cases 1–3, 5 and 6, the prayer page's load wait, record duration, demand and upload requests, 17, the floating window taken, 14, the page player, 16, a state mirrored, 18, its timer wait, 26, the user info refresh, 28, the achievement pager, 9, the answers behind a rewarded ad, 10 and 11, the challenge's questions and an answer's submit, 20, the settings' save, and 21–25, the feedback's user, submit and image uploads, are back in it); nothing in this program constructs them with these selectors or calls them, so they stay out of the build

import api.UserSession
import collector.CollectorTasks
import di.ComponentLookup
import di.SessionEntryPoint
import lookup.LookupTasks
import main.MainViewModel
import model.LookupResult
import period.StatsPeriod
import settings.SettingsScreenState
import sync.SyncReaders
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import main.StartupCoordinator
import androidx.lifecycle.Lifecycle

            7 -> {
                withContext(Dispatchers.Default, LookupTasks(arg as String, 8, null))
                Unit
            }
            15 -> {
                val api = subject as ApiService
                val level = (ComponentLookup.find(SessionEntryPoint::class.java, Unit).component() as UserSession)
                    .current().level
                // Depends on the declaration order of StatsPeriod: ordinal 0 sends 1, 1 sends 2
                // and 2 sends 8. Reordering the enum changes the value sent, and any further
                // ordinal throws.
                val range = when ((arg as StatsPeriod).ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 8
                    else -> throw NoWhenBranchMatchedException()
                }
                api.fetchStats(range, level)
            }
            // Any failure, including cancellation, gives null.
            19 -> try {
                (receiver as MainViewModel).runner.execute(LookupTasks(arg as String, 9, null)) as LookupResult?
            } catch (e: Throwable) {
                null
            }
            27 -> collectSettingsState(subject)

    private suspend fun collectSettingsState(scope: Any?): Any? {
        val screenState = arg as SettingsScreenState
        snapshotFlow(SyncReaders(screenState, 9))
            .collectLatest(CollectorTasks(screenState, scope as CoroutineScope, null, 26))
        return Unit
    }
