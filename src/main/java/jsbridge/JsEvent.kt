package jsbridge

/**
 * The page functions the app calls back: the page lists the codes it supports through
 * webLoadFunction, and the app then calls [function] with its parameters.
 */
enum class JsEvent(val code: String, val function: String) {
    SyncPremiumState("syncPremiumState", "syncPremiumState"),
    SetData("setData", "setData"),
    ChangeDayOrNight("changeDayOrNight", "changeDayOrNight"),
}
