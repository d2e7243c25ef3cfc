package biblelists

/** A list item's key or content-type function (Kotlin's Function1) under the name the Bible lists' compiled code imports. */
typealias InitialStateProvider = (Any?) -> Any?
