package tracing

/** Where a failure of a remembered object's callback happened, reported with it. */
interface TraceContext
