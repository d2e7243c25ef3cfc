package review

/** The review, report and message pages' store: the interactions handled, the replies sent and the reports made. */
class ReviewRepository {
    val interactions = Interactions()
    val reports = Reports()

    class Interactions {
        val handled = mutableSetOf<String>()
        val sent = mutableListOf<Pair<String, Any?>>()

        fun markHandled(id: String) {
            handled.add(id)
        }

        /** Keeps the reply [content] to [reference]. */
        fun send(requests: Any?, content: String, reference: Any?) {
            sent.add(content to reference)
        }
    }

    /** A report's category, by its code. */
    data class Category(val code: Int)

    /** One report: where it came from ([source]), what is reported, its category and its reason. */
    data class Report(val source: Int, val targetId: Long, val category: Int, val reason: String)

    class Reports {
        val made = mutableListOf<Report>()

        fun report(requests: Any?, source: Int, targetId: Long, category: Int, reason: String): Result<Unit> =
            runCatching { made.add(Report(source, targetId, category, reason)) }
    }
}
