package app.jsbridge

/** Where the page's callShareObject shares to: the system share sheet. */
enum class ShareTarget {
    System,
}
