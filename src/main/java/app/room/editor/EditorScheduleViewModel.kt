/*
 * Backs the schedule editor page with Compose state for the cover, title, description, start time
 * and duration fields, plus the picker and dialog states, all bundled into uiState for the screen.
 * init fills the fields from the navigation arguments and, for a new schedule, from the last
 * cached request body. Submitting first runs checkField, which flags every empty field.
 * requireDismiss then uploads a local cover, builds a CreateOrUpdateScheduleBody and suspends in
 * submitSchedule until the request's callback resumes it; on success CloseEditorEvent goes out on
 * eventFlow. editor stays null until initializeState is called, and until then the body carries a
 * null name and head picture.
 */
package app.room.editor

import amen.blessed.app.R
import amen.blessed.app.base.router.EditorSchedulePageNavigation
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.api.ApiService
import app.api.BaseViewModel
import app.launch.UserPrefs
import app.model.User
import navigation.NavigationBuilder
import app.util2.uploadAvatar
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch
import app.model.CreateOrUpdateScheduleBody
import app.services.ServiceCreator as ApiCreator
import app.prayer.ui2.ScreenContentLambda
import app.prayer.ui3.SuspendTaskLambda
import app.prayer.ui3.deleteScheduleById
import app.launch.AppPreferences
import app.api.ApiService as ScheduleService
import app.util.DateTimes
import app.chat.ui2.DeleteScheduleDialogViewState
import app.chat.ui2.DurationPickerBottomDialogViewState
import app.chat.ui2.EditorScheduleMessageDialogViewState
import app.chat.ui2.TimePickerBottomDialogViewState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar

class EditorScheduleViewModel(
    val navigation: EditorSchedulePageNavigation
) : BaseViewModel() {

    /**
     * Holds the argument last passed to formatDuration and is sent as the body's duration;
     * checkField treats 0 as no duration chosen.
     */
    private var durationHours: Long = 0L

    val scheduleService = ApiCreator(ScheduleService::class.java).create()

    /**
     * Emitting on a MutableSharedFlow built with no replay or buffer suspends until every current
     * collector has taken the event. If nothing is collecting, the event is dropped.
     */
    private val eventFlow_ = MutableSharedFlow<Any>()
    val eventFlow = eventFlow_

    // Resumed by the callback with the result of the queued request
    @JvmName("submitSchedule")
    suspend fun submitSchedule(body: CreateOrUpdateScheduleBody): Result<Any?> {
        // The coroutine stays suspended until EnqueueCallback resumes this continuation with the
        // request's Result.
        // The saved schedule resumes it as it is (DetailLoadLambda 14), a failure as a Result.
        val value = suspendCancellableCoroutine<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            scope.request(call(ScheduleSubmitTask(body))) { EnqueueCallback(continuation as CancellableContinuation<Result<Any?>>, this@EditorScheduleViewModel)(it) }
        }
        // The continuation may be resumed with a Result or with a bare value. Wrapping a bare
        // value as success lets callers use isSuccess in both cases.
        @Suppress("UNCHECKED_CAST")
        return if (value is Result<*>) value as Result<Any?> else Result.success(value)
    }

    /**
     * Set from navigation.edit in init; when true, init locks the start time and duration fields
     * and skips the cached body.
     */
    private val isPublic = mutableStateOf(false)
    //日期选择
    @JvmField val isTimePickerShown = mutableStateOf(false)
    /**
     * Epoch millis of the chosen start, with its hour and minute kept beside it for the picker.
     * These are the same state objects the picker state holds, so writes here show in the picker
     * without rebuilding it.
     */
    private val startTime = mutableStateOf<Long?>(null)
    private val startHour = mutableStateOf<Int?>(null)
    private val startMinute = mutableStateOf<Int?>(null)
    val dateTimePicker: MutableState<TimePickerBottomDialogViewState> =
        mutableStateOf(
            TimePickerBottomDialogViewState(
                isTimePickerShown,
                Calendar.getInstance().timeInMillis,
                startTime,
                startHour,
                startMinute,
                ScreenContentLambda(this, 19),
                EditorResetAction(this, 0),
            )
        )
    //（时间）选择
    @JvmField val isDurationPickerShown = mutableStateOf(false)
    /**
     * Picker value in hours, as formatHours renders it; it starts at 2 until formatDuration
     * overwrites it.
     */
    private val durationValue = mutableStateOf<Float?>(2f)
    val durationField: MutableState<DurationPickerBottomDialogViewState> =
        mutableStateOf(
            DurationPickerBottomDialogViewState(
                isDurationPickerShown,
                durationValue,
                RequestConfigurator(this,0),
                EditorResetAction(this, 1)
            )
        )
    /**
     * Starts hidden. onDeleteScheduleClick opens it, and dismissDeleteScheduleDialog closes it,
     * which deleteSchedule calls before sending anything.
     */
    val deleteDialog: MutableState<DeleteScheduleDialogViewState> =
        mutableStateOf(
            DeleteScheduleDialogViewState(
                ::deleteSchedule,
                ::dismissDeleteScheduleDialog,
                false
            )
        )

    /**
     * Starts hidden with empty text; in this class only dismissEditorScheduleMessageDialog changes
     * it.
     */
    val messageDialog: MutableState<EditorScheduleMessageDialogViewState> =
        mutableStateOf(
            EditorScheduleMessageDialogViewState(
                false,
                "",
                ::dismissEditorScheduleMessageDialog
            )
        )
    /*房间头像*/
    val coverUri = mutableStateOf<Any?>(null)
    /**
     * checkField swaps this to the red variant when no cover is set.
     */
    private val coverPlaceholder = mutableStateOf<Any?>(R.drawable.pic_photo_add)

    private fun onRoomCoverClick() {

    }
    /**
     * A null result (picker cancelled) keeps the current cover.
     */
    private fun onRoomCoverResult(uri: Uri?) {
        coverUri.value = uri ?: return
    }

    /*房间名称*/
    val title = mutableStateOf("")
    val titleError = mutableStateOf(false)

    private fun onRoomTitleValueChange(str: String) {
        val cur = title.value
        if (cur == str) return
        title.value = str
    }

    private fun onRoomTitleFocusChanged(event: FocusState) {

    }
    /*房间描述*/
    val description = mutableStateOf("")
    val descriptionError = mutableStateOf(false)

    private fun onDescriptionValueChange(str: String) {
        val cur = description.value
        if (cur == str) return
        description.value = str
    }

    private fun onDescriptionFocusChanged(event: FocusState) {

    }

    /*房间时间*/
    private val startTimeText = mutableStateOf("")
    private val timeError = mutableStateOf(false)

    /**
     * setStartTime closes the picker again once a time is chosen.
     */
    private fun onStartTimeClick() {
        isTimePickerShown.value = true
    }

    /*直播时长*/
    private val durationText = mutableStateOf("")
    private val durationError = mutableStateOf(false)

    private fun onDurationClick() {
        isDurationPickerShown.value = true
    }

    /**
     * Every field is checked rather than stopping at the first failure, so all invalid fields are
     * flagged at once. For example, a blank title and no start time set both titleError and
     * timeError and return false. Flags are only set to true here; setStartTime and setDuration
     * clear the time and duration flags. Cover, title and description are read through uiState,
     * which wraps the same states as coverUri, title and description.
     */
    fun checkField(): Boolean {
        var valid = true
        if (uiState.value.roomCover.model.value == null) {
            coverPlaceholder.value = R.drawable.pic_photo_add_red
            valid = false
        }
        if (uiState.value.roomTitle.value.value.isBlank()) {
            titleError.value = true
            valid = false
        }
        if (uiState.value.description.value.value.isBlank()) {
            descriptionError.value = true
            valid = false
        }
        if (startTimeText.value.isBlank()) {
            timeError.value = true
            valid = false
        }
        // The text alone is not enough: formatDuration(0) sets the text to "0h", which is not
        // blank, so the zero check on durationHours is what rejects it.
        if (durationText.value.isBlank()||durationHours==0L) {
            durationError.value = true
            valid = false
        }
        return valid
    }
    private fun dismissDeleteScheduleDialog() {
        deleteDialog.value = DeleteScheduleDialogViewState.`copy$default`(deleteDialog.value, false)
    }

    private fun deleteSchedule() {
        // The dialog is closed before the id check, so it closes even when there is no schedule
        // id, in which case no request is sent.
        dismissDeleteScheduleDialog()
        val id = navigation.scheduleId ?: return
        scope.request(call { it.deleteScheduleById(id) }, RequestConfigurator(this, 1))
    }

    private fun dismissEditorScheduleMessageDialog() {
        messageDialog.value = messageDialog.value.copy(visible = false)
    }

    private fun onCreateRoomClick() {
        // A missing schedule id is passed as 0. The cover is passed only when it is a String, so a
        // locally picked Uri becomes null.
        val action = EditorRoomPageAction.ScheduleToCreateRoom(
            navigation.roomId, navigation.scheduleId ?: 0L, coverUri.value as? String, title.value, description.value,
        )
        NavigationBuilder.build("EditorRoomPage")
            .putExtra(EditorRoomPageNavigation::class.java.name, EditorRoomPageNavigation(action)).navigate()
    }

    private fun onDeleteScheduleClick() {
        deleteDialog.value = DeleteScheduleDialogViewState.`copy$default`(deleteDialog.value, true)
    }

    /**
     * Assigned at the end of init's field setup, so anything reading it, such as checkField, must
     * run after construction.
     */
    val uiState: MutableState<EditorScheduleViewState>

    private fun onSubmit() {
        // Fields are checked before the coroutine starts so errors show at once; requireDismiss
        // checks them again and only a true result closes the editor.
        if (!checkField()) return
        viewModelScope.launch { if (requireDismiss()) eventFlow.emit(CloseEditorEvent) }
    }

    /**
     * Example: 90 minutes stores 90 in durationHours, sets the text to "1.5h" and sets the picker
     * value to 1.5f.
     */
    fun formatDuration(minutes: Long) {
        durationHours = minutes
        durationText.value = formatHours(minutes).plus("h")
        durationValue.value = formatHours(minutes).toFloatOrNull()
    }

    /**
     * Order matters. uiState is built first, then defaults are applied, then navigation values
     * overwrite the defaults, and for a new schedule the cached body overwrites those.
     */
    init {
        val coverEnabled = mutableStateOf(true)
        val titleEnabled = mutableStateOf(true)
        val descriptionEnabled = mutableStateOf(true)
        val startTimeEnabled = mutableStateOf(true)
        val durationEnabled = mutableStateOf(true)
        val roomCover = ImageClickable(
            coverEnabled,
            appContext().getString(R.string.room_cover),
            coverUri,
            coverPlaceholder,
            ::onRoomCoverClick,
            ::onRoomCoverResult
        )
        val roomTitle = FormInput(
            titleEnabled,
            title,
            ::onRoomTitleValueChange,
            ::onRoomTitleFocusChanged,
            maxLine = 1,
            title = getStringSafe(R.string.room_title),
            placeHolder = getStringSafe(R.string.what_s_your_room_about),
            errorMessage = getStringSafe(R.string.please_enter_the_room_title),
            error = titleError
        )
        val roomDescription = FormInput(
            descriptionEnabled,
            description,
            ::onDescriptionValueChange,
            ::onDescriptionFocusChanged,
            maxLine = Int.MAX_VALUE,
            title = getStringSafe(R.string.description),
            placeHolder = getStringSafe(R.string.introduce_yourself_and_describe_your_room),
            errorMessage = getStringSafe(R.string.please_enter_room_description),
            error = descriptionError
        )
        val time = FormSelect(
            startTimeEnabled,
            0,
            startTimeText,
            ::onStartTimeClick,
            subTitle = getStringSafe(R.string.the_start_time_of_the_next_live),
            placeHolder = getStringSafe(R.string.your_local_time),
            title = "MM/DD/YYYY hh:mm",
            errorMessage = getStringSafe(R.string.choose_time),
            error = timeError
        )
        val duration = FormSelect(
            durationEnabled,
            190,
            durationText,
            ::onDurationClick,
            subTitle = getStringSafe(R.string.the_duration_of_the_next_live),
            placeHolder = "",
            title = getStringSafe(R.string.duration),
            errorMessage = getStringSafe(R.string.choose_time),
            error = durationError
        )
        uiState = mutableStateOf(
            EditorScheduleViewState(
                isPublic,
                roomCover,
                roomTitle,
                roomDescription,
                time,
                duration,
                ::checkField,
                ::onSubmit,
                ::onCreateRoomClick,
                ::onDeleteScheduleClick
            )
        )
        // The default start is the current local time plus one day. startTimeText stays blank, so
        // checkField still fails until a time is picked or navigation supplies one.
        val defaultDate =
            LocalDateTime.now().plusDays(1L).atZone(ZoneId.systemDefault()).toInstant()
                .toEpochMilli()
        val zdt = DateTimes.toZoned(defaultDate)
        startTime.value = defaultDate
        startHour.value = zdt.hour
        startMinute.value = zdt.minute
        isPublic.value = navigation.edit
        coverUri.value = navigation.roomCover
        title.value = navigation.roomTheme ?: ""
        description.value = navigation.description ?: ""
        // Only a positive value counts as a given start time; 0 or less keeps the default picker
        // time and blank text.
        if (navigation.startTimeMillis > 0) {
            val formatTime = DateTimes.format(navigation.startTimeMillis, "MM/dd/yyyy HH:mm")
            startTimeText.value = formatTime
            startTime.value = navigation.startTimeMillis
            val startZdt = DateTimes.toZoned(navigation.startTimeMillis)
            startHour.value = startZdt.hour
            startMinute.value = startZdt.minute
        }
        if (navigation.liveDurationMinute > 0) {
            formatDuration(navigation.liveDurationMinute)
        }
        // When isPublic is true, the start time and duration fields are disabled.
        startTimeEnabled.value = isPublic.value.not()
        durationEnabled.value = isPublic.value.not()
        if (isPublic.value.not()) {
            val cachedBody =
                AppPreferences.lastCreateOrUpdateScheduleBodyCache
            // Each cached field replaces the current value only when it is non-null, and a cached
            // duration only when it is above 0 minutes.
            cachedBody?.let {
                it.coverPicture?.let { cover -> coverUri.value = cover }
                it.roomTheme?.let { cachedTitle -> title.value = cachedTitle }
                it.description?.let { cachedDescription -> description.value = cachedDescription }
                it.liveDurationMinute?.let { customDurationMinute ->
                    val minutes = customDurationMinute.toLong()
                    if (minutes > 0L) {
                        formatDuration(minutes)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Minutes are divided by 60, rounded half-up to two decimals, then stripped of trailing
         * zeros. Examples: 100 gives 1.67, 120 gives 2.00 and then "2", and 600 gives 10.00, which
         * stripTrailingZeros makes 1E+1 and toPlainString prints as "10". Zero is rebuilt with
         * scale 0 so it prints as "0".
         */
        fun formatHours(minutes: Long): String {
            val divideTime = try {
                BigDecimal(minutes.toFloat().toString())
                    .divide(
                        BigDecimal((60f).toString()), 2,
                        RoundingMode.HALF_UP
                    )
            } catch (e: Exception) {
                BigDecimal((minutes / 60f).toString())
            }.run {
                if (this.signum() == 0) BigDecimal(BigInteger.ZERO, 0)
                else this.stripTrailingZeros()
            }
            return divideTime.toPlainString()
        }
    }

    /** The signed-in host whose schedule this is; their name and avatar go with the schedule. */
    private var editor: User? = null

    /** The page's entry source: its show event; then the signed-in user, who edits the schedule. */
    suspend fun awaitEditor(apiName: String): User? {
        // The page-show event is tracked with its source before the signed-in user is read from
        // UserPrefs.
        AnalyticsEvents.trackEvent("edit_schedule_page_show") { it.put("source", apiName) }
        return UserPrefs.userInfo
    }

    /**
     * The stored user supplies the name and head picture that requireDismiss puts into the body.
     */
    fun initializeState(editor: User?) {
        this.editor = editor
    }

    /** The start time picked in the time picker: the day, then the hour and minute of it. */
    fun setStartTime(dateMillis: Long, hour: Int, minute: Int) {
        // The date part of dateMillis is kept in the zone DateTimes.toZoned uses, and the time of
        // day is replaced, with seconds and nanos zeroed. For example, hour 9 and minute 30 give
        // 09:30:00.000 on that day.
        val zoned = DateTimes.toZoned(dateMillis).withHour(hour).withMinute(minute).withSecond(0).withNano(0)
        val millis = zoned.toInstant().toEpochMilli()
        startTime.value = millis
        startHour.value = hour
        startMinute.value = minute
        startTimeText.value = DateTimes.format(millis, "MM/dd/yyyy HH:mm")
        timeError.value = false
        isTimePickerShown.value = false
    }

    /** The duration picked in the duration picker, in minutes. */
    fun setDuration(minutes: Long) {
        // Choosing a duration clears its error flag and closes the picker.
        formatDuration(minutes)
        durationError.value = false
        isDurationPickerShown.value = false
    }

    /**
     * The page's done action: a valid form is saved (a picked cover uploaded first; a new schedule
     * is remembered for the next one), and the page may close once the server took it.
     */
    suspend fun requireDismiss(): Boolean {
        // Returns false without sending anything when a field is invalid.
        if (!checkField()) return false
        BaseViewModel.resetLoadingFlags(this)
        try {
            var cover = coverUri.value
            // A Uri, or a String not starting with "http", is treated as a local image and
            // uploaded. An http or https string is sent as it is.
            if (cover is Uri || (cover is String && !cover.startsWith("http"))) {
                val uri = if (cover is Uri) cover else Uri.parse(cover as String)
                // A failed upload, or a result that is not a String, returns false; the finally
                // block still runs.
                cover = runCatching { scope.execute(call(CoverUploadTask(uri))) }
                    .getOrNull() as? String ?: return false
                // Storing the uploaded url means a later retry sends it unchanged instead of
                // uploading again.
                coverUri.value = cover
            }
            val start = startTime.value ?: return false
            val body = CreateOrUpdateScheduleBody(
                navigation.scheduleId,
                editor?.trimmedDisplayName,
                editor?.displayHeadPic,
                cover as String?,
                title.value,
                description.value,
                navigation.greetings ?: "",
                DateTimes.format(start, "yyyy-MM-dd HH:mm"),
                durationHours,
            )
            // Only a new schedule is cached. The cache is written before the request, so it is
            // kept even when the submit fails, and init reads it next time.
            if (!navigation.edit) AppPreferences.lastCreateOrUpdateScheduleBodyCache = body
            return submitSchedule(body).isSuccess
        } finally {
            // Runs on every exit from the try, including the early false returns and thrown
            // exceptions.
            cancelJobs()
        }
    }

    /** An api call in the form the request runner takes. */
    @Suppress("UNCHECKED_CAST")
    private fun call(task: suspend (ApiService) -> Any?) = task as Function2<Any?, Continuation<Any?>, Any?>

    /** Creates or updates the schedule. */
    private class ScheduleSubmitTask(private val body: CreateOrUpdateScheduleBody) : suspend (ApiService) -> Any? {
        override suspend fun invoke(api: ApiService): Any? = api.createOrUpdateRoomSchedule(body)
    }

    /** Uploads the picked cover image; its url comes back. */
    private class CoverUploadTask(private val uri: Uri) : suspend (ApiService) -> Any? {
        override suspend fun invoke(api: ApiService): Any? = api.uploadAvatar(uri)
    }
}
