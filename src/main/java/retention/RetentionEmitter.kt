package retention

import kotlinx.coroutines.flow.FlowCollector

/** Where a retention check's timer and outcome go: a flow's collector. */
typealias RetentionEmitter = FlowCollector<Any>
