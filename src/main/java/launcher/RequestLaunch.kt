package launcher

/** A request's coroutine (its callbacks, the call, the success handler), under the name the compiled callers import. */
typealias RequestLaunch = app.task.RoomActionTask
