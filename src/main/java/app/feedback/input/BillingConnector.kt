package app.feedback.input

/** A billing connection of the feedback page, marked disposed when its composition leaves. */
class BillingConnector {
    @JvmField
    var disposed = false
}
