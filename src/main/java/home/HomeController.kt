package home

/** The home page's controller: it is handed the app events (SwitchingSuspendLambda case 8, EventCollector kind 3). */
interface HomeController {
    fun onAppEvent(event: Any?)
}
