/*
 * Handles a chat-anchor reminder push by resolving a LantaRenEntryCard and asking it to join the
 * reminder's room, tagged with the live_reminder_push source.
 */
package amen.blessed.app.base.router

import analytics.LantaRenEntryCard
import app.api.ApiService2
import inject.DependencyResolver
import kotlinx.coroutines.CoroutineScope
import analytics.LantaRenEntryCard as LantaRenEntryCardImpl

suspend fun chatAnchorReminderPushCoroutine(scope: CoroutineScope, data: NewTaskPageNavigation) {
   // The API service is bound to the caller's scope.
   val apiService2 = ApiService2(scope)
   val lantaRenEntryCard = DependencyResolver(LantaRenEntryCard::class.java).resolve() as LantaRenEntryCard
   // Throws ClassCastException unless data is a ChatAnchorBroadcastReminder.
   val roomId = (data as NewTaskPageNavigation.ChatAnchorBroadcastReminder).roomId
   (lantaRenEntryCard as LantaRenEntryCardImpl).joinRoom(apiService2, roomId, "live_reminder_push", false, false)
}
