/*
 * Runs one of several actions, chosen by an integer kind, each time it is invoked, treating the
 * payload as whatever type that kind's branch expects. Kind 0 turns a state-held highlight detail
 * into a theme-dependent color, kinds 1 and 2 build status strings from relation and greet-tag
 * results, kind 3 resumes a waiting coroutine, and kind 4 groups pending key infos into a
 * multi-value map. Any other kind runs a click callback behind a debounce whose timestamp sits in
 * the companion object and is shared by every instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import amen.blessed.app.base.models.UserRelation
import android.os.SystemClock
import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.JoinedKey
import androidx.compose.runtime.KeyInfo
import androidx.compose.runtime.Pending
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MultiValueMap
import androidx.compose.ui.graphics.Color
import app.bible.ColorLookup
import app.bible.detail.BibleHighlightDetail
import social.RelationStatus as ConversationStage
import app.chat.ui.DebugLog
import app.launch.ThemeHelper
import app.launch.ThemeMode
import app.launch.Theme
import app.model.CheckGreetTagResult
import kotlin.coroutines.Continuation

/**
 * Payload and kind must match: each branch casts the payload to its own type, so a mismatch only
 * surfaces as a ClassCastException when the handler is invoked.
 */
class ActionHandler(
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    /**
     * Wraps a click callback with kind 5, which falls through to the debounced else branch.
     */
    constructor(
        onClick: Function0<*>
    ) : this(onClick, 5)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val payload = this.payload
        return when (this.kind) {
            0 -> {
                val detail = (payload as State<*>).value as BibleHighlightDetail?
                val color: String? = detail?.color
                var highlight: Color? = null
                // A null or blank color skips the lookup and the branch returns null.
                if (color != null && !color.isBlank()) {
                    val findColorSetting = ColorLookup.findColorSetting(color)
                    // Only the light theme uses the day ARGB value; every other theme gets the
                    // night value.
                    highlight = if (ThemeHelper.getTheme() == Theme.Light)
                        findColorSetting.dayArgb
                    else
                        findColorSetting.nightArgb
                }
                highlight
            }

            1 -> {
                val notificationHelper = DebugLog.notificationHelper
                val relationStatus = (payload as UserRelation).relationStatus
                "\u6210\u529f\u83b7\u53d6\u5173\u6ce8\u72b6\u6001 : " + notificationHelper.formatRelation(relationStatus)
            }

            2 -> {
                // The nullable cast lets a null result through, giving num null and the empty
                // stage; for example type 2 maps to stranger, while 0 or 4 map to empty.
                val num: Int? = (payload as CheckGreetTagResult?)?.type
                val conversationStage: ConversationStage = when (num) {
                    1 -> ConversationStage.sayHello
                    2 -> ConversationStage.stranger
                    3 -> ConversationStage.friends
                    else -> ConversationStage.empty
                }
                "checkGreetTag success\uff1a$num $conversationStage"
            }

            3 -> {
                (payload as Continuation<Unit>).resumeWith(Result.success(Unit))
                Unit
            }

            4 -> {
                // Groups the pending key infos by their joined key; repeated keys collect into a list.
                val iterable = (payload as Pending).keyInfos
                val linkedHashMap = MutableScatterMap<Any, Any>(iterable.size)
                val count = iterable.size
                for (index in 0 until count) {
                    val element: KeyInfo = iterable[index]
                    var entry: Any = element
                    val id: Any? = element.objectKey
                    val indexedKey: Int = element.key
                    // A non-null object key is joined with the int key, so two infos with key 7
                    // and object keys a and b stay separate, while two with key 7 and no object
                    // key share one entry.
                    val indexedKeyed: Any =
                        if (id != null) JoinedKey(indexedKey, element.objectKey) else indexedKey
                    // A negative result means the key is absent and its inverse is the slot to
                    // fill; a non-negative result is the slot already holding the key.
                    val indexOf: Int = linkedHashMap.findInsertIndex(indexedKeyed)
                    val inserting: Boolean = indexOf < 0
                    val value: Any? = if (inserting) null else linkedHashMap.values[indexOf]
                    if (value != null) {
                        // The first info for a key is stored bare; the second turns the slot into
                        // a two-element list and later ones are appended, e.g. a, then [a, b],
                        // then [a, b, c].
                        if (value is MutableObjectList<*>) {
                            (value as MutableObjectList<Any>).add(entry)
                            entry = value
                        } else {
                            val valueList = MutableObjectList<Any>(2)
                            valueList.add(value)
                            valueList.add(entry)
                            entry = valueList
                        }
                    }
                    if (inserting) {
                        val i: Int = indexOf.inv()
                        linkedHashMap.keys[i] = indexedKeyed
                        linkedHashMap.values[i] = entry
                    } else {
                        linkedHashMap.values[indexOf] = entry
                    }
                }
                MultiValueMap<Any, KeyInfo>(linkedHashMap)
            }

            else -> {
                // Ignores clicks that follow the previous accepted click within 220 ms.
                val now: Long = SystemClock.elapsedRealtime()
                if (now - lastClickTime > 220L) {
                    // The time is recorded before the callback runs, so it stays set even if the
                    // callback throws. Example: accepted at 1000 ms, a tap at 1150 is dropped and
                    // one at 1300 runs.
                    lastClickTime = now
                    (payload as Function0<*>).invoke()
                }
                Unit
            }
        }
    }

    companion object {
        /**
         * Shared by every instance, so an accepted click on any debounced handler also blocks
         * clicks on all the others for 220 ms.
         */
        @JvmField
        var lastClickTime: Long = 0L
    }
}
