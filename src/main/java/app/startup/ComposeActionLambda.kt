package app.startup

/** An indexed list item's key or content-type function, (index, item) (Kotlin's Function2). */
typealias ComposeActionLambda = (Any?, Any?) -> Any?
