package app.startup

// kotlinx.coroutines.flow.FlowCollector under an invented name (no type parameter: Java files use it raw).
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
