/*
 * Loads chat messages on the IO dispatcher and turns them into Chat items. TextUnits drops
 * incomplete or repeated entries and returns null on any error, and loadChatsWithTimeout also
 * gives null when loading takes longer than 2.5 seconds.
 */
package app.syvetia.coroutines

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.util.fastDistinctBy
import app.lantaren.Chat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import app.donation.LantaRenBarrageViewModel

suspend fun loadChatsWithTimeout(mViewModel: LantaRenBarrageViewModel): List<Chat>? =
      withTimeoutOrNull(2500) {
        withContext(Dispatchers.IO) {
          mViewModel.TextUnits() }
      }

suspend fun runIoTask(mViewModel: LantaRenBarrageViewModel) =
      withContext(Dispatchers.IO, ViewModelIoTask(mViewModel, null))

suspend fun LantaRenBarrageViewModel.TextUnits(): List<Chat>? {

  return try {

    val fetch =
        scope.execute(MessageQueueTask(this, null, 0))

    fetch?.mapNotNull { OperationExceptionCaughtException ->

      val userId =
          OperationExceptionCaughtException?.userId

      val displayName =
          OperationExceptionCaughtException?.displayName

      val avatar =
          OperationExceptionCaughtException?.profilePicture

      val id = OperationExceptionCaughtException?.msgId

      val message = OperationExceptionCaughtException?.msgContent

      // An entry missing its user id, name, message id or content is skipped. A missing avatar is
      // allowed and becomes an empty string.
      if (userId.isNullOrBlank() ||

              displayName.isNullOrBlank() ||

              id.isNullOrBlank() ||

              message.isNullOrBlank()) {

        return@mapNotNull null
      }

      Chat(

          mutableStateOf(id),
          id,
          userId,
          displayName,
          avatar ?: "",
          message,
      )
    }

        // Drop messages with a repeated id
        ?.fastDistinctBy { it.messageId.value }

        ?.toList()
  } catch (e: Throwable) {

    // Any Throwable from fetching or mapping leads to null instead of a partial list.
    null
  }
}
