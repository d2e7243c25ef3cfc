package amen.blessed.app.base.router

import analytics.LantaRenLauncher
import app.api.ApiService2
import inject.DependencyResolver
import kotlinx.coroutines.CoroutineScope
import analytics.LantaRenLauncher as LantaRenLauncherImpl

suspend fun lantaRenPushCoroutine(scope: CoroutineScope, data: NewTaskPageNavigation) {
   val apiService2 = ApiService2(scope)
   val lantaRenLauncher = DependencyResolver(LantaRenLauncher::class.java).resolve() as LantaRenLauncher
   // Throws ClassCastException unless data is a LantaRen, the only subtype whose room id is used
   // here.
   val roomId = (data as NewTaskPageNavigation.LantaRen).roomId
   (lantaRenLauncher as LantaRenLauncherImpl).enterRoom(apiService2, roomId, "push", true, false)
}
