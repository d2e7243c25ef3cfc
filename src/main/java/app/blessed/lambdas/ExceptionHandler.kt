package app.blessed.lambdas

/** The IM coroutines' exception handler under the name these callers use. */
typealias ExceptionHandler = ChatViewModel2
