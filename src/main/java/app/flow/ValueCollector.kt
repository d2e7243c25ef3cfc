package app.flow

typealias ValueCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
