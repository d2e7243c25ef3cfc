package webbridge

/** The web page's back request (navBackAction). */
typealias WebBackAction = app.jsbridge.PageAction
