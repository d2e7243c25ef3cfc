/*
 * A pair of untyped sets: successful and failed top-up order entries.
 */
package analytics

data class ReportTopUpOrderToServerResult(
    val success: Set<*>,
    val failed: Set<*>
)
