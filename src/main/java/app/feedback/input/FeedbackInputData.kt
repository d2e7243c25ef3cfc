package app.feedback.input

/** The feedback page's input text; cleared when its composition leaves. */
class FeedbackInputData {
    @JvmField
    var input: String? = null
}
