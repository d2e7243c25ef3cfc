package app.donation

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.lifecycle.viewModelScope
import app.analytics2.PageRoute
import app.api.ApiService2
import app.cybeza.GiveGiftDonationGoal
import app.cybeza.RoomManager
import app.cybeza.exitRoomSuspend
import app.lantaren.LantaRenDonationGoal
import app.lantaren.LantaRenPageParameter
import app.lantaren.LantaRenUserDetail
import app.model.RoomRole
import java.lang.ref.SoftReference
import lantaren.CurrentRoomApiImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The live room's session level: registers this view model with its room's event dispatcher (the
 * room engine and the room's IM messages reach it through [BaseRoomViewModel]'s hooks), holds the
 * room's engine, request runner and signed-in user, the donation goal of the room, and leaves the
 * room when the page is done.
 */
abstract class BibleViewModel2(style: RoomRole, parameter: LantaRenPageParameter) :
    RoomDetailBase(style, parameter) {

    /** The page parameter the room was opened with, replaced by bindArguments. */
    val parameter: LantaRenPageParameter get() = config

    /** The room engine of this room (seats, microphone, users). */
    val roomManager: RoomManager get() = repository

    /** The room's voice chat: [RoomManager.engine] is the engine that opens and closes the microphone. */
    val prayerState: RoomManager get() = repository

    /** Runs backend requests on this view model's scope. */
    val cacheCoroutine: ApiService2 get() = scope

    val pageRoute: PageRoute get() = page

    /** The room-closed confirmation, shown when the page is cleared while the room is open. */
    val confirmDialogState get() = confirmCloseDialog

    var isCleared = false

    /** Whether the room page is in front (between onStart and onStop). */
    val isActive: Boolean get() = active

    /** Set once the room is being left: the microphone no longer opens. */
    val isExiting = AtomicBoolean(false)

    /** The progress animation of the donation goal, while it runs. */
    var pendingJob: Job? = null

    /** The donation goal's progress in coins while [updateDonationProgress] animates it. */
    val donationProgress = mutableDoubleStateOf(0.0)

    init {
        // The room's dispatcher hands the room's events to the view model registered for it.
        repository.listeners.observers[roomId] = SoftReference(this)
        CurrentRoomApiImpl.publish(roomId)
    }

    /** The signed-in user (id, name and avatar, read when the room was opened). */
    fun currentUser(): LantaRenUserDetail = anchorDetail

    fun getCurrentUser(): LantaRenUserDetail = currentUser()

    val currentUserId: String get() = currentUser().userId

    /** Whether the signed-in user is the room's anchor. */
    val isRoomOwner: Boolean get() = currentUserId == config.roomDetail.anchorId

    fun getAnchorName(): String = config.roomDetail.anchorName

    /** The anchor's id, as the room's analytics report it (host_id). */
    val hostId: String get() = config.roomDetail.anchorId

    /** The room's donation goal, null when the room has none. */
    fun getGoalViewState(): DonationGoalState? = config.roomDetail.donationGoal?.let(::DonationGoalState)

    /** A room without a goal, or whose goal is reached, takes no more donations. */
    fun hasDonationEnded(): Boolean {
        val goal = config.roomDetail.donationGoal ?: return true
        return goal.completedCoins >= goal.targetCoins
    }

    /**
     * Moves the goal's progress from [from] to [to] in ten steps, 50 ms apart, and keeps the
     * reached value as the goal's completed coins.
     */
    fun updateDonationProgress(from: Double, to: Double): Job {
        val job = viewModelScope.launch {
            for (step in 1..10) {
                donationProgress.doubleValue = from + (to - from) * step / 10
                delay(50)
            }
            val goal = config.roomDetail.donationGoal ?: return@launch
            config = config.copy(
                roomDetail = config.roomDetail.copy(donationGoal = goal.copy(completedCoins = to))
            )
        }
        pendingJob = job
        return job
    }

    /** The donation goal gifts not shown yet, in arrival order (EvictionLambda takes them out). */
    val donationGoals = ArrayList<GiveGiftDonationGoal>()

    override suspend fun onGiveGiftDonationGoal(event: GiveGiftDonationGoal) {
        donationGoals.add(event)
        awaitAndApplyResult(event)
    }

    /** A gift towards the room's donation goal: the goal's completed coins become the message's. */
    open suspend fun awaitAndApplyResult(param: GiveGiftDonationGoal) {
        val goal = config.roomDetail.donationGoal ?: return
        config = config.copy(
            roomDetail = config.roomDetail.copy(
                donationGoal = goal.copy(completedCoins = param.completedCoins, targetCoins = param.targetCoins)
            )
        )
    }

    /** The page comes to the front. */
    open fun onEnter() {}

    /** The page leaves the front. */
    open fun onExit() {}

    /** Shows the donation goal dialog with fresh data. */
    open fun refresh() {}

    /** The donation goal dialog's donate button; the audience's gift level opens its gift list. */
    open fun onClickDonationGoalDonateProxy() {}

    override fun onStart() {
        active = true
        onEnter()
    }

    override fun onStop() {
        super.onStop()
        onExit()
    }

    /** Leaves the room on the engine and stops taking its events. */
    override fun release() {
        CurrentRoomApiImpl.publish(null)
        repository.listeners.observers.remove(roomId)
        repository.removeListeners()
    }

    /** Leaves the room: the engine exits it, then the dispatcher drops this view model. */
    open suspend fun exitRoom() {
        isExiting.set(true)
        exitRoomSuspend(repository)
        release()
    }
}

/** The room's donation goal as the goal dialog reads it. */
class DonationGoalState(val detail: LantaRenDonationGoal)
