package app.ads

import app.conversations.ConversationInfo

internal suspend fun loadConversationMessages(
    owner: app.ads.MessagesViewModel,
    request: ConversationInfo
) {
    app.dialog2.LoadingDialogViewState.show(owner.loadingState)
    if (request.isGroup()) {
        owner.settingsRepository.loadMessages(owner.apiService)
    } else {
        owner.settingsRepository.repository.loadGroupMessages(
            owner.apiService,
            request.groupId,
            request.groupName
        )
    }
    owner.loadingState.hide()
}

internal suspend fun updateGroupMute(
    owner: app.ads.MessagesViewModel,
    request: ConversationInfo
) {
    app.dialog2.LoadingDialogViewState.show(owner.loadingState)
    // The value sent is the inverse of request.isMuted, so request must carry the current mute
    // state. A stale value sends the same state again.
    val next = !request.isMuted
    owner.settingsRepository.repository.updateGroupSetting(request.groupName, next)
    owner.loadingState.hide()
}
