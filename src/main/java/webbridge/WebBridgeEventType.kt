package webbridge

/** What a web page's router call asks for. */
enum class WebBridgeEventType {
    /** open the app page at the given path */
    Open,
}
