package roomcommand

/** The room engine's success result (app.cybeza.SuccessResult) under the name the line-up view model uses. */
typealias SuccessResult = app.cybeza.SuccessResult
