package app.messagerequests.ui

import requeststate.ReportReason

/** Hands the report reason to the callback (case 0 a reason picked in the list, 1 the detail's submit). */
class ReportReasonActions(private val callback: (Any?) -> Unit, private val reason: ReportReason, private val case: Int) :
    () -> Unit {
    override fun invoke() = callback(reason)
}
