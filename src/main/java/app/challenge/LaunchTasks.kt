/*
 * Each instance is a suspend function over a CoroutineScope that picks one task by its index, so
 * this one class supplies many different coroutine bodies for launch or withContext. Most loading
 * tasks send a request through ProfileLauncher.launcher, check the type of the answer, store a
 * match in AppPreferences and swallow any failure. Wrapper tasks move work onto Dispatchers.IO and
 * run in a fixed order: loadPhaseA awaits loadPhaseB and then RefreshSteps task 6. challengeLoop
 * schedules itself again on AppCoroutineScope and keeps that job in ChallengeGate.pendingJob.
 * Tasks share state only through global objects such as AppPreferences, ActivityTracker, UserStore
 * and ChallengeGate.
 */
package app.challenge

import androidx.appcompat.app.AppCompatActivity
import app.api.IntentExtraReader
import app.api.internal.VersionSourceImpl
import app.model.AiChatRandomGuiding
import app.model.AiChatRandomGuidingConfig
import app.model.SupportedBibleVersion
import app.model.User
import app.coroutine.SwitchingSuspendLambda as UserSyncStep
import app.api.internal.VersionSource
import app.billing3.ActivityTypeChecks
import app.challenge.state.SessionCountedBaseState
import app.component.StreakCheckHelper
import app.prayer.blessing.BibleRecordRepository as ContentRepository
import app.coroutine.StringAppendHelper
import app.streak.service.StreakCheckService
import app.syvetia.state.SyveTiaDetailBase
import app.startup.StartupTaskCoroutine as DataSteps
import app.reminder.ReminderUpdaterImpl
import app.launch.ActivityTracker
import app.launch.AppCoroutineScope
import app.launch.AppPreferences
import app.launch.ConfigurationRequest
import app.launch.GlobalState
import app.launch.LaunchRequests
import app.launch.ProfileLauncher
import app.model.BillingAdProductConfigWrap
import app.model.BillingPremiumProductConfig
import app.model.ChatroomManageInfo
import app.model.Configuration2
import app.startup.StartupTaskCoroutine as RefreshSteps
import app.startup.ListUpdateStep
import app.requests.ApiRequests
import app.startup.StartupTaskCoroutine as StartupSteps
import app.session.UserStore
import repository.TaskRepository as TaskLoader
import app.ui2.AbstractDecoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

// Suspend tasks for startup loading, view tracking and the challenge reminder loop.

class LaunchTasks(val arity: Int, val index: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Any? {

    /**
     * Uses arity 2 with no completion.
     */
    constructor(index: Int) : this(2, index, null)

    constructor(arity: Int, index: Int) : this(arity, index, null)

    /**
     * The scope is ignored, so an instance given to launch or withContext just runs the task
     * chosen by index.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()

    /** Runs the task of [index]: the tasks below in their order, from 0; any other index runs the default phase. */
    suspend fun run(): Any? = when (index) {
            0 -> challengeLoop()
            1 -> finishAllAfterDelay()
            2 -> refreshStreakFromSettings()
            3 -> loadTaskInBackground()
            4 -> trackHomeAfterDelay()
            5 -> markSyveTiaAfterDelay()
            6 -> loadIntentExtras()
            7 -> loadChatroomManageInfo()
            8 -> loadSupportedBibleVersions()
            9 -> uploadCachedProductsStep()
            10 -> loadAiChatGuiding()
            11 -> loadConfiguration()
            // Indices 12 and 13 both check UserStore.isReady, so once it reports ready they do
            // nothing.
            12 -> loadPhaseA()
            13 -> loadPhaseB()
            14 -> runStep14()
            15 -> runStep15()
            16 -> runStep16()
            17 -> runStep17()
            18 -> runStep18()
            19 -> runStep19()
            20 -> runStep20()
            21 -> runStep21()
            22 -> loadUser()
            else -> runDefaultPhase()
        }

    // Starts the challenge when the top activity allows it, otherwise schedules the next check.
    suspend fun challengeLoop() {
        // The wait comes before every check, including the first one, and each new run of the loop
        // waits again.
        delay(ChallengeGate.tenMinutesMillis)
        val top = ActivityTracker.topActivity
        // Only a non-login AppCompatActivity that also implements ActivityTypeChecks can start the
        // challenge; any other top activity, or none, leads to the reschedule below.
        if (top is AppCompatActivity && top is ActivityTypeChecks && !top.isLoginActivity()) {
            // If any listed challenge activity is already open, no second one is started, and the
            // check is scheduled again.
            val challengeOpen = ChallengeGate.challengeActivities.any {
                ActivityTracker.isActivityOpen(it)
            }
            if (!challengeOpen) {
                ChallengeGate.startChallengeIfAllowed(
                    top,
                    ReviewPromptTrigger.DailyLog,
                    ReviewPromptPage.HomeToday
                )
                // Returning here ends the loop, because no further job is scheduled after a start
                // attempt, whether or not startChallengeIfAllowed actually starts it.
                return
            }
        }
        // Any job held in pendingJob is cancelled before it is replaced by a new run of this loop.
        ChallengeGate.cancelPendingJob()
        ChallengeGate.cancelPendingJob()
        ChallengeGate.pendingJob = AppCoroutineScope.INSTANCE.launch { challengeLoop() }
    }

    suspend fun finishAllAfterDelay() {
        delay(200L)
        ActivityTracker.finishAll()
    }

    suspend fun refreshStreakFromSettings() {
        // The injected StreakCheckService is used as a StreakCheckHelper to refresh the streak.
        val settingsRepo = StringAppendHelper.inject(StreakCheckService::class.java).value
        (settingsRepo as StreakCheckHelper).refreshStreak()
    }

    suspend fun loadTaskInBackground() {
        // Reading value obtains the TaskLoader before StartupSteps task 3 runs on the IO
        // dispatcher; the instance itself is not kept.
        StringAppendHelper.inject(TaskLoader::class.java).value
        withContext(Dispatchers.IO, StartupSteps(2, 3, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun trackHomeAfterDelay() {
        delay(5_000L)
        // Tracking happens before the flag is set, so the flag means the view event for this
        // session has been sent.
        AbstractDecoder.trackViewContent("home_today")
        SessionCountedBaseState.sessionCounted = true
    }

    suspend fun markSyveTiaAfterDelay() {
        delay(5_000L)
        // Same five-second pattern as trackHomeAfterDelay, but for the syvetia view and its flag.
        AbstractDecoder.trackViewContent("syvetia")
        SyveTiaDetailBase.initialized = true
    }

    suspend fun loadChatroomManageInfo() {
        try {
            // The safe cast gives null for any other answer type, so the stored info then stays
            // unchanged.
            val info = ProfileLauncher.launcher.execute(ApiRequests(2, 28, null)) as? ChatroomManageInfo
            if (info != null) {
                AppPreferences.chatroomManageInfo = info
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    suspend fun uploadCachedProductsStep() {
        try {
            // If the answer is not a list, this returns before anything reaches the main thread.
            val rawList = ProfileLauncher.launcher.execute(LaunchRequests(2, 0, null)) as? List<Any> ?: return
            // An empty list is passed on as null.
            val filtered = rawList.takeIf { it.isNotEmpty() }
            // Example: an answer of [] reaches ListUpdateStep as null, and [x] arrives unchanged.
            // Main.immediate runs without a re-dispatch when the caller is already on the main
            // thread.
            withContext(Dispatchers.Main.immediate, ListUpdateStep(filtered, null, 4) as suspend CoroutineScope.() -> Any?)
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    suspend fun loadConfiguration() {
        try {
            // Same store-only-on-match rule as the chatroom info.
            val config = ProfileLauncher.launcher.execute(ConfigurationRequest(2, null)) as? Configuration2
            if (config != null) {
                AppPreferences.configuration = config
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    suspend fun loadBillingProductConfigs() {
        // Each config is stored only when its request answers one; otherwise the stored one stays.
        runCatching { ProfileLauncher.launcher.execute(LaunchRequests(2, 3, null)) as? BillingPremiumProductConfig }
            .getOrNull()?.let { AppPreferences.billingPremiumProductConfig = it }
        // Only the iapConfigurationV2 field is stored, and a null field leaves the stored ad
        // config in place.
        runCatching { ProfileLauncher.launcher.execute(LaunchRequests(2, 4, null)) as? BillingAdProductConfigWrap }
            .getOrNull()?.iapConfigurationV2?.let { AppPreferences.billingAdProductConfig = it }
    }

    suspend fun loadPhaseA() {
        // Skipped entirely once UserStore reports done; phase B always finishes before the
        // refresh steps start.
        if (!UserStore.isReady()) {
            // loadPhaseB checks isReady again itself.
            withContext(Dispatchers.IO) {
                loadPhaseB()
            }
            withContext(Dispatchers.IO, RefreshSteps(2, 6, null) as suspend CoroutineScope.() -> Any?)
        }
    }

    suspend fun loadPhaseB() {
        // The four loads run one after another, each awaited. Each one catches its own failures,
        // so a failed load does not stop the later ones.
        if (!UserStore.isReady()) {
            withContext(Dispatchers.IO) {
                uploadCachedProductsStep()
            }
            withContext(Dispatchers.IO) {
                loadConfiguration()
            }
            // runStep19 switches to IO on its own.
            runStep19()
            withContext(Dispatchers.IO) {
                loadBillingProductConfigs()
            }
        }
    }

    suspend fun runStep15() {
        // Runs StartupSteps task 24 on IO.
        withContext(Dispatchers.IO, StartupSteps(2, 24, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun runStep16() {
        // runStep21 switches to IO again inside. A nested withContext on the same dispatcher does
        // not dispatch again.
        withContext(Dispatchers.IO) {
            runStep21()
        }
    }

    suspend fun runStep19() {
        withContext(Dispatchers.IO) {
            loadChatroomManageInfo()
        }
    }

    suspend fun runStep20() {
        // Tasks 23, 28 and 25 run in this order, each finishing before the next. There is no catch
        // here, so an exception reaches the caller.
        withContext(Dispatchers.IO, StartupSteps(2, 23, null) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.IO, StartupSteps(2, 28, null) as suspend CoroutineScope.() -> Any?)
        withContext(Dispatchers.IO, StartupSteps(2, 25, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun runStep21() {
        // Obtains the ContentRepository before DataSteps task 12 runs on IO.
        StringAppendHelper.inject(ContentRepository::class.java).value
        withContext(Dispatchers.IO, DataSteps(2, 12, null) as suspend CoroutineScope.() -> Any?)
    }

    suspend fun runDefaultPhase() {
        // Reached only for an index outside 0 to 22. It calls update with true on the initializer,
        // used as a ReminderUpdaterImpl.
        val initializer = GlobalState.appInitializer
        val application = com.facebook.appevents.u2c8_2.ʼ
        (initializer as ReminderUpdaterImpl).update(application, true)
    }

    suspend fun loadIntentExtras() {
        // Runs on the caller's dispatcher, with no switch.
        IntentExtraReader.read()
    }

    suspend fun loadSupportedBibleVersions() {
        // A cached value makes this task skip the request entirely.
        if ((StringAppendHelper.inject(VersionSource::class.java).value as VersionSourceImpl).getCached() != null) {
            return
        }
        val versions = try {
            // A failed request gives null, the same as an answer that is not a list.
            ProfileLauncher.launcher.execute(ApiRequests(2, 29, null)) as? List<String?>
        } catch (e: Throwable) {
            null
        }
        // Nulls and blank strings are dropped; for example, ["a", " ", null] becomes ["a"].
        val nonBlank = versions?.mapNotNull { item ->
            item?.takeUnless { it.isBlank() }
        }
        // Nothing is stored when no usable entry is left, so an earlier value stays.
        if (!nonBlank.isNullOrEmpty()) {
            AppPreferences.supportedBibleVersion =
                SupportedBibleVersion(nonBlank)
        }
    }

    suspend fun loadAiChatGuiding() {
        try {
            // Unlike the Bible versions, an empty list is still stored and replaces the earlier
            // config.
            val events = ProfileLauncher.launcher.execute(LaunchRequests(2, 1, null)) as? List<AiChatRandomGuiding>
            if (events != null) {
                AppPreferences.aiChatRandomGuidingConfig =
                    AiChatRandomGuidingConfig(events)
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }

    suspend fun runStep14() {
        // Runs loadUser on IO.
        withContext(Dispatchers.IO) {
            loadUser()
        }
    }

    suspend fun runStep17() {
        withContext(Dispatchers.IO) {
            loadSupportedBibleVersions()
        }
    }

    suspend fun runStep18() {
        withContext(Dispatchers.IO) {
            loadAiChatGuiding()
        }
    }

    suspend fun loadUser() {
        try {
            // A null answer is still passed to UserSyncStep on IO. An answer of another type fails
            // this cast, so the catch below skips the step.
            val user = ProfileLauncher.launcher.execute(LaunchRequests(2, 2, null)) as User?
            withContext(Dispatchers.IO, UserSyncStep(user, null, 2) as suspend CoroutineScope.() -> Any?)
        } catch (e: Throwable) {
            // Failures are ignored.
        }
    }
}
