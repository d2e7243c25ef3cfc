package app.request

import kotlin.coroutines.Continuation

/** A page request of one Paging generation (R8 names, ConditionalCollector case 10); [index] is its kind. */
class DispatchRequest(val generation: Any?, completion: Continuation<*>?, val index: Int)
