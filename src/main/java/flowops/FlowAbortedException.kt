package flowops

import java.util.concurrent.CancellationException

/** Ends the collection of a flow early on behalf of [owner], the collector that asked for it. */
class FlowAbortedException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
