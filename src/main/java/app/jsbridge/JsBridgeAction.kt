/*
 * Runs one bridge call as a no-argument function: actionKind decides how the payload string is
 * read and which JsBridge handler gets it. Kinds 1 and 2 parse JSON with Gson into ShareData or
 * EmailInfo. Parse errors are printed and swallowed, and nothing is sent when required fields are
 * missing. Kind 4 turns comma-separated codes into a set of InsetLambda entries. Kind 3 and
 * unknown kinds pass the raw payload on.
 */
package app.jsbridge

import com.google.gson.Gson
import jsbridge.JsEvent as InsetLambda

// Callback for a JS bridge call; actionKind selects which call it handles.
internal class JsBridgeAction(
    val payload: String?,
    val callbacks: JsBridge,
    val actionKind: Int
) : () -> Unit {
    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(callbacks: JsBridge, payload: String?, actionKind: Int) : this(payload, callbacks, actionKind)

    override fun invoke() {
        when (this.actionKind) {
            0 -> {
                // Only the exact payload "1" finishes the page; any other value, null included,
                // goes back if it can.
                if (this.payload == "1") {
                    this.callbacks.navHandler.invoke(PageAction.FinishPage)
                } else {
                    this.callbacks.navHandler.invoke(PageAction.GoBackIfCan)
                }
            }
            1 -> {
                val data = this.payload
                val share = try {
                    // A null payload fails this cast, and the catch turns that into null, so null
                    // is skipped just like blank text.
                    if (!(data as CharSequence).isBlank()) {
                        Gson().fromJson(data, ShareData::class.java)
                    } else {
                        null
                    }
                } catch (it: Throwable) {
                    it.printStackTrace()
                    null
                }
                if (share != null) {
                    val types = share.shareTypes
                    val contentType = share.contentType
                    val url = share.url
                    // Only share type 1 selects the system target; for example [2, 1] gives
                    // System, while [2] or a missing list gives null and nothing is sent.
                    val route = if (types?.contains(1) == true) {
                        ShareTarget.System
                    } else {
                        null
                    }
                    // A link is built only for contentType 1 with a non-blank url.
                    val link = if (contentType == 1) {
                        val u = url
                        if (u != null && !u.isBlank()) {
                            LinkData(u)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // Both the target and the link are required; otherwise the share request is
                    // silently dropped.
                    if (route != null && link != null) {
                        this.callbacks.webHandler.invoke(JsInterfaceShare(route, link))
                    }
                }
            }
            2 -> {
                val data = this.payload
                val emailInfo = try {
                    if (!(data as CharSequence).isBlank()) {
                        Gson().fromJson(data, EmailInfo::class.java)
                    } else {
                        null
                    }
                } catch (it: Throwable) {
                    it.printStackTrace()
                    null
                }
                val email = emailInfo?.email
                // A missing title becomes empty text and a missing autoFill becomes false, so
                // neither blocks dispatch.
                val title = emailInfo?.title ?: ""
                val autoFill = emailInfo?.autoFill ?: false
                if (email != null && !email.isBlank()) {
                    this.callbacks.dispatchLock.invoke(email, title, autoFill)
                }
            }
            3 -> {
                this.callbacks.returnHandler.invoke(this.payload)
            }
            4 -> {
                // Comma-separated codes, mapped to the known entries with the same code.
                val parts = this.payload?.split(",")
                if (parts != null && !parts.isEmpty()) {
                    // LinkedHashSet keeps the entries in first-seen order and drops codes given
                    // more than once.
                    val kept = LinkedHashSet<InsetLambda>()
                    for (code in parts) {
                        // Codes are compared untrimmed, so "a, b" looks up " b" with a leading
                        // space; codes with no matching entry are ignored.
                        val match = InsetLambda.entries.firstOrNull { entry -> entry.code == code }
                        if (match != null) {
                            kept.add(match)
                        }
                    }
                    // If no code matched, the handler is not called at all.
                    if (!kept.isEmpty()) {
                        this.callbacks.shareHandler.invoke(kept)
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 4 hands the raw payload, possibly null, to the scheduler.
                this.callbacks.scheduler.invoke(this.payload)
            }
        }
    }
}
