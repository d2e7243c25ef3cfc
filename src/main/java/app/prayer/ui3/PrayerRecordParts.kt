package app.prayer.ui3

import app.coroutine2.RequestBuilder

// The prayer pages' state and requests under the names the shared suspend lambda uses.

/** Whether a failed request shows a toast. */
var RequestBuilder.onFailure: (() -> Boolean)?
    get() = shouldToast
    set(value) {
        shouldToast = value
    }
