package webbridge

import amen.blessed.app.web.internal.WebViewActivity
import jsbridge.JsEvent

/** The page functions a web page says it supports (webLoadFunction); only these are called back. */
class WebMethods(private val activity: WebViewActivity) {
    private val names = LinkedHashSet<String>()

    fun clear() {
        names.clear()
        update()
    }

    fun addAll(methods: Set<String>) {
        names.addAll(methods)
        update()
    }

    private fun update() = activity.webLoadFunctionCallback(JsEvent.entries.filter { it.code in names }.toSet())
}

val WebViewActivity.supportedMethods: WebMethods get() = WebMethods(this)
