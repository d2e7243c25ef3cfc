package app.jsbridge

typealias JsBridgeMethod = jsbridge.JsEvent
