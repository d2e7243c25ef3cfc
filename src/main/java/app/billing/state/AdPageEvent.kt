package app.billing.state

/** One-off events of the remove-ads page that its activity handles. */
enum class AdPageEvent {
    /** The user closed the page (close button) or the purchase made it needless. */
    BackPressed,
}
