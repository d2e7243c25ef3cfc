package request

/** The request block of the floating window fetch (kind 4 of [app.request.ActionRequest]). */
typealias FloatingWindowRequest = app.request.ActionRequest
