package amen.blessed.app.prayer.internal.prayer.logic

import amen.blessed.app.R
import app.actions.PrayerPageLaunchAction
import app.api.ApiService2
import app.api.BaseViewModel
import app.launch.AppCoroutineScope
import app.model.PrayerId
import androidx.media3.common.Player
import app.prayer.ui3.AudioRecorder
import app.prayer.ui3.RecordingState
import app.prayer.ui3.PrayerPageViewState
import app.prayer.ui3.PrayerSaveTask
import app.prayer.ui3.PrayerTextViewState
import app.prayer.ui3.PrayerTipsDialogViewState
import app.prayer.ui3.RecordAudioPermissionDialogState
import app.prayer.ui3.StayDialogViewState
import app.tasks.ToggleCallback
import app.ui2.AbstractDecoder
import android.content.Intent
import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import sound.ResumableSoundPlayer
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import app.prayer.ui3.PrayerViewModelAction
import app.prayer.ui3.PrayerAudioUploader
import app.prayer.ui3.PrayerContent
import android.content.Context
import androidx.core.content.ContextCompat
import app.prayer.ui3.SuspendTaskLambda
import kotlinx.coroutines.flow.Flow
import prayerui.EntryDialogState

abstract class PrayerViewModel2(val navigation: PrayerPageNavigation) : BaseViewModel() {

    private val chatClient: ApiService2 = ApiService2(System.getProperty("app.chat-api.url", "https://chat-api.example"), viewModelScope)
    /** Uploads the recordings (declared before init, whose prayer requests may run at once). */
    val uploader = PrayerAudioUploader(scope)

    /** The guided prayer's content requests (the chat API's client). */
    val apiCaller = PrayerApiCaller(chatClient)

    /**
     * 15 × 60 × 1000 = 900 000 ms.
     */
    private val prayerDurationMs: Int = 15 * 60 * 1000

    val bgmPlayer: ResumableSoundPlayer = ResumableSoundPlayer(getApp(), R.raw.prayer_bgm)
    private val notificationPlayer: ResumableSoundPlayer = ResumableSoundPlayer(getApp(), R.raw.prayer_notification)

    /**
     * NONE does no locking, so the recorder must be created from a single thread.
     */
    private val recorderLazy: Lazy<AudioRecorder> = lazy(LazyThreadSafetyMode.NONE) {
        AudioRecorder(getApp())
    }

    val eventChannel: MutableSharedFlow<Any> = MutableSharedFlow()

    /** Messages (string resource ids or texts) the page shows as toasts. */
    val messages: MutableSharedFlow<Any> = MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    private val uiState2: MutableState<PrayerPageViewState> = run {
        val recordState = mutableStateOf(RecordingState.WaitPrayer)
        val prayerTextViewState = mutableStateOf(PrayerTextViewState(false, 0, emptyList()))
        val bgmOn = mutableStateOf(true)
        val countDownTimeTips = mutableStateOf("")
        mutableStateOf(PrayerPageViewState(
            recordState, prayerTextViewState, bgmOn, countDownTimeTips,
            this::startRecord,
            this::stopRecord,
            this::showPrayTipsDialogIfNeed,
            this::showRequestAudioPermissionDialog,
            this::onClickBackIcon,
            this::onClickCloseIcon,
            this::onClickQuestionIcon,
            this::onClickMusicIcon,
            this::onClickEditPrayerRecord,
            this::onClickJustSaveAndExit
        ))
    }

    val prayTipsDialogState = run {
        val dialogVisible = mutableStateOf(false)
        mutableStateOf(PrayerTipsDialogViewState(dialogVisible, this::dismissPrayTipsDialog))
    }

    val backStayDialogState = mutableStateOf(
        StayDialogViewState(
            R.string.we_are_in_the_middle_of_a_prayer_are_you_sure_about_quiting_now,
            R.string.sure_en,
            R.string.cancel_en,
            this::dismissBackStayDialog,
            false
        )
    )

    val closeStayDialogState = mutableStateOf(
        StayDialogViewState(
            R.string.do_you_want_to_give_up_this_prayer_record,
            R.string.yes_en,
            R.string.no_en,
            this::dismissCloseStayDialog,
            false
        )
    )

    val permissionDialogState = mutableStateOf(
        RecordAudioPermissionDialogState(
            false,
            this::dismissRequestRecordAudioPermissionDialog
        )
    )

    /** The dialog the page opens with what its check on entry found. */
    val entryDialog = mutableStateOf(EntryDialogState())

    val uiState: PrayerPageViewState
        get() = this.uiState2.value

    val recorder: AudioRecorder
        get() = this.recorderLazy.value

    var recordingTask: Player? = null
    var outputFile: File? = null
    var recordJob: Job? = null
    var timerJob: Deferred<Long?>? = null
    var startTime: Long = 0L
    private var stopTime: Long = 0L

    suspend fun delayAndReleaseBgm() {
        delay(3000L)
        this.bgmPlayer.release()
    }

    private suspend fun resumeRecordingPlayback() {
        if (this.recordingTask == null) return
        // Playback resumes after 3 s only if recording is still active. A stop during the wait
        // clears recordingTask, so nothing plays.
        delay(3000L)
        if (this.uiState.recordState.value == RecordingState.Recording) {
            this.recordingTask?.play()
        }
    }

    // Reuses a running timer, or a finished one that produced a result; otherwise starts a new one.
    suspend fun runPrayerTimer(): Long? {
        var existing = this.timerJob
        if (existing != null) {
            // A timer that is still running is awaited rather than replaced, so concurrent callers
            // share one result.
            if (!existing.isCompleted) {
                return existing.await()
            }
            // A finished timer is reused only when its result is non-null. A null result starts a
            // fresh timer.
            val result = existing.await()
            if (result != null) return result
        }
        val prevTimer = this.timerJob
        prevTimer?.cancel(null)
        val newTimer = this.viewModelScope.async(block = PrayerSaveTask<Long?>(this@PrayerViewModel2, null, 1))
        this.timerJob = newTimer
        return newTimer.await()
    }

    suspend fun fetchDuration(prompt: String): Long? {
        return try {
            // Any failure other than cancellation, including a failed cast to PrayerId, is passed
            // to showError and yields null.
            val response = scope.execute(ToggleCallback(this, prompt, null, 16)) as PrayerId
            response.id
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            showError(e)
            null
        }
    }

    private fun stopRecord2() {
        // This only acts while recording, so repeat calls or calls before recording do nothing.
        // The state flips to RecordFinished first, so the teardown below runs at most once per
        // recording.
        if (this@PrayerViewModel2.uiState.recordState.value == RecordingState.Recording) {
            this@PrayerViewModel2.uiState.recordState.value = RecordingState.RecordFinished
            this@PrayerViewModel2.recordJob?.cancel()
            this@PrayerViewModel2.recordJob = null
            // Failures here are swallowed so the rest of the teardown still runs.
            try {
                val serviceIntent = Intent(getApp(), PrayerRecordAudioService::class.java)
                getApp().stopService(serviceIntent)
            } catch (t: Throwable) {
            }
            val recorder = this@PrayerViewModel2.recorder
            try {
                recorder.recorder?.stop()
                recorder.recorder?.release()
                // Clearing the reference makes later null-safe stop and release calls skip a
                // recorder that is already released.
                recorder.recorder = null
            } catch (t2: Throwable) {
            }
            this@PrayerViewModel2.bgmPlayer.stop()
            this@PrayerViewModel2.notificationPlayer.stop()
            this@PrayerViewModel2.recordingTask?.release()
            this@PrayerViewModel2.recordingTask = null
            // stopTime is set before the save task and the PrayEnd duration read it.
            this@PrayerViewModel2.stopTime = SystemClock.elapsedRealtime()
            this@PrayerViewModel2.viewModelScope.launch(block = PrayerSaveTask(this@PrayerViewModel2, null, 2))
            val prayModeId = this@PrayerViewModel2.navigation.prayMode.modeId
            val isBgmOn = this@PrayerViewModel2.uiState.bgmOn.value
            // Elapsed time is truncated to whole seconds. For example, startTime 10 000 and
            // stopTime 74 500 give 64.
            val durationSec = ((this@PrayerViewModel2.stopTime - this@PrayerViewModel2.startTime) / 1000L).toInt()
            // Analytics errors are swallowed and never block stopping.
            try {
                val json = JSONObject()
                AbstractDecoder.putOptionalString(json, "pray_mode", prayModeId)
                AbstractDecoder.putOptionalBoolean(json, "is_bgm_on", isBgmOn)
                AbstractDecoder.putOptionalNumber(json, "duration", durationSec)
                SensorsDataAPI.sharedInstance().track("PrayEnd", json)
            } catch (t3: Throwable) {
            }
        }
    }

    /**
     * This repeats stopRecord2's teardown without its state check, because the screen can be
     * cleared while recording.
     */
    override fun onCleared() {
        super.onCleared()
        try {
            val serviceIntent = Intent(getApp(), PrayerRecordAudioService::class.java)
            getApp().stopService(serviceIntent)
        } catch (t: Throwable) {
        }
        val ctx = this@PrayerViewModel2
        ctx.notificationPlayer.stop()
        ctx.notificationPlayer.release()
        ctx.bgmPlayer.stop()
        ctx.bgmPlayer.release()
        ctx.recordingTask?.release()
        ctx.recordingTask = null
        // Reading recorder creates the AudioRecorder if it was never used.
        val recorder = ctx.recorder
        try {
            recorder.recorder?.stop()
            recorder.recorder?.release()
            recorder.recorder = null
        } catch (t2: Throwable) {
        }
        val recorderForScope = ctx.recorder
        // This runs on the app-wide scope because viewModelScope is cancelled once the ViewModel
        // is cleared.
        AppCoroutineScope.INSTANCE.launch(block = PrayerPageLaunchAction(recorderForScope, null, 14))
    }

    /**
     * Initializers run in declaration order, and this block reads uiState, so it must stay below
     * uiState2.
     */
    init {
        val mode: PrayMode = this.navigation.prayMode
        // ReadyToGo goes straight to waiting for a recording. Guided waits for the prayer request
        // first.
        when (mode) {
            PrayMode.ReadyToGo -> {
                this.uiState.recordState.value = RecordingState.WaitRecord
                viewModelScope.launch(block = PrayerSaveTask(this@PrayerViewModel2, null, 3))
            }
            is PrayMode.Guided -> {
                this.uiState.recordState.value = RecordingState.WaitPrayer
                viewModelScope.launch { PrayerRequestJob(mode, this@PrayerViewModel2).run() }
            }
        }
    }

    // --- Handlers bound into the page's view state and dialogs (PrayerViewModelAction runs them) ---

    fun startRecord() = PrayerViewModelAction(14, this).invoke()

    fun stopRecord() = PrayerViewModelAction(15, this).invoke()

    fun showPrayTipsDialogIfNeed() = PrayerViewModelAction(16, this).invoke()

    fun showRequestAudioPermissionDialog() = PrayerViewModelAction(17, this).invoke()

    fun onClickBackIcon() = PrayerViewModelAction(18, this).invoke()

    fun onClickCloseIcon() = PrayerViewModelAction(19, this).invoke()

    fun onClickQuestionIcon() = PrayerViewModelAction(20, this).invoke()

    fun onClickMusicIcon() = PrayerViewModelAction(21, this).invoke()

    fun onClickEditPrayerRecord() = PrayerViewModelAction(12, this).invoke()

    fun onClickJustSaveAndExit() = PrayerViewModelAction(13, this).invoke()

    fun dismissPrayTipsDialog() = PrayerViewModelAction(23, this).invoke()

    fun dismissBackStayDialog() = PrayerViewModelAction(10, this).invoke()

    fun dismissCloseStayDialog() = PrayerViewModelAction(11, this).invoke()

    fun dismissRequestRecordAudioPermissionDialog() = PrayerViewModelAction(22, this).invoke()

    // --- The page, its ending and its saving ---

    /** The page's state as the screen reads it. */
    val pageViewState: PrayerPageViewState
        get() = uiState

    /** Each emission closes the page. */
    val closeEvents: Flow<Any>
        get() = eventChannel

    /** The recording's length in whole seconds. */
    val recordedSeconds: Long
        get() = (stopTime - startTime) / 1000L

    /** The guided prayer's paragraphs (none for a ready-to-go prayer). */
    fun prayerTextList(): List<String> = (uiState.prayerTextViewState.value as PrayerTextViewState).prayers

    /** The page opens: the prayer tips show on the first prayer. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun startPrayer(mode: PrayMode) {
        showPrayTipsDialogIfNeed()
    }

    /** The page goes to the background: a recording goes on in the microphone service. */
    fun onPause(context: Context) {
        if (uiState.recordState.value == RecordingState.Recording) {
            try {
                ContextCompat.startForegroundService(context, Intent(context, PrayerRecordAudioService::class.java))
            } catch (t: Throwable) {
            }
        }
    }

    /** The guided prayer's text and audio, generated from [demand]; null when it could not be had: the first commit's SuspendTaskLambda case 5. */
    suspend fun requestAutoPrayer(demand: PrayWithDemand): PrayerContent? =
        SuspendTaskLambda(this, demand, 5).invoke(null) as PrayerContent?

    /** Hides the loading dialog of a save. */
    fun closeRecordPage() {
        cancelJobs()
    }

    /** Ends the prayer: hides the loading dialog and closes the page. */
    suspend fun finishPrayer() {
        cancelJobs()
        eventChannel.emit(SystemClock.elapsedRealtime())
    }

    /** Recording has started: the music plays if it is on, and a guided prayer's voice follows. */
    fun startCountdown() {
        if (uiState.bgmOn.value) bgmPlayer.play()
        viewModelScope.launch { resumeRecordingPlayback() }
    }

    /**
     * The recording's countdown: the time left shows under the record button each second; when
     * the prayer's time is up the recording stops and the notification sound plays.
     */
    suspend fun countDown() {
        val end = SystemClock.elapsedRealtime() + prayerDurationMs
        while (true) {
            val left = end - SystemClock.elapsedRealtime()
            if (left <= 0L) break
            val seconds = left / 1000L
            uiState.countDownTimeTips.value = String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L)
            delay(1000L)
        }
        uiState.countDownTimeTips.value = ""
        stopRecord2()
        notificationPlayer.play()
    }

    /** Saves the prayer and goes to the prayer home page (the save-and-exit button). */
    abstract suspend fun saveAndNavigate()

    /** Uploads the recording and saves it: the saved prayer's id, or null. */
    abstract suspend fun readFileAndFetch(): Long?

    /** Starts the upload and save shortly after the recording stops. */
    abstract suspend fun launchWatcher()

    abstract suspend fun releaseAfterDelay()

    /** Leaving the ending page: the page's music is let go once it has faded out. */
    suspend fun leavePrayer() = releaseAfterDelay()

    companion object {
        @JvmStatic
        fun stopRecord(viewModel: PrayerViewModel2) = viewModel.stopRecord2()

        @JvmStatic
        suspend fun fetchDuration(viewModel: PrayerViewModel2, prompt: String) = viewModel.fetchDuration(prompt)

        @JvmStatic
        suspend fun delayAndReleaseBgm(viewModel: PrayerViewModel2) = viewModel.delayAndReleaseBgm()

        @JvmStatic
        suspend fun resumeRecordingPlayback(viewModel: PrayerViewModel2) = viewModel.resumeRecordingPlayback()

        @JvmStatic
        suspend fun runPrayerTimer(viewModel: PrayerViewModel2) = viewModel.runPrayerTimer()
    }
}
