package state

/** The reader's pages as a Compose state (MultiStepSuspendLambda case 10 follows it). */
typealias ReaderScrollState = androidx.compose.runtime.State<*>
