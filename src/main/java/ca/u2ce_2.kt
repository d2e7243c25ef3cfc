package ca

// R8-renamed kotlinx.coroutines.flow.FlowCollector (no type parameter: Java files use it raw).
typealias u2ce_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
