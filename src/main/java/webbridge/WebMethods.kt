package webbridge

import amen.blessed.app.web.internal.WebViewActivity
import jsbridge.JsEvent

/** The page functions a web page says it supports (webLoadFunction), as CallbackDispatcher case 7 replaces them: the page's set. */
val WebViewActivity.supportedMethods: MutableSet<JsEvent> get() = pendingEvents
