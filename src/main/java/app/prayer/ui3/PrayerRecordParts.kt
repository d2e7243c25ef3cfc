package app.prayer.ui3

import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel
import amen.blessed.app.prayer.internal.prayer.logic.PrayerViewModel2
import android.app.Application
import androidx.compose.runtime.MutableState
import app.api.ApiService2
import app.coroutine2.RequestBuilder
import app.model.PrayerSummaryDetail
import java.io.File

// The prayer pages' state and requests under the names the shared suspend lambda uses.

// A period's prayer summary as the server gives it.
val PrayerSummaryDetail.startTime: Long get() = startDate
val PrayerSummaryDetail.endTime: Long get() = endDate
val PrayerSummaryDetail.type: Int get() = periodStatus
val PrayerSummaryDetail.totalCount: Int get() = prayerCount
val PrayerSummaryDetail.detailCount: Int get() = dailyBlessingCount
val PrayerSummaryDetail.firstCount: Int get() = answerCount1_1
val PrayerSummaryDetail.firstText: String? get() = answerContent1_1
val PrayerSummaryDetail.secondCount: Int get() = answerCount1_2
val PrayerSummaryDetail.secondText: String? get() = answerContent1_2
val PrayerSummaryDetail.noteText: String? get() = answerContent2

/** The prayer home page's request runner. */
val PrayerViewModel.requester: ApiService2
    get() = scope

var PrayerViewModel2.recordFile: File?
    get() = outputFile
    set(value) {
        outputFile = value
    }

var PrayerViewModel2.recordStartedAt: Long
    get() = startTime
    set(value) {
        startTime = value
    }

fun PrayerViewModel2.recorder(): AudioRecorder = recorder

/** The page's state, whose guided text is the recording screen's list. */
fun PrayerViewModel2.prayerList(): PrayerPageViewState = uiState

val PrayerPageViewState.state: MutableState<PrayerTextViewState>
    get() = prayerTextViewState

/** The countdown text under the record button. */
val PrayerPageViewState.text: MutableState<String>
    get() = countDownTimeTips

val AudioRecorder.context: Application
    get() = application

fun AudioRecorder.start(file: File) = startRecording(file)

/** Whether a failed request shows a toast. */
var RequestBuilder.onFailure: (() -> Boolean)?
    get() = shouldToast
    set(value) {
        shouldToast = value
    }
