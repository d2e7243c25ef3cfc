package app.functions

/** A suspend block of two arguments (kotlin.jvm.functions.Function3 with the continuation last) under an invented name. */
typealias TripleCallback = Function3<Any?, Any?, Any?, Any?>
