package app.jsbridge

typealias InsetLambda = jsbridge.JsEvent
