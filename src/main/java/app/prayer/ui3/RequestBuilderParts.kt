package app.prayer.ui3

import app.coroutine2.RequestBuilder

/** Whether a failed request shows a toast, as the room's waiting callers set it. */
@Suppress("UNCHECKED_CAST")
var RequestBuilder.fallback: Function0<*>?
    get() = shouldToast
    set(value) {
        shouldToast = value as (() -> Boolean)?
    }
