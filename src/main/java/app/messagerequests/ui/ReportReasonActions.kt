package app.messagerequests.ui

/** The report reason handed to the callback: the first commit's [ActionInvoker] (case 0 a reason picked in the list, 1 the detail's submit). */
typealias ReportReasonActions = ActionInvoker
