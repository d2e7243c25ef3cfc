package requests

import kotlinx.coroutines.CancellableContinuation

/** A pending request: the suspended caller waiting for it. */
class Request(@JvmField val continuation: CancellableContinuation<Unit>)
