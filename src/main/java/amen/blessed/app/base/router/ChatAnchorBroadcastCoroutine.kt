/*
 * Wraps push fields in a ChatAnchorBroadcastReminder stamped with the current time and emits it on
 * PageRouter's shared navigation channel.
 */
package amen.blessed.app.base.router

suspend fun chatAnchorBroadcastCoroutine(branchId: String, message: String?, branchName: String?, jumpUrl: String?, showReminder: Boolean?) {
   // Null texts become empty strings, and a null showReminder counts as false.
   val reminder = MainPageNavigation.ChatAnchorBroadcastReminder(
      branchId,
      message ?: "",
      branchName ?: "",
      jumpUrl ?: "",
      showReminder == true,
      System.currentTimeMillis()
   )
   PageRouter.navigationChannel.emit(reminder)
}
