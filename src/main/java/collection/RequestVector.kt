package collection

import requests.Request

/** A growable array of pending requests: the first [size] entries of [content] are in use. */
class RequestVector(@JvmField var content: Array<Request?>, @JvmField var size: Int) {
    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
