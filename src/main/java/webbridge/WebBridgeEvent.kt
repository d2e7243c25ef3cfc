package webbridge

/** A web page's share call (callShareObject): where to share and the link. */
typealias WebBridgeEvent = app.jsbridge.JsInterfaceShare
