/*
 * Drives a room screen's top bar (title, like and view counts) and the pinned-barrage holder, and
 * spreads new page parameters over the detail dialog, the seats and the top bar. start marks the
 * model initialized, starts the sync job and launches the room data source in viewModelScope.
 * restartRoomSync keeps one sync job at a time by cancelling the old one first, and each entering
 * user bumps the view count and restarts it. Like counts only ever rise through updateLatestTime,
 * and the view count never drops below its current value.
 */
package app.donation

import amen.blessed.app.base.router.EditorRoomPageAction
import amen.blessed.app.base.router.EditorRoomPageNavigation
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.model.RoomRole
import app.lantaren.LantaRenLikeCount
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenTopBarViewState
import app.lantaren.LantaRenTopBarPickedBarrageViewState
import amen.blessed.app.R
import app.api.BaseViewModel.Companion.getStringSafe
import app.cybeza.LikeTheRoom
import app.cybeza.ToastMessage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import navigation.NavigationBuilder as PageNavigator
import app.api.BaseViewModel.Companion.showToast

abstract class RoomDetailViewModel(style: RoomRole, parameter: LantaRenPageParameter) :
    RoomEventViewModel(style, parameter) {

    /**
     * Built from config at construction; later config changes reach it only through bindArguments
     * or updateTopBarState.
     */
    var roomState: LantaRenTopBarViewState by mutableStateOf(
        LantaRenTopBarViewState(
            roomName = getUserName(),
            likeCount = LantaRenLikeCount(config.roomDetail.roomLikeCount),
            viewCount = config.roomDetail.roomViewCount,
            enterRoomUserPlaceholder = config.roomDetail.anchorAvatar.orEmpty(),
            latestEnterRoomUserList = emptyList(),
            showRoomDetailDialog = ::showRoomDetailDialog
        )
    )
        /**
         * Outside this class the state changes only through updateTopBarState.
         */
        private set

    /**
     * The barrage pinned above the room's chat, under the top bar; a click opens the picked-barrages
     * dialog (DonationActionRef case 10: fresh lists, newest first).
     */
    @JvmField
    val pickedBarrageHolder = mutableStateOf(
        LantaRenTopBarPickedBarrageViewState(
            false,
            null,
            DonationActionRef(0, this, LantaRenBarrageViewModel::class.java, "showPickedBarragesDialog", "showPickedBarragesDialog()V", 0, 10) as () -> Any?,
        )
    )

    /** The room's status beside its title in the top bar: live while the room is active. */
    fun getRoomStatus(): String = if (active) getStringSafe(R.string.live) else ""

    /**
     * Replaces the whole state as given, without the only-rise checks that bindArguments and
     * updateLatestTime apply to the counts.
     */
    fun updateTopBarState(state: LantaRenTopBarViewState) {
        roomState = state
    }

    /**
     * Kept so restartRoomSync can cancel the running sync before launching a new one.
     */
    var syncJob: Job? = null
    var refreshJob: Job? = null
    var initialized by mutableStateOf(false)

    /**
     * Bind newly received [parameter] to view-model, and update the UI states.
     *
     * @param parameter [LantaRenPageParameter]
     */
    final override fun bindArguments(parameter: LantaRenPageParameter) {
        // Assigned first, so reads of config after this point, such as getUserName, see the new
        // values.
        config = parameter

        val roomName = parameter.roomDetail.roomName
        val roomDescription = parameter.roomDetail.roomDescription

        val anchorName = parameter.roomDetail.anchorName
        val anchorAvatar = parameter.roomDetail.anchorAvatar.orEmpty()
        val anchorIsOfficialUser = parameter.roomDetail.anchorIsOfficialUser

        // Only a visible room detail dialog is refreshed.
        val dialog = dialogState
        // A hidden dialog is left alone; when it is shown, ChatViewModel2.invoke fills it afresh
        // from config.
        if (dialog.visible) {
            dialogState = dialog.copy(
                anchorName = anchorName,
                anchorAvatar = anchorAvatar,
                anchorIsOfficialUser = anchorIsOfficialUser,
                roomName = roomName,
                roomDescription = roomDescription
            )
        }

        // The safe call leaves an empty anchor seat empty, and only the official-user flag changes
        // in that case.
        val seats = seatsState
        seatsState = seats.copy(
            anchorSeat = seats.anchorSeat?.copy(
                userName = anchorName,
                userAvatar = anchorAvatar
            ),
            anchorIsOfficialUser = anchorIsOfficialUser
        )

        // maxOf keeps the larger count: with 12 shown and 10 received, 12 stays.
        val roomState = this.roomState
        this.roomState = roomState.copy(
            roomName = roomName,
            viewCount = maxOf(roomState.viewCount, parameter.roomDetail.roomViewCount),
            enterRoomUserPlaceholder = anchorAvatar
        )

        // Goes through updateLatestTime, so a smaller like count from the parameter is ignored.
        updateLatestTime(parameter.roomDetail.roomLikeCount)
    }

    open fun start() {
        initialized = true
        restartRoomSync()
        // RoomDataSource runs as the coroutine block; it is not held in syncJob, so
        // restartRoomSync never cancels it.
        viewModelScope.launch(block = RoomDataSource(this))
    }

    /**
     * Restart room detail sync job.
     *
     * The running job is canceled first.
     */
    fun restartRoomSync() {
        // Cancelling before the launch keeps a second sync from running beside the new one.
        syncJob?.cancel()
        syncJob = viewModelScope.launch(block = SuggestionsLoadCoroutine(this, 0))
    }

    /**
     * Applies the like count of [detail].
     *
     * @param detail the received [LikeTheRoom]
     */
    override suspend fun applyRoomSync(detail: LikeTheRoom) {
        updateLatestTime(detail.likeCount)
    }

    fun updateLatestTime(latestTime: Long) {
        val roomState = this.roomState
        // Only a strictly larger count is applied: with 50 shown, 50 or 40 changes nothing, while
        // 51 replaces it.
        if (latestTime > roomState.likeCount.likeCount) {
            this.roomState = roomState.copy(likeCount = LantaRenLikeCount(latestTime))
        }
    }

    override fun onUserEnterRoom(userId: String, userName: String, enterMsg: String) {
        val roomState = this.roomState
        // Each entry adds one to the view count, and the sync is then restarted so it runs from
        // this point.
        this.roomState = roomState.copy(viewCount = roomState.viewCount + 1L)

        restartRoomSync()
    }

    override suspend fun onAppToast(message: ToastMessage) {
        showToast(message.content)
    }

    fun openRoomEditor() {
        val navigation = EditorRoomPageNavigation(
            action = EditorRoomPageAction.EditRoom(
                roomId = roomId
            )
        )
        // The argument is keyed by the class name of EditorRoomPageNavigation, so the editor page
        // must read it under that same key.
        PageNavigator.build("EditorRoomPage")
            .withArgument(EditorRoomPageNavigation::class.java.name, navigation)
            .navigate()
    }
}
