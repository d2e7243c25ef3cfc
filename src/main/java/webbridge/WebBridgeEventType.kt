package webbridge

/** Where a web page's share call shares to. */
typealias WebBridgeEventType = app.jsbridge.TextUnits
