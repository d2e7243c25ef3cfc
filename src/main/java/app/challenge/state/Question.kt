/*
 * A question with its id, text and an option list whose element type is left open.
 */
package app.challenge.state

data class Question(
    val questionId: Long,
    val question: String,
    val options: List<*>,
) {

    override fun toString(): String =
        "Question(" +
                "questionId=${questionId}, question=${question}, options=${options}" +
                ")"
}
