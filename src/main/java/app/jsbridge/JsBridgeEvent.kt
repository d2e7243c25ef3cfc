package app.jsbridge

/** The page functions the app calls back (jsbridge.JsEvent). */
typealias JsBridgeEvent = jsbridge.JsEvent
