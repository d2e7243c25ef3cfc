package app.syvetia.state

import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.web.internal.WebViewActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import callbacks.CallbackRegistry
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import common.ActivityUtils
import app.launch.AppPreferences
import editing.InsertTextCommand
import app.ui.state.CyriRenDetailViewModel
import fontsetting.FontSetting
import fontsetting.FontSettingController
import fontsetting.fontSizeIndex
import app.ui.player.sayAmen
import json.JsonObjects
import keyevents.KeyEventHolder
import keyevents.KeyEvents
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import nodes.NodeLocals
import observers.ObserverRegistry
import org.json.JSONObject
import app.ui.player.PlayerEndingViewModel
import pointer.PointerPosition
import pressable.PressableNode
import presses.KeyPress
import refresh.PullState
import router.PageRouter
import selection.SelectionEditor
import settings.SettingsViewModel
import tap.TapNode
import taphandling.TapHandler
import taphandling.TapHandlerLocals
import textinput.KeyEventChecks
import textinput.KeyInputHandler
import webbridge.WebBackAction
import webbridge.WebBridgeEvent
import webbridge.WebBridgeEventType

/**
 * caseIndex picks the branch of invoke; any value above 15 falls into the font-size branch. Each
 * branch casts receiver and argument to its own types and throws ClassCastException on a mismatch.
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        // Branches return Unit, except 11, which returns whether the key event was handled, and
        // 14, which returns the consumed pull distance.
        when (caseIndex) {
            0 -> {
                val data = argument as Boolean
                val receiver = receiver as SyveTiaDetailPageBase
                // Visibility is stored before trackFirstQuestion runs, because that method checks
                // askBebeVisible.
                receiver.askBebeVisible = data
                receiver.trackFirstQuestion()
                return Unit
            }

            1 -> {
                val data = argument as FontSetting
                val receiver = receiver as SyveTiaDetailViewModel
                val state = receiver.createState()
                // With no current state, the font change is dropped.
                if (state != null) {
                    receiver.setState(state.copy(fontSetting = data))
                }
                return Unit
            }

            2 -> {
                val data = argument as AppCompatActivity
                val receiver = receiver as SyveTiaDetailViewModel
                receiver.viewModelScope.launch {
                    receiver.talkToJesus(data)
                }
                return Unit
            }

            3 -> {
                val data = argument as FontSetting
                val receiver = receiver as CyriRenDetailViewModel
                val state = receiver.contentOrNull()
                if (state != null) {
                    receiver.setContentState(state.copy(fontSetting = data))
                }
                return Unit
            }

            4 -> {
                val data = argument as AppCompatActivity
                val receiver = receiver as PlayerEndingViewModel
                val navigation = receiver.navigation
                if (navigation != null) {
                    val detail = navigation.verseDetail
                    if (detail != null) {
                        // The click is tracked only when both navigation and verseDetail exist,
                        // and before sayAmen starts.
                        AnalyticsEvents.trackElementClick(PageRoute.PlayerEndingPage, "amen", receiver.source, detail.key)
                        receiver.viewModelScope.launch {
                            receiver.sayAmen(data, detail)
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val data = argument as Boolean
                val receiver = receiver as SettingsViewModel
                receiver.updateState(receiver.currentState().copy(enabled = data))
                return Unit
            }

            6 -> {
                val data = argument as WebBackAction
                val receiver = receiver as WebViewActivity
                when (data) {
                    WebBackAction.Close -> receiver.finish()
                    WebBackAction.Back -> {
                        // Back closes the page once the web view has no history left.
                        if (receiver.webView.canGoBack()) {
                            receiver.webView.goBack()
                        } else {
                            receiver.finish()
                        }
                    }
                }
                return Unit
            }

            7 -> {
                val data = argument as Set<String>
                val methods = (receiver as WebViewActivity).supportedMethods
                // Replaces the set rather than merging into it, so an empty argument leaves no
                // supported methods.
                methods.clear()
                methods.addAll(data)
                return Unit
            }

            8 -> {
                val data = argument as WebBridgeEvent
                val receiver = receiver as WebViewActivity
                val params = data.params
                when (data.type) {
                    WebBridgeEventType.Open -> ActivityUtils.open(receiver, params.value)
                }
                return Unit
            }

            9 -> {
                val data = argument as String
                // Only this exact link opens billing; any other string is ignored.
                if (data == "blessedApp://premium/billing") {
                    val navigation = BillingPremiumPageNavigation(PageRoute.ChatPage)
                    val name = BillingPremiumPageNavigation::class.java.name
                    (PageRouter.build("BillingPremiumPage").withParam(name, navigation) as PageRouter).navigate()
                }
                return Unit
            }

            10 -> {
                val data = argument as Boolean
                val receiver = receiver as PressableNode
                val keyPresses = receiver.keyPresses
                if (data) {
                    receiver.onActivated()
                } else {
                    // Pending presses are cancelled only when interactions is set; otherwise the
                    // map is just cleared.
                    if (receiver.interactions != null) {
                        // Walks the occupied slots of the hash table, eight control bytes per group.
                        val values = keyPresses.values
                        val metadata = keyPresses.metadata
                        val lastIndex = metadata.size - 2
                        if (lastIndex >= 0) {
                            var index = 0
                            while (true) {
                                var slot = metadata[index]
                                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // count is 8 for every group but the last one, where index
                                    // equals lastIndex and count is 7.
                                    val count = 8 - ((index - lastIndex).inv() ushr 31)
                                    for (offset in 0 until count) {
                                        if ((slot and 0xffL) < 128L) {
                                            // Each press is read into a local before launch, so
                                            // the coroutine still holds it after
                                            // keyPresses.clear() below.
                                            val press = values[(index shl 3) + offset] as KeyPress
                                            receiver.coroutineScope.launch {
                                                receiver.cancelPress(press)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                    // Cancellations are only launched here and may run after the map is cleared
                    // and onDeactivated has returned.
                    keyPresses.clear()
                    receiver.onDeactivated()
                }
                return Unit
            }

            11 -> {
                val event = (argument as KeyEventHolder).nativeEvent
                val receiver = receiver as KeyInputHandler
                val selectionCache = receiver.selectionCache
                val editable = receiver.editable
                var handled = false
                var command: InsertTextCommand? = null
                if (KeyEventChecks.isTypedEvent(event)) {
                    val codePoint = receiver.keyCombiner.consume(event)
                    if (codePoint != null) {
                        val text = StringBuilder().appendCodePoint(codePoint).toString()
                        // A typed key inserts nothing when keyCombiner gives no code point.
                        command = InsertTextCommand(text, 1)
                    }
                }
                if (command != null) {
                    // On a non-editable field a typed character is left unhandled.
                    if (editable) {
                        receiver.applyCommands(listOf(command))
                        // Cleared after each insert so the next vertical move measures from the
                        // new caret.
                        selectionCache.cachedX = null
                        handled = true
                    }
                } else if (KeyEvents.typeOf(event) == 2) {
                    val keyCommand = receiver.keyBindings.map(event)
                    // Commands that edit text are skipped on a non-editable field; other commands
                    // still run.
                    if (keyCommand != null && (!keyCommand.editsText || editable)) {
                        var consumed = true
                        val runCommand: (SelectionEditor) -> Unit = { editor ->
                            if (!receiver.runKeyCommand(keyCommand, editor)) {
                                consumed = false
                            }
                        }
                        val value = receiver.value
                        val editor = SelectionEditor(
                            value,
                            receiver.offsetMapping,
                            receiver.textState.layoutResult(),
                            selectionCache
                        )
                        runCommand(editor)
                        val text = editor.text
                        // onValueChange fires only when the text or the selection actually
                        // changed.
                        if (editor.selection != value.selection || text != value.text) {
                            receiver.onValueChange(value.copy(text, editor.selection))
                        }
                        val undoHistory = receiver.undoHistory
                        if (undoHistory != null) {
                            // Any command that ran forces an undo snapshot, even one that changed
                            // nothing.
                            undoHistory.forceSnapshot = true
                        }
                        handled = consumed
                    }
                }
                return handled
            }

            12 -> {
                val position = (argument as PointerPosition).packedValue
                val receiver = receiver as TapNode
                val handler = NodeLocals.currentValueOf(receiver, TapHandlerLocals.current) as TapHandler?
                if (handler != null) {
                    val afterTap = { receiver.onTapped(position) }
                    receiver.coroutineScope.launch {
                        handler.handleTap(receiver, afterTap)
                    }
                }
                return Unit
            }

            13 -> {
                val data = argument as (Any?) -> Any?
                (receiver as CallbackRegistry).queue.enqueue(data)
                return Unit
            }

            14 -> {
                val data = (argument as Number).toFloat()
                val receiver = receiver as PullState
                val refreshing = receiver.refreshing
                val pulledDistance = receiver.pulledDistance
                var result = 0.0f
                if (!refreshing) {
                    var newDistance = pulledDistance.floatValue + data
                    // Clamped at zero. For example, with a distance of 10 and a delta of -30, the
                    // distance becomes 0 and consumed is -10.
                    if (newDistance < 0.0f) {
                        newDistance = 0.0f
                    }
                    val consumed = newDistance - pulledDistance.floatValue
                    pulledDistance.floatValue = newDistance
                    val offset: Float
                    // Example: threshold 100 and adjustedDistance 150 give tension 0.5, percent
                    // 0.4375 and offset 143.75. At tension 2 the offset reaches 200, twice the
                    // threshold.
                    if (receiver.adjustedDistance <= receiver.threshold) {
                        offset = receiver.adjustedDistance
                    } else {
                        // Past the threshold the indicator follows a damped curve, capped at twice the overshoot.
                        var tension = 0.0f
                        val overshoot = Math.abs(receiver.adjustedDistance / receiver.threshold) - 1.0f
                        if (!(overshoot < 0.0f)) {
                            tension = overshoot
                        }
                        if (tension > 2.0f) {
                            tension = 2.0f
                        }
                        val tensionPercent = tension - Math.pow(tension.toDouble(), 2.0).toFloat() / 4
                        offset = receiver.threshold * tensionPercent + receiver.threshold
                    }
                    receiver.indicatorOffset.floatValue = offset
                    result = consumed
                }
                // While refreshing, nothing moves and 0 is reported as consumed.
                return result
            }

            15 -> {
                val data = argument as Set<*>
                val receiver = receiver as ObserverRegistry
                val lock = receiver.lock
                lock.lock()
                // Observers are notified from a copy taken under the lock, so changes to
                // observerMap during notification don't affect this pass.
                val observers = try {
                    receiver.observerMap.values.toList()
                } finally {
                    lock.unlock()
                }
                for (observer in observers) {
                    observer.onChanged(data)
                }
                return Unit
            }

            else -> {
                val data = (argument as Number).toInt()
                val receiver = receiver as FontSettingController
                val screen = receiver.screen
                val uiState = receiver.uiState
                // The index is zero-based and the tracked size is one-based, so index 0 is
                // reported as 1.
                val fontSize = data + 1
                try {
                    val properties = JSONObject()
                    JsonObjects.putValue(properties, "\$screen_name", screen)
                    JsonObjects.putInt(properties, "font_size", fontSize)
                    SensorsDataAPI.sharedInstance().track("FontSet", properties)
                } catch (e: Throwable) {
                    // Tracking failures are ignored.
                }
                // The preference, the UI state and the callback are still updated when tracking
                // fails.
                AppPreferences.fontSizeIndex = data
                val fontSetting = receiver.fontSettingAt(data)
                val newState = uiState.value.copy(fontSizeIndex = data, fontSetting = fontSetting)
                uiState.value = newState
                receiver.onFontSettingChange(fontSetting)
                return Unit
            }
        }
    }
}
