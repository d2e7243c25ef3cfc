package review

/** The review and message pages' store: the interactions handled and the replies sent. */
class ReviewRepository {
    val interactions = Interactions()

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
}
