package errors

import app.coroutine2.CodedException

/** A failed room request's error, as the room's callers receive it: the coded exception itself. */
fun CodedException.toRoomError(): Throwable = this
