/*
 * Emits a LantaRenReminder, stamped with the current time, on PageRouter's navigation channel.
 */
package amen.blessed.app.base.router

suspend fun lantaRenReminderCoroutine(target: LantaRenReminderTarget) {
   val reminder = MainPageNavigation.LantaRenReminder(System.currentTimeMillis(), target)
   PageRouter.navigationChannel.emit(reminder)
}
