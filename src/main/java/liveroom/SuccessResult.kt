package liveroom

/** The room engine's success result (app.cybeza.SuccessResult) under the name the anchor view model uses. */
typealias SuccessResult = app.cybeza.SuccessResult
