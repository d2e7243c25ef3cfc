package amen.blessed.app.prayer.internal.blessing.main.logic

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The second question page's greeting after a mood is chosen, under the name the check-in step calls: the first
 * commit's [SyveTiaWidgetUpdater] variant 0 ([reply] typed with the server's answer to [payload] appended, the AI
 * text shown, then [question] asks for the reason).
 */
@Suppress("UNCHECKED_CAST")
fun PostCheckInTask(viewModel: BlessingController, payload: JSONObject, reply: String, question: String, kind: Int) =
    SyveTiaWidgetUpdater(viewModel, payload, reply, question, null, kind) as suspend CoroutineScope.() -> Any?
