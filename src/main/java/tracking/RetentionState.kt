package tracking

import retention.RetentionTimer

/** The timer of the retention check under way, until its outcome is emitted. */
class RetentionState {
    var pendingResult: RetentionTimer? = null
}
