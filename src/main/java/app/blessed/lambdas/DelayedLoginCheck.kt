/*
 * Refreshes all conversations only when the repository is not yet initialized.
 */
package app.blessed.lambdas

/**
 * 会话仓库尚未初始化时，刷新全部会话。
 */
internal suspend fun delayedLoginCheck() {
    if (!ConversationRepository.initialized) {
        ConversationRepository.refreshAllConversations()
    }
}
