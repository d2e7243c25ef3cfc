/*
 * Picks a refresh routine by caseId: case 0 refreshes owner whenever UserPrefs.userInfo becomes
 * non-null, and any other case refreshes once after a delay.
 */
package app.chat.session

import androidx.compose.runtime.snapshotFlow

import app.launch.UserPrefs

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class SessionLoaderCoroutine(
    private val caseId: Int,
    private val owner: CancellableViewModel,
) {
  suspend fun run() {
    if (caseId == 0) {
      snapshotFlow { UserPrefs.userInfo }
        .filterNotNull()
        .collectLatest { owner.refresh() }
      return
    }

    // Users blacklisted from the chat room get no delayed refresh
    if (UserPrefs.userInfo?.liveUserConfig?.isChatroomBlacklist() == true) {
      return
    }

    // 300_000 ms is five minutes.
    delay(300_000)
    owner.refresh()
  }
}
