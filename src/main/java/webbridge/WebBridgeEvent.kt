package webbridge

/** A web page's router call: what it asks for and its parameter. */
class WebBridgeEvent(val type: WebBridgeEventType, val params: Param) {
    class Param(val value: String)
}
