package ca

// ﹶﹶ (U+FE76 twice): the start-up task blocks (arity, index, completion) under the name R8 gave them.
typealias ufe76ufe76_2 = app.startup.StartupTaskCoroutine
