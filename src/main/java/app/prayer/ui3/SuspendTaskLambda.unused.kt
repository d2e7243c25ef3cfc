package app.prayer.ui3

// R8 merged these cases and members of other features (prayer demands and uploads, quiz packs, settings, feedback, stats, player) into SuspendTaskLambda (cases 1–3, 5 and 6, the prayer page's load wait, record duration, demand and upload requests, 17, the floating window taken, 14, the page player, 16, a state mirrored, 18, its timer wait, 26, the user info refresh, and 28, the achievement pager, are back in it); nothing in this program constructs them with these selectors or calls them, so they stay out of the build

import amen.blessed.app.quiz.internal.answers.logic.QuizChallengeAnswersPageNavigation
import amen.blessed.app.quiz.internal.challenge.logic.LoadOptionsTask
import amen.blessed.app.quiz.internal.challenge.logic.LoadQuestionTask
import amen.blessed.app.quiz.internal.challenge.logic.QuizQuestionSimpleData
import amen.blessed.app.quiz.internal.challenge.logic.SubmitOptionTask
import analytics.trackEvent
import answers.AnswersViewModel
import answers.OpenAnswers
import api.UserSession
import collector.CollectorTasks
import di.ComponentLookup
import di.SessionEntryPoint
import feedback.FeedbackEditorViewModel
import feedback.FeedbackSubmitted
import feedback.FeedbackViewModel
import lookup.LookupTasks
import main.MainViewModel
import model.FeedbackBody
import model.LookupResult
import model.SettingsBody
import model.UserProfile
import period.StatsPeriod
import prefs.AppPrefs
import prefs.ProfilePrefs
import profile.ProfileRequests
import question.QuestionError
import question.QuestionLoading
import question.QuestionReady
import question.QuestionUiState
import question.QuestionViewModel
import quizdata.OptionList
import settings.SettingsScreenState
import sync.SyncReaders
import upload.UploadTasks
import android.net.Uri
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest
import main.StartupCoordinator
import androidx.lifecycle.Lifecycle

            7 -> {
                withContext(Dispatchers.Default, LookupTasks(arg as String, 8, null))
                Unit
            }
            9 -> {
                val activity = arg as AppCompatActivity
                val viewModel = receiver as AnswersViewModel
                val adProvider = viewModel.adProvider
                trackEvent(viewModel.page, viewModel.entry, "watch_to_retry", viewModel.label)
                val adState = AdState.instance
                // With ads blocked or no ad loaded, the answers open straight away without an ad.
                if (!adState.isBlocked() && adState.loadedAd() != null) {
                    val showAnswers = try {
                        viewModel.showProgress()
                        // The ad placement name depends on the navigation kind.
                        val placement = when (viewModel.navigation) {
                            is QuizChallengeAnswersPageNavigation.ChallengeFailed -> "not_pass_answer"
                            is QuizChallengeAnswersPageNavigation.ClearedButNotPerfect -> "normal_pass_answer"
                        }
                        when (adProvider.showRewarded(activity, placement, PrayerCoroutine(viewModel, null, 3))) {
                            // A completed or dismissed ad both count as watched. Only a load
                            // failure shows the toast and stops the answers from opening.
                            AdCompleted, is AdDismissed -> true
                            is AdLoadFailed -> {
                                viewModel.showToast(R.string.failed_to_load_videos_please_check_your_network_or_try_again_later)
                                false
                            }
                        }
                    } finally {
                        // Runs even when showing the ad throws or is cancelled, so the progress
                        // indicator is always hidden.
                        viewModel.restoreActivity(activity)
                        viewModel.hideProgress()
                    }
                    if (!showAnswers) {
                        return Unit
                    }
                }
                viewModel.events.emit(OpenAnswers(viewModel.navigation))
                Unit
            }
            10 -> {
                val viewModel = arg as QuestionViewModel
                // Earlier selections and answers are cleared before loading, so nothing carries
                // over to the new question.
                viewModel.startLoading()
                viewModel.uiState.value = QuestionLoading
                viewModel.selections.clear()
                viewModel.answers.clear()
                val data = withContext(Dispatchers.Default, LoadQuestionTask(viewModel, null)) as QuizQuestionSimpleData?
                val options = if (data == null) {
                    null
                } else {
                    withContext(Dispatchers.Default, LoadOptionsTask(data, null)) as OptionList?
                }
                // The error state is used when the question is null, the options are null, or the
                // options list is empty. Options are not loaded at all when there is no question.
                val state: QuestionUiState = if (data != null && options != null && !options.isEmpty()) {
                    QuestionReady(
                        data,
                        options,
                        0,
                        0,
                        AppPrefs.isSilent,
                        viewModel::onClickOption,
                        viewModel::onClickSilentIcon
                    )
                } else {
                    QuestionError(viewModel::onClickRetry)
                }
                // Both the ready and the error state go through the same order: update state, mark
                // the question as shown, then finish loading.
                viewModel.updateState(state)
                viewModel.onQuestionShown()
                viewModel.finishLoading()
                Unit
            }
            // runCatching also catches CancellationException, so a cancelled submit comes back as
            // a failed Result.
            11 -> runCatching {
                val viewModel = receiver as QuestionViewModel
                val state = arg as QuestionReady
                withContext(Dispatchers.Default, SubmitOptionTask(state, viewModel, null))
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
            20 -> (subject as ApiService).updateSettings(arg as SettingsBody)
            21 -> try {
                val cached = AccountStore.currentUser()
                // A cached user is returned without any request.
                if (cached != null) {
                    return cached
                }
                val profile = (arg as FeedbackEditorViewModel).requester
                    .execute(ProfileRequests(2, 10, null)) as UserProfile
                val session = profile.session
                val user = profile.user
                // When the session or the user is missing, null is returned and no session is
                // saved.
                if (session == null || user == null) {
                    return null
                }
                AccountStore.saveSession(session)
                user
            } catch (e: Throwable) {
                null
            }
            22 -> {
                val viewModel = receiver as FeedbackEditorViewModel
                try {
                    viewModel.requester.execute(UploadTasks(arg as Uri, null, 1)) as String?
                } catch (e: Throwable) {
                    viewModel.reportError(e)
                    null
                }
            }
            23 -> (subject as ApiService).submitFeedback(arg as FeedbackBody)
            24 -> submitFeedback()
            25 -> {
                val viewModel = receiver as FeedbackViewModel
                try {
                    viewModel.requester.execute(UploadTasks(arg as Uri, null, 2)) as String?
                } catch (e: Throwable) {
                    viewModel.reportError(e)
                    null
                }
            }
            27 -> collectSettingsState(subject)

    private suspend fun submitFeedback(): Any? {
        val viewModel = arg as FeedbackViewModel
        viewModel.startLoading()
        val image = viewModel.image.value
        // A String image is used as the URL unchanged. A Uri is uploaded first through case 25 on
        // the Default dispatcher. Any other type counts as no image.
        val uploaded: Any? = when (image) {
            null -> null
            is String -> image
            is Uri -> withContext(Dispatchers.Default, SuspendTaskLambda(viewModel, image, 25))
            else -> null
        }
        val imageUrl = uploaded as String?
        if (imageUrl == null || imageUrl.length == 0) {
            viewModel.finishLoading()
            return Unit
        }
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
            imageUrl,
            viewModel.content.value,
            viewModel.detail.value,
            viewModel.type.value,
            viewModel.createdAt
        )
        // The body is stored before the submit call, so it is kept whether or not the submit
        // succeeds.
        AppPrefs.lastFeedback = body
        viewModel.submit(body).onSuccess {
            // promptDone is set only when this feedback did not come from the prompt.
            if (!viewModel.fromPrompt.value) {
                viewModel.appState.promptDone.value = true
            }
            viewModel.events.emit(FeedbackSubmitted)
        }
        // Runs after a failed Result as well as a successful one.
        viewModel.finishLoading()
        return Unit
    }

    private suspend fun collectSettingsState(scope: Any?): Any? {
        val screenState = arg as SettingsScreenState
        snapshotFlow(SyncReaders(screenState, 9))
            .collectLatest(CollectorTasks(screenState, scope as CoroutineScope, null, 26))
        return Unit
    }
