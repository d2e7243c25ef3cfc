package callbacks

/** Whether a failed request shows a toast, under the name the compiled callers import. */
typealias FailureCallbacks = app.callback.ShouldToastCallback
