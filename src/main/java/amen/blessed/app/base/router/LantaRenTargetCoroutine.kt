/*
 * Routes a LantaRenReminder to the page its target names: the main page, a room, or the main page
 * carrying a FellowshipLive navigation.
 */
package amen.blessed.app.base.router

import analytics.RoomPanel
import app.api.ApiService2
import app.launch.AppCoroutineScope
import navigation.NavigationBuilder
import util.StringAppendHelper
import analytics.LantaRenLauncher as LantaRenLauncherImpl

suspend fun lantaRenTargetCoroutine(data: NewTaskPageNavigation) {
   StringAppendHelper.of(RoomPanel::class.java, Unit).resolve() as RoomPanel
   // Throws ClassCastException unless data is a LantaRenReminder.
   val target = (data as NewTaskPageNavigation.LantaRenReminder).target
   when (target) {
      is LantaRenReminderTarget.AppStart -> {
         NavigationBuilder.route("MainPage").go()
      }
      is LantaRenReminderTarget.LantaRenDetail -> {
         // Room entry runs its API calls in AppCoroutineScope.INSTANCE, as this function takes no
         // scope.
         val apiService2 = ApiService2(AppCoroutineScope.INSTANCE)
         val lantaRenLauncher = LantaRenLauncherImpl()
         val source = target.roomId
         // A null roomId is passed as an empty string, and the target's source is forwarded as the
         // entry source.
         lantaRenLauncher.enterRoom(apiService2, source ?: "", target.source, false, false)
      }
      is LantaRenReminderTarget.LantaRenList -> {
         // The FellowshipLive navigation is attached under MainPageNavigation's class name as its
         // key.
         val live = MainPageNavigation.FellowshipLive(target.source)
         (NavigationBuilder.route("MainPage").put(MainPageNavigation::class.java.name, live) as NavigationBuilder).go()
      }
   }
}
