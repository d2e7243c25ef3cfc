/*
 * Each function wraps one repository call in the owner's loading dialog, showing it before the
 * call and hiding it after the call returns.
 */
package app.ads

import app.conversation.ConversationInfo

internal suspend fun loadConversationMessages(
    owner: app.ads.MessagesViewModel,
    request: ConversationInfo
) {
    app.dialog2.LoadingDialogViewState.show(owner.loadingDialogState)
    // A group conversation loads through loadMessages with the scope alone; any other passes
    // groupId and groupName to loadGroupMessages.
    if (request.isGroup()) {
        owner.settingsRepository.loadMessages(owner.scope)
    } else {
        owner.settingsRepository.repository.loadGroupMessages(
            owner.scope,
            request.groupId,
            request.groupName
        )
    }
    owner.loadingDialogState.hide()
}

internal suspend fun updateGroupMute(
    owner: app.ads.MessagesViewModel,
    request: ConversationInfo
) {
    app.dialog2.LoadingDialogViewState.show(owner.loadingDialogState)
    // The inverse of isMuted is sent: a muted conversation sends false.
    val next = !request.isMuted
    owner.settingsRepository.repository.updateGroupSetting(request.groupName, next)
    owner.loadingDialogState.hide()
}
