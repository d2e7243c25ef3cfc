package lambdas

// kotlin.jvm.functions.Function6 under an invented name (used without type arguments): an entry's
// content, given its item scope, modifier, index, entry, composer and change flags.
typealias ItemContentLambda = (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
