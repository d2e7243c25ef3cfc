/*
 * Bundles many unrelated suspend bodies into one callable object. Each instance stores a case
 * number plus up to two captured values, and invoke dispatches on that number, casting the
 * captured values and the invocation argument to the types that body expects. The cases cover
 * several kinds of work: shaping prayer-period summaries, starting an audio recording, showing
 * rewarded ads before quiz retries or answers, loading quiz questions, collecting Compose snapshot
 * flows, and feedback and profile requests. Some paths build further instances of this class, as
 * submitFeedback does with case 25 to upload an image off the main thread. No state passes between
 * cases beyond the fields fixed at construction.
 */
package app.prayer.ui3

import account.AccountStore
import amen.blessed.app.R
import amen.blessed.app.achievement.internal.AchievementTransparentActivity
import amen.blessed.app.base.router.AchievementTransparentPageNavigation
import amen.blessed.app.prayer.internal.blessing.main.logic.PrayerCoroutine
import amen.blessed.app.prayer.internal.prayer.logic.PrayerRecordAudioService
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2 as PrayerRecordViewModel
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import amen.blessed.app.quiz.internal.challenge.logic.QuizChallengeFlow
import adsconfig.AdState
import api.RequestBlocks
import app.api.BaseViewModel
import app.quiz.home2.QuizHomeNavigationHandler as ChallengeHostViewModel
import app.quiz.home2.ChallengeDetail as ChallengeLevel
import challenge.ChallengeSaveTask
import challenge.ChallengeShowTask
import app.quiz.home2.QuizHomeViewModel2 as ChallengeViewModel
import app.api.ApiService
import app.api.ApiClient
import model.AdCompleted
import model.AdDismissed
import model.AdLoadFailed
import app.model.PrayerSummaryDetail as PrayerRecord
import app.model.ReportClickMessaging
import app.util.TimeRangeFormatter as DateTexts

import android.content.Intent
import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import androidx.viewpager.widget.RecordOrder

import com.facebook.appevents.ServerClock

import java.io.File
import kotlin.coroutines.Continuation
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import amen.blessed.app.prayer.internal.prayer.logic.PrayWithDemand
import app.callback.ShouldToastCallback as FailureCallbacks
import app.api.ApiService2 as ScopedRequestRunner
import core.UploadBodies
import achievement.BibleAndPrayerLoader as DemandTasks
import app.coroutine.resume.ResultHandler
import analytics.HomeTodayScreen as StartupCoordinator
import achievementui.PackState
import achievementui.pack
import pager.PageScroller
import pager.scrollTo
import app.settings.action.SettingsViewModel
import home.HomeFlagReader
import screen.ScreenState
import media.MediaReaders
import events.PlayerCollectTasks
import player.PlayerController
import main.FlagCollectTasks
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import profile.ProfileRequests
import app.model.User as UserInfo
import app.session.UserStore
import app.model.RoomFloatingWindow
import app.task.RoomActionTask as RequestLaunch
import app.coroutine2.CacheLoadCoroutine as RequestCall
import app.coroutine2.RequestBuilder as RequestOptions
import app.coroutine2.AbstractCacheCoroutine as RequestRunner
import android.net.Uri
import feedback.FeedbackSubmitted
import feedback.FeedbackViewModel
import feedback.FeedbackEditorViewModel
import app.model.UserSettings as SettingsBody
import model.UserProfile
import model.FeedbackBody
import prefs.ProfilePrefs
import upload.UploadTasks
import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import app.analytics2.AnalyticsEvents.trackQuizResult as trackEvent
import app.quiz.state.ChallengeAnswersViewModel as AnswersViewModel
import app.quiz.home2.OpenChallengeAnswersPage as OpenAnswers
import app.welvevan.QuizChallengeRetryTask
import amen.blessed.app.quiz.internal.challenge.logic.LoadOptionsTask
import amen.blessed.app.quiz.internal.challenge.logic.LoadQuestionTask
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import amen.blessed.app.quiz.internal.challenge.logic.SubmitOptionTask
import quiz.ChallengeState as QuestionUiState
import quiz.FailedState as QuestionError
import quiz.QuizChallengeViewModel2 as QuestionViewModel
import quiz.QuizDetail as QuestionReady
import quiz.QuestionLoading
import quizdata.OptionList
import api.UserSession
import collector.CollectorTasks
import di.ComponentLookup
import di.SessionEntryPoint
import lookup.LookupTasks
import lookup.execute
import maintab.MainViewModel
import app.model.CyriRenDetail as LookupResult
import period.StatsPeriod
import settings.SettingsScreenState
import sync.SyncReaders
import app.prayer.ui3.PrayerPageViewState as RecordInputState
import app.prayer.ui3.EveryMonthPrayerSummaryData as RecordPeriodItem
import app.prayer.ui3.PrayerSummaryData as RecordStats
import app.prayer.ui3.PrayerSummaryItem as StatEntry

/**
 * Suspend block shared by several screens; [caseIndex] selects which body runs.
 * [arg] and [receiver] hold the values captured by that body.
 */
class SuspendTaskLambda : suspend (Any?) -> Any? {
    /**
     * Selects the branch in invoke. Cases 0 to 28 each have their own branch, so only negative
     * values or values of 29 and above reach the final branch, which shows achievements.
     */
    val caseIndex: Int
    /**
     * First captured value; its type depends on caseIndex, for example a PrayerViewModel in case 0
     * and a File in case 6.
     */
    val arg: Any?
    val receiver: Any?

    constructor(viewModel: PrayerViewModel, action: Runnable) {
        // This constructor always yields case 1, so the action runs only after the view model's
        // loadJob has finished.
        caseIndex = 1
        arg = viewModel
        receiver = action
    }

    /** The compiled form: the completion is the coroutine machinery's and is not kept. */
    constructor(receiver: Any?, arg: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, arg, caseIndex)

    /**
     * General form for cases that need two captured values; the constructor that also takes a
     * completion delegates here and drops it.
     */
    constructor(receiver: Any?, arg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * For cases that read only arg; receiver is left null.
     */
    constructor(arg: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.arg = arg
        this.receiver = null
    }

    /**
     * Always yields case 16: source goes to HomeFlagReader, and flag is both read there and handed
     * to FlagCollectTasks.
     */
    constructor(source: Any, flag: MutableStateFlow<*>) {
        caseIndex = 16
        receiver = source
        arg = flag
    }

    /**
     * subject is the value this block is invoked with. Some cases cast it to ApiService,
     * CoroutineScope or RoomFloatingWindow, and any other type fails with ClassCastException.
     */
    override suspend fun invoke(subject: Any?): Any? {
        // Branches return different things: Unit for side-effect cases, and a list, Boolean,
        // String, Result or raw response for others, so each caller must know which case it built.
        return when (caseIndex) {
            0 -> {
                val viewModel = arg as PrayerViewModel
                val records: Iterable<PrayerRecord>? = try {
                    // Loads the period summaries through the view model's scope and sorts them
                    // with RecordOrder before any conversion.
                    val list = viewModel.scope.execute(RequestBlocks(2, 26, null)) as List<PrayerRecord>?
                    list?.sortedWith(RecordOrder(10))
                } catch (e: Throwable) {
                    // A cancellation is not shown to the user, but like every other failure it
                    // ends in null here instead of propagating.
                    if (e !is CancellationException) {
                        BaseViewModel.showError(e)
                    }
                    null
                }
                // A failed request and a null response both return null, while an empty response
                // returns an empty list.
                if (records == null) {
                    return null
                }
                val items = ArrayList<RecordPeriodItem>()
                for (record in records) {
                    val start = record.startDate
                    val end = record.endDate
                    val detailCount = record.dailyBlessingCount
                    val type = record.periodStatus
                    // only finished periods of type 0 or 1 are shown
                    val item = if (start > 0L && end > 0L && start < end && (type == 0 || type == 1)) {
                        // The title uses the end date alone; records with a zero or negative
                        // timestamp, or with start not before end, never reach here.
                        val title = DateTexts.format(end, "MMMM d'\$', yyyy")
                        val startDate = Date(start)
                        val endDate = Date(end)
                        val locale = Locale.ENGLISH
                        // New SimpleDateFormat instances are made for each record, and the English
                        // locale keeps month names the same whatever the device language.
                        val yearFormat: DateFormat = SimpleDateFormat("yyyy", locale)
                        val dayFormat: DateFormat = SimpleDateFormat("MMM d,yyyy", locale)
                        // Same-year periods print the start as "MMM d" and the end as "MMM
                        // d,yyyy"; periods spanning two years print both ends with the year.
                        val range = if (yearFormat.format(startDate) == yearFormat.format(endDate)) {
                            "${SimpleDateFormat("MMM d", locale).format(startDate)}-${dayFormat.format(endDate)}"
                        } else {
                            "${dayFormat.format(startDate)}-${dayFormat.format(endDate)}"
                        }
                        // Stats exist only for type 1 periods with a positive prayer count; type 0
                        // periods, or a count of zero, give an item with null stats.
                        val stats = if (type == 1 && record.prayerCount > 0) {
                            // The total entry always pairs the prayer count with an empty label.
                            val total = StatEntry(record.prayerCount, "")
                            val first: StatEntry?
                            val second: StatEntry?
                            val note: StatEntry?
                            if (detailCount > 0) {
                                // Answer entries are read only when dailyBlessingCount is
                                // positive. Each needs a positive count and non-blank trimmed
                                // text, so a count of 3 with text "  " gives null.
                                val firstCount = record.answerCount1_1
                                val firstText = record.answerContent1_1?.trim()
                                first = if (firstCount > 0 && firstText != null && !firstText.isBlank()) {
                                    StatEntry(firstCount, firstText)
                                } else {
                                    null
                                }
                                val secondCount = record.answerCount1_2
                                val secondText = record.answerContent1_2?.trim()
                                second = if (secondCount > 0 && secondText != null && !secondText.isBlank()) {
                                    StatEntry(secondCount, secondText)
                                } else {
                                    null
                                }
                                val noteText = record.answerContent2?.trim()
                                // The free-text note carries no count, so it is stored with 0.
                                note = if (noteText != null && !noteText.isBlank()) StatEntry(0, noteText) else null
                            } else {
                                note = null
                                first = null
                                second = null
                            }
                            RecordStats(total, first, second, note)
                        } else {
                            null
                        }
                        RecordPeriodItem(title, range, stats)
                    } else {
                        null
                    }
                    if (item != null) {
                        items.add(item)
                    }
                }
                // Holds the kept items in sorted record order; records that failed the checks are
                // dropped rather than kept as nulls.
                items
            }
            4 -> {
                // Starts a recording. It launches the foreground audio service, clears the
                // countdown tip, creates the output file in the cache, then starts the recorder
                // and the timers.
                val viewModel = receiver as PrayerRecordViewModel
                try {
                    val application = BaseViewModel.getApp()
                    val intent = Intent(application, PrayerRecordAudioService::class.java)
                    ContextCompat.startForegroundService(BaseViewModel.getApp(), intent)
                } catch (e: Throwable) {
                    // recording goes on even when the service could not be started
                }
                (arg as RecordInputState).countDownTimeTips.value = ""
                val recorder = viewModel.recorder
                val userId = AccountStore.userId()
                val timeAnchor = ServerClock.anchor
                // When the server clock anchor is positive, the time is the anchor plus elapsed
                // realtime, otherwise wall-clock time; for example, an anchor of 1000 with 500
                // elapsed gives 1500.
                val now = if (timeAnchor <= 0L) System.currentTimeMillis() else timeAnchor + SystemClock.elapsedRealtime()
                // With user id 42 and a time of 1500, the file is named 42_1500.m4a.
                val fileName = "${userId}_${now}.m4a"
                val cacheDir = recorder.application.cacheDir
                val dir = File(cacheDir, "recordAudio")
                // The result of mkdirs is ignored, so a directory that already exists does not
                // stop the recording.
                dir.mkdirs()
                val file = File(dir, fileName)
                // outputFile is set before the recorder starts, so it already points at this file
                // even if startRecording throws.
                viewModel.outputFile = file
                // A recorder that can't start leaves the page waiting for a recording again.
                try {
                    viewModel.recorder.startRecording(file)
                } catch (e: IllegalStateException) {
                    // Stops the service started above, so it does not keep running without a
                    // recording.
                    BaseViewModel.getApp().stopService(Intent(BaseViewModel.getApp(), PrayerRecordAudioService::class.java))
                    (arg as RecordInputState).recordState.value = RecordingState.WaitRecord
                    BaseViewModel.showToastRes(R.string.something_went_wrong_please_try_again_later)
                    return Unit
                }
                // Any previous countdown job is cancelled before a new one is launched, so this
                // path leaves only one countDown job running.
                viewModel.recordJob?.cancel(null)
                viewModel.recordJob = viewModel.viewModelScope.launch { viewModel.countDown() }
                // startTime uses elapsedRealtime, a monotonic clock, so durations measured from it
                // ignore wall-clock changes.
                viewModel.startTime = SystemClock.elapsedRealtime()
                val listState = viewModel.uiState.prayerTextViewState.value
                val prayers = listState.prayers
                val count = listState.animationDurationMillis
                // The prayer text animation restarts only when there are prayers and a positive
                // duration; the new state keeps both and sets its first flag to true.
                if (!prayers.isEmpty() && count > 0L) {
                    viewModel.uiState.prayerTextViewState.value = PrayerTextViewState(true, count, listState.prayers)
                }
                viewModel.startCountdown()
                Unit
            }
            // Calls openPushReport on the ApiService passed in, with the captured
            // ReportClickMessaging, and returns its response unchanged.
            8 -> (subject as ApiService).openPushReport(receiver as ReportClickMessaging)
            9 -> {
                val activity = arg as AppCompatActivity
                val viewModel = receiver as AnswersViewModel
                val adProvider = QuizChallengeRetryTask.INSTANCE
                // The retry tap is tracked before ad availability is checked, so it is recorded
                // even when no ad is shown.
                trackEvent(viewModel.screenFlag, viewModel.key, "watch_to_retry", viewModel.model)
                val adState = AdState.instance
                // With ads blocked or none loaded, the ad step is skipped and the answers open
                // directly.
                if (!adState.isBlocked() && adState.loadedAd() != null) {
                    val showAnswers = try {
                        BaseViewModel.resetLoadingFlags(viewModel)
                        // The placement follows the navigation: a failed challenge uses
                        // not_pass_answer, and a clear that is not perfect uses
                        // normal_pass_answer.
                        val placement = when (viewModel.navigation) {
                            is QuizChallengeAnswersPageNavigation.ChallengeFailed -> "not_pass_answer"
                            is QuizChallengeAnswersPageNavigation.ClearedButNotPerfect -> "normal_pass_answer"
                        }
                        // Completed and dismissed ads both count as success, so closing the ad
                        // early still opens the answers; only a load failure stops here, after a
                        // toast.
                        when (adProvider.showRewarded(activity, placement, PrayerCoroutine(viewModel, null, 3))) {
                            AdCompleted, is AdDismissed -> true
                            is AdLoadFailed -> {
                                BaseViewModel.showToastRes(R.string.failed_to_load_videos_please_check_your_network_or_try_again_later)
                                false
                            }
                        }
                    } finally {
                        // Runs whether the ad call returns or throws, so the activity is restored
                        // and the loading dialog is hidden in every outcome.
                        viewModel.restoreActivity(activity)
                        viewModel.loadingDialogState.hide()
                    }
                    if (!showAnswers) {
                        return Unit
                    }
                }
                // Reached both after a successful ad and when no ad could be shown.
                viewModel.events.emit(OpenAnswers(viewModel.navigation))
                Unit
            }
            10 -> {
                val viewModel = arg as QuestionViewModel
                // Resets the loading state, then loads the question and after it the options on
                // Dispatchers.Default; options are requested only once a question has arrived.
                BaseViewModel.resetLoadingFlags(viewModel)
                viewModel.screenState.value = QuestionLoading
                // Clearing answerLog and questionQueue first means every reload starts from an
                // empty history.
                viewModel.answerLog.clear()
                viewModel.questionQueue.clear()
                val data = withContext(Dispatchers.Default, LoadQuestionTask(viewModel, null)) as QuizQuestionSimpleData?
                val options = if (data == null) {
                    null
                } else {
                    withContext(Dispatchers.Default, LoadOptionsTask(data, null)) as OptionList?
                }
                // A null question, null options or an empty option list all lead to the error
                // state, which retries through onClickRetry.
                val state: QuestionUiState = if (data != null && options != null && !options.isEmpty()) {
                    // The ready state starts both counters at zero and sends option clicks to
                    // onClickOption.
                    QuestionReady(
                        data,
                        options,
                        0,
                        0,
                        UserStore.isSilent,
                        viewModel::onClickOption,
                        PrayerViewModelAction(25, viewModel)
                    )
                } else {
                    QuestionError(viewModel::onClickRetry)
                }
                // Both outcomes reach this point, so the ad tip is updated and the dialog hidden
                // whether loading succeeded or not.
                QuestionViewModel.setScreenState(viewModel, state)
                viewModel.updateAdTipState()
                viewModel.loadingDialogState.hide()
                Unit
            }
            // Any Throwable from the submit, cancellation included, comes back as a failed Result
            // instead of being thrown.
            11 -> runCatching {
                val viewModel = receiver as QuestionViewModel
                val state = arg as QuestionReady
                withContext(Dispatchers.Default, SubmitOptionTask(state, viewModel, null))
            }
            12 -> {
                val viewModel = receiver as ChallengeViewModel
                val adProvider = QuizChallengeRetryTask.INSTANCE
                val adState = AdState.instance
                // Returns true at once when ads are blocked or none is loaded, so the retry goes
                // ahead without an ad; otherwise the outcome of the rewarded ad decides.
                if (adState.isBlocked() || adState.loadedAd() == null) {
                    return true
                }
                try {
                    BaseViewModel.resetLoadingFlags(viewModel)
                    val activity = arg as AppCompatActivity
                    // As in case 9, a dismissed ad counts as success. The value of the try becomes
                    // the result of this case, and the dialog is hidden in finally.
                    when (adProvider.showRewarded(activity, "try_again", PrayerCoroutine(viewModel, null, 6))) {
                        AdCompleted, is AdDismissed -> true
                        is AdLoadFailed -> {
                            BaseViewModel.showToastRes(R.string.failed_to_load_videos_please_check_your_network_or_try_again_later)
                            false
                        }
                    }
                } finally {
                    viewModel.loadingDialogState.hide()
                }
            }
            13 -> {
                val flow = receiver as QuizChallengeFlow?
                val host = arg as ChallengeHostViewModel
                // A null flow closes the host and does nothing else; a missing level ends the case
                // silently.
                if (flow == null) {
                    host.closeWithoutFlow()
                    return Unit
                }
                val level = host.loadLevel() as ChallengeLevel?
                if (level == null) {
                    return Unit
                }
                // Saving is launched in the host's viewModelScope and not awaited, while showing
                // runs on Main.immediate and is awaited, so the show can start before the save
                // finishes.
                host.viewModelScope.launch(block = ChallengeSaveTask(flow, null, level, host))
                withContext(Dispatchers.Main.immediate, ChallengeShowTask(flow, null, level, host))
                Unit
            }
            // Waits for loadJob to finish before running the action; a null or finished job lets
            // the action run at once.
            1 -> {
                (arg as PrayerViewModel).loadJob?.join()
                (receiver as Runnable).run()
                Unit
            }
            2 -> {
                val viewModel = arg as PrayerRecordViewModel
                // The invocation argument must be a CoroutineScope here; the request runner is
                // built on it.
                val scope = subject as CoroutineScope
                val durationTask = viewModel.timerJob
                // Only a finished timerJob goes on. If there is no job, the cancel call does
                // nothing, and a job still running is cancelled; in both cases no request is sent.
                if (durationTask == null || !durationTask.isCompleted) {
                    viewModel.timerJob?.cancel(null)
                    return Unit
                }
                // await on a completed job returns at once; a null duration skips the request.
                val duration = durationTask.await() as Long?
                if (duration != null) {
                    val runner: RequestRunner = ScopedRequestRunner(scope)
                    val task = ElapsedTimeTask(0, duration, null)
                    val options = RequestOptions()
                    options.onFailure = FailureCallbacks(24)
                    options.onFailure = FailureCallbacks(22)
                    val call = RequestCall(runner, task, null)
                    val handler = ResultHandler(options, null, 3)
                    // The request starts on Main.immediate in the runner's scope and is not
                    // awaited, so this case returns Unit before the request completes.
                    runner.coroutineScope.launch(
                        Dispatchers.Main.immediate,
                        block = RequestLaunch(options, call, handler, runner, null, 22)
                    )
                }
                Unit
            }
            // Fetches the prayer content for the captured demand's id and returns the raw
            // response.
            3 -> (subject as ApiService).getPrayerContent((arg as PrayWithDemand).id)
            // Runs the demand loading for the captured view model and demand on
            // Dispatchers.Default and returns its result.
            5 -> withContext(
                Dispatchers.Default,
                DemandTasks(receiver as PrayerRecordViewModel, arg as PrayWithDemand, 3)
            )
            // Uploads the captured file as a body built by UploadBodies.fromFile and returns the
            // response.
            6 -> (subject as ApiService).uploadFile(UploadBodies.fromFile(arg as File), 2)
            14 -> {
                val screen = receiver as ScreenState
                // collectLatest cancels the running collector block when a new snapshot value
                // arrives, and it suspends for as long as the calling coroutine stays active.
                snapshotFlow(MediaReaders(screen, 0))
                    .collectLatest(PlayerCollectTasks(arg as PlayerController, null, 6))
                Unit
            }
            16 -> {
                val flag = arg as MutableStateFlow<*>
                // distinctUntilChanged drops repeated equal values, so an equal snapshot does not
                // restart the flag collector.
                snapshotFlow(HomeFlagReader(receiver, flag))
                    .distinctUntilChanged()
                    .collectLatest(FlagCollectTasks(flag, null, 0))
                Unit
            }
            18 -> {
                val lifecycle = receiver as Lifecycle
                val coordinator = arg as StartupCoordinator
                // withResumed suspends until the lifecycle is at least RESUMED and then runs the
                // block; the timer is reset first, so polling is scheduled from a fresh timer.
                lifecycle.withResumed {
                    coordinator.resetTimer()
                    coordinator.schedulePoll(false, lifecycle)
                }
                Unit
            }
            // Passes the RoomFloatingWindow given to invoke on to the coordinator.
            17 -> {
                (arg as StartupCoordinator).applyConfig(subject as RoomFloatingWindow)
                Unit
            }
            // Sends the captured settings body through the ApiService passed in and returns the
            // response.
            20 -> (subject as ApiService).updateSettings(arg as SettingsBody)
            21 -> try {
                // A cached user is returned without any request. Otherwise the profile is fetched,
                // its session is saved and its user returned.
                val cached = AccountStore.currentUser()
                if (cached != null) {
                    return cached
                }
                val profile = (arg as FeedbackEditorViewModel).requester
                    .execute(ProfileRequests(2, 10, null)) as UserProfile
                val session = profile.session
                val user = profile.user
                // A profile lacking either its session or its user yields null, and no session is
                // saved.
                if (session == null || user == null) {
                    return null
                }
                AccountStore.saveSession(session)
                user
            } catch (e: Throwable) {
                // Any failure, including a response of an unexpected type, yields null instead of
                // propagating.
                null
            }
            22 -> {
                // Uploads the Uri through the view model's requester and returns the resulting
                // text. A failure is reported through ApiClient and gives null.
                val viewModel = receiver as FeedbackEditorViewModel
                try {
                    viewModel.requester.execute(UploadTasks(arg as Uri, null, 1)) as String?
                } catch (e: Throwable) {
                    ApiClient.reportError(e)
                    null
                }
            }
            // Submits the captured feedback body through the ApiService passed in and returns the
            // response.
            23 -> (subject as ApiService).submitFeedback(arg as FeedbackBody)
            24 -> submitFeedback()
            25 -> {
                // Same upload as case 22, but for FeedbackViewModel; submitFeedback runs this case
                // on Dispatchers.Default.
                val viewModel = receiver as FeedbackViewModel
                try {
                    viewModel.requester.execute(UploadTasks(arg as Uri, null, 2)) as String?
                } catch (e: Throwable) {
                    ApiClient.reportError(e)
                    null
                }
            }
            26 -> refreshUserInfo()
            28 -> scrollToCurrentLevel()
            7 -> {
                // The lookup result is discarded; this case only waits for the lookup to finish on
                // Dispatchers.Default.
                withContext(Dispatchers.Default, LookupTasks(arg as String, 8, null))
                Unit
            }
            15 -> {
                val api = subject as ApiService
                // The level comes from the session component found through ComponentLookup;
                // StatsPeriod ordinals 0, 1 and 2 become 1, 2 and 8 for fetchStats, so ordinal 2
                // sends 8.
                val level = (ComponentLookup.find(SessionEntryPoint::class.java, Unit).component() as UserSession)
                    .current().level
                val range = when ((arg as StatsPeriod).ordinal) {
                    0 -> 1
                    1 -> 2
                    2 -> 8
                    else -> throw NoWhenBranchMatchedException()
                }
                api.fetchStats(range, level)
            }
            // Any failure, including a response of another type, becomes null.
            19 -> try {
                (receiver as MainViewModel).runner.execute(LookupTasks(arg as String, 9, null)) as LookupResult?
            } catch (e: Throwable) {
                null
            }
            // The invocation argument is passed through as the scope for the settings collector.
            27 -> collectSettingsState(subject)
            else -> {
                // Waits 200 ms before showing achievements; if the coroutine is cancelled during
                // the delay, nothing is shown.
                delay(200L)
                val navigator = (receiver as AchievementTransparentActivity).viewModel
                val navigation = arg as AchievementTransparentPageNavigation
                navigator.showAchievements(navigation.analyticsScreen, navigation.achievementList)
                Unit
            }
        }
    }

    /**
     * Runs for case 24. A Uri image is uploaded first, a String image is reused as its URL, then
     * the feedback body is built and submitted.
     */
    private suspend fun submitFeedback(): Any? {
        val viewModel = arg as FeedbackViewModel
        BaseViewModel.resetLoadingFlags(viewModel)
        val image = viewModel.image.value
        // A Uri is uploaded by a nested instance running case 25 on Dispatchers.Default; an image
        // of any other type is treated as no image.
        val uploaded: Any? = when (image) {
            null -> null
            is String -> image
            is Uri -> withContext(Dispatchers.Default, SuspendTaskLambda(viewModel, image, 25))
            else -> null
        }
        val imageUrl = uploaded as String?
        if (image is Uri && (imageUrl == null || imageUrl.length == 0)) {
            viewModel.finishLoading()
            return Unit
        }
        // Without a cached profile, nickname and email are both empty; a profile without an email
        // still leaves email empty.
        val profile = ProfilePrefs.cachedProfile()
        val recordId = viewModel.params.recordId
        var email = ""
        val nickname = if (profile != null) profile.nickname else ""
        if (profile != null) {
            val value = profile.email
            if (value != null) {
                email = value
            }
        }
        val body = FeedbackBody(
            recordId,
            nickname,
            email,
            imageUrl ?: "",
            viewModel.content.value,
            viewModel.detail.value,
            viewModel.type.value,
            viewModel.createdAt
        )
        // lastFeedback is stored before submitting, so it is set even when the submission fails.
        UserStore.lastFeedback = body
        // On success, promptDone is set only when the form was not opened from the prompt, and
        // FeedbackSubmitted is emitted; a failure goes straight to finishLoading.
        viewModel.submit(body).onSuccess {
            if (!viewModel.fromPrompt.value) {
                viewModel.appState.promptDone.value = true
            }
            viewModel.events.emit(FeedbackSubmitted)
        }
        viewModel.finishLoading()
        return Unit
    }

    /**
     * Finds the current level by equality in the pack's level list; a level not in the list gives
     * index -1, so page 0 is used.
     */
    private suspend fun scrollToCurrentLevel(): Any? {
        val pack = (receiver as PackState).pack
        val level = pack.currentLevel
        val index = pack.achievement.levels.indexOfFirst { it == level }
        val page = if (index >= 0) index else 0
        (arg as PageScroller).scrollTo(page)
        return Unit
    }

    /**
     * A failure or a null result leaves UserStore.userInfo unchanged, and Unit is returned either
     * way.
     */
    private suspend fun refreshUserInfo(): Any? {
        val viewModel = arg as SettingsViewModel
        runCatching {
            viewModel.scope.execute(ProfileRequests(2, 12, null)) as UserInfo?
        }.onSuccess { info ->
            if (info != null) {
                UserStore.userInfo = info
            }
        }
        return Unit
    }

    /**
     * Suspends while the settings snapshot flow is collected; each change restarts the collector,
     * which runs with the given scope.
     */
    private suspend fun collectSettingsState(scope: Any?): Any? {
        val screenState = arg as SettingsScreenState
        snapshotFlow(SyncReaders(screenState, 9))
            .collectLatest(CollectorTasks(screenState, scope as CoroutineScope, null, 26))
        return Unit
    }
}
