/*
 * Holds the room-detail state shared by room screens and the steps that change it. dialogState and
 * anchorDetail are Compose snapshot states, so replacing them recomposes whatever reads them.
 * Edits from updateRoomSettings are trimmed, copied into config and handed to the subclass's
 * bindArguments, which spreads them into the UI states. awaitUiUpdate suspends until a request
 * issued in scope resumes it with the anchor's next-live state. The companion extension fetches
 * room detail on the IO dispatcher and applies it only when the fetch returns a value.
 */
package app.donation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import anchor.mute.AnchorNextLiveState
import anchor.mute.LantaRenDetailDialogViewState
import app.launch.UserPrefs
import app.model.RoomRole
import app.prayer.ui3.ResumeHandler
import app.lantaren.LantaRenPageDetail
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenUserDetail
import app.cybeza.RoomDetailChanged
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine.RoomInfo
import feature.FeatureService
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import module.ModuleService
import request.RoomDetailRequest
import room.RoomInfoStore
import service.ServiceProvider
import kotlinx.coroutines.Dispatchers

abstract class RoomDetailBase(style: RoomRole, parameter: LantaRenPageParameter) :
    RoomClosedViewModel(style, parameter) {

    /**
     * Each service is looked up once and cast as nullable, so a missing service stays null, while
     * a value of another type fails the cast.
     */
    private val moduleService = ServiceProvider(ModuleService::class.java).get() as ModuleService?
    private val featureService = ServiceProvider(FeatureService::class.java).get() as FeatureService?
    val roomInfo: RoomInfo = RoomInfoStore.current

    /**
     * When no user info is stored, every field of anchorDetail falls back to an empty string.
     */
    private val roomDetail = UserPrefs.userInfo
    /**
     * Declared val, so the state keeps the detail built here for the whole life of the view model.
     */
    val anchorDetail: LantaRenUserDetail by mutableStateOf(
        LantaRenUserDetail(
            userId = roomDetail?.id?.toString() ?: "",
            userName = roomDetail?.trimmedDisplayName ?: "",
            userAvatar = roomDetail?.displayHeadPic ?: ""
        )
    )

    /**
     * Starts hidden and empty; the two callbacks are bound to this instance, so every copy of the
     * state keeps calling back into it.
     */
    var dialogState: LantaRenDetailDialogViewState by mutableStateOf(
        LantaRenDetailDialogViewState(
            visible = false,
            userRole = style,
            anchorNextLive = null,
            anchorAvatar = "",
            anchorName = "",
            anchorIsOfficialUser = false,
            roomName = "",
            roomDescription = "",
            onClickAnchorAvatar = ::onClickRoomDetailDialogAnchorAvatar,
            dismissDialog = ::dismissRoomDetailDialog
        )
    )

    /**
     * The flag is set before the dialog is shown; copy keeps the dialog's other fields and changes
     * only visibility and message.
     */
    override fun kickOffLine(msg: String) {
        userKickedShown = true
        kickOffDialog.value = kickOffDialog.value.copy(visible = true, message = msg)
    }

    /**
     * Suspends until the anchor's next-live state is delivered.
     */
    open suspend fun awaitUiUpdate(): AnchorNextLiveState? = suspendCancellableCoroutine<Any?> { continuation ->
        scope.request(AnchorNextLiveLoader(this), ResumeHandler(continuation, 27))
    } as AnchorNextLiveState?

    suspend fun updateRoomSettings(update: RoomDetailChanged) {
        // Name, description, greetings and anchor name are trimmed but the avatar is passed as it
        // arrives; the new config reaches the screen only through bindArguments.
        bindArguments(
            config.copy(
                roomDetail = config.roomDetail.copy(
                    roomName = update.roomName.trim(),
                    roomDescription = update.roomDescription.trim(),
                    roomGreetings = update.roomGreetings.trim(),
                    anchorName = update.anchorName.trim(),
                    anchorAvatar = update.anchorAvatar
                )
            )
        )
    }

    /**
     * Bind newly received [parameter] to view-model.
     *
     * @param parameter [LantaRenPageParameter]
     */
    abstract fun bindArguments(parameter: LantaRenPageParameter)

    /**
     * Reached through the onClickAnchorAvatar reference held in dialogState.
     */
    abstract fun onClickRoomDetailDialogAnchorAvatar()

    /** The room detail dialog is up: the loading shown while it loaded goes away. */
    fun onRoomDetailDialogShown() {
        cancelJobs()
    }

    /** The room is ready: the loading shown while it came up goes away. */
    fun onRoomReady() {
        cancelJobs()
    }

    /** The room detail dialog closes: the first commit's DonationActionRef case 0. */
    fun dismissRoomDetailDialog() {
        DonationActionRef(0, this, RoomDetailBase::class.java, "dismissRoomDetailDialog", "dismissRoomDetailDialog()V", 0, 0).invoke()
    }

    /** The title of the room, as its top bar and detail dialog show it. */
    @JvmName("getRoomTitle")
    fun getUserName(): String = config.roomDetail.roomName

    /** The anchor's name, as the room's detail dialog shows it. */
    @JvmName("getAnchorTitle")
    fun getUserId(): String = config.roomDetail.anchorName

    abstract fun onRoomDetailUpdated(detail: LantaRenPageDetail)

    companion object {
        // An extension inside the companion, so callers need it in scope; the request runs as the
        // block on Dispatchers.IO, and a null result leaves the UI state untouched.
        suspend fun RoomDetailViewModel.awaitRoomDetail() {
            val d = withContext(Dispatchers.IO, RoomDetailRequest(this, false))
            d?.let { updateUiState(it) }
        }
    }
}
