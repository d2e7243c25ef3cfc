/*
 * Fills a room editor view model's form state according to the page action that opened the page.
 * The create and schedule-to-create entries take the name and avatar from stored user info and
 * draft values from the last cached create-room body. The edit entry fetches the room detail and
 * copies its values. Each text field is then cut to its length limit before it is written to UI
 * state, and the view model's jobs are cancelled at the end.
 */
package app.room.editor

import amen.blessed.app.base.router.EditorRoomPageAction
import app.api.BaseViewModel
import app.launch.AppPreferences
import app.launch.UserPrefs
import app.model.RoomRole

internal class SaveRoomCoroutine(
    private val viewModel: RoomEditorViewModel,
    private val action: EditorRoomPageAction,
) {
    suspend fun run() {
        // Resets the view model's loading flags through the base helper before any field is
        // loaded.
        BaseViewModel.resetLoadingFlags(viewModel)

        // ── 根据不同入口预填/加载字段 ────────────────
        var coverPicture: String? = null
        // These defaults stay when no source supplies a value, because the cache and detail
        // branches only overwrite a field whose source value is non-null.
        var roomTheme = ""
        var description = ""
        var greetings = ""
        var publicChat = true
        var donationEnabled = true
        var donationDesc = ""
        // This default amount is used when nothing is cached; the edit branch sets it to 0 before
        // reading the room detail.
        var donationAmount = 15000L
        var recommendAuto = 0
        var recommendSort = 1

        when (action) {
            EditorRoomPageAction.CreateRoom -> {
                val info = UserPrefs.userInfo
                if (info != null) {
                    viewModel.userName = info.trimmedDisplayName
                    viewModel.avatar = info.displayHeadPic ?: ""
                }

                // Cached draft fields are restored only when the configured role is Anchor; other
                // roles keep the defaults but still get the user name and avatar.
                val isAnchorModel = viewModel.configSupplier.value == RoomRole.Anchor

                if (isAnchorModel) {
                    val saved = AppPreferences.lastCreateChatRoomBodyCache
                    saved?.coverPicture?.let { coverPicture = it }
                    saved?.roomTheme?.let { roomTheme = it }
                    saved?.description?.let { description = it }
                    saved?.greetings?.let { greetings = it }
                    // Any publishChatSwitch value other than 1 turns public chat off.
                    saved?.let { publicChat = it.publishChatSwitch == 1 }
                    // The donation-goal checkbox comes from its own preference and is read even
                    // when no cached body exists.
                    donationEnabled = AppPreferences.lastCreateChatRoomDonationGoalChecked
                    saved?.donationDescription?.let { donationDesc = it }
                    saved?.donationAmount?.let { donationAmount = it.toLong() }
                    saved?.recommendWallAuto?.let { recommendAuto = it }
                    saved?.recommendWallSort?.let { recommendSort = it }
                }
            }

            is EditorRoomPageAction.ScheduleToCreateRoom -> {
                val info = UserPrefs.userInfo
                if (info != null) {
                    viewModel.userName = info.trimmedDisplayName
                    viewModel.avatar = info.displayHeadPic ?: ""
                }

                // The schedule entry supplies the room id, cover, theme and description, and
                // scheduleId is stored as donationGoalStartTime. The remaining fields still come
                // from the cache, without the Anchor role check.
                viewModel.roomId = action.roomId
                viewModel.donationGoalStartTime = action.scheduleId
                coverPicture = action.coverPicture
                roomTheme = action.roomTheme
                description = action.description

                val saved = AppPreferences.lastCreateChatRoomBodyCache
                saved?.greetings?.let { greetings = it }
                saved?.let { publicChat = it.publishChatSwitch == 1 }
                donationEnabled = AppPreferences.lastCreateChatRoomDonationGoalChecked
                saved?.donationDescription?.let { donationDesc = it }
                saved?.donationAmount?.let { donationAmount = it.toLong() }
                saved?.recommendWallAuto?.let { recommendAuto = it }
                saved?.recommendWallSort?.let { recommendSort = it }
            }

            is EditorRoomPageAction.EditRoom -> {
                viewModel.publicCoverState.value = false
                val res = viewModel.runChatroomTask(action.roomId)
                // A failed fetch triggers an availability check, and the block below is skipped
                // because getOrNull then returns null.
                if (res.exceptionOrNull() != null) {
                    viewModel.checkRoomAvailable()
                }

                val detail = res.getOrNull()
                if (detail != null) {
                    // Setting 0 here means a room with no donation leaves donationEnabled false; a
                    // detail whose donation amount is 500 gives true.
                    donationAmount = 0L
                    viewModel.roomId = action.roomId
                    viewModel.userName = detail.displayName?.trim() ?: ""
                    viewModel.avatar = detail.profilePicture ?: ""
                    detail.coverPicture?.let { coverPicture = it }
                    detail.roomTheme?.let { roomTheme = it }
                    detail.description?.let { description = it }
                    detail.greetings?.let { greetings = it }
                    publicChat = detail.publishChatSwitch == 1
                    detail.donation?.let { donationAmount = it.donationAmount.toLong() }
                    detail.donation?.donationDescription?.let { donationDesc = it }
                    donationEnabled = donationAmount > 0L
                    detail.recommendWallAuto?.let { recommendAuto = it }
                    detail.recommendWallSort?.let { recommendSort = it }
                }
            }
        }

        // ── 统一赋值到 UI 状态 ───────────────────────
        viewModel.coverState.value = coverPicture
        // Each text field is capped at a fixed length: title 80, description 1000, greetings 200
        // and donation description 120. A 95-character theme shows only its first 80 characters.
        viewModel.titleState.value = if (roomTheme.length > 80) {
            roomTheme.take(80)
        } else {
            roomTheme
        }
        viewModel.descriptionState.value = if (description.length > 1000) {
            description.take(1000)
        } else {
            description
        }
        viewModel.greetingsState.value = if (greetings.length > 200) {
            greetings.take(200)
        } else {
            greetings
        }
        viewModel.publicChatCheckedState.value = publicChat
        viewModel.donationGoalCheckedState.value = donationEnabled
        viewModel.donationGoalDescriptionState.value = if (donationDesc.length > 120) {
            donationDesc.take(120)
        } else donationDesc
        // The amount goes through the change handler as its decimal string, so 15000L is passed as
        // "15000".
        viewModel.onDonationAmountValueChange(donationAmount.toString())
        viewModel.recommendWallAutoCheckedState.value = recommendAuto == 1
        // The numeric sort code is matched against ColorStop codes, and any code that matches no
        // entry falls back to Posting.
        viewModel.recommendWallSortState.value = ColorStop.entries.find { it.code == recommendSort }
            ?: ColorStop.Posting

        // Cancels the view model's jobs once all state has been written.
        viewModel.cancelJobs()
    }
}
