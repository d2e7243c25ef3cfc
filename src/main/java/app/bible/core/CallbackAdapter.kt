/*
 * Adapts a SeatController to a RecordBuilder callback that ignores the builder: kinds 0 and 1 pass
 * the target to runIgnoringLayoutErrors, and any other kind calls its run directly.
 */
package app.bible.core

import app.community.ui.runIgnoringLayoutErrors
import drawing.RecordBuilder
import sessions.SeatController
import sources.CoroutineSource

class CallbackAdapter(
    val target: SeatController,
    val kind: Int
) : (RecordBuilder) -> Unit {

    /**
     * The source is not stored; this constructor always yields kind 1.
     */
    constructor(target: SeatController, source: CoroutineSource) : this(target, 1)

    override fun invoke(builder: RecordBuilder) {
        when (kind) {
            0 -> runIgnoringLayoutErrors(target)
            1 -> runIgnoringLayoutErrors(target)
            else -> target.run()
        }
    }
}
