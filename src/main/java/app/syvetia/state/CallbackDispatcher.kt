/*
 * Routes a one-argument callback to one of eleven behaviors chosen by caseIndex, which is fixed at
 * construction. Each case casts both the argument and the function reference's receiver to the
 * types that case expects, so a mismatched pairing fails with a ClassCastException. The cases
 * cover the Ask Bebe visibility flag, font settings on several view models, coroutine-launched
 * actions, share options, web view navigation and bridge events, a billing deep link and font size
 * selection. Every case returns Unit.
 */
package app.syvetia.state

import amen.blessed.app.base.router.BillingPremiumPageNavigation
import amen.blessed.app.web.internal.WebViewActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvents
import app.analytics2.PageRoute
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import common.ActivityUtils
import app.launch.AppPreferences
import app.ui.state.CyriRenDetailViewModel
import app.bible.BibleFontSetting as FontSetting
import fontsetting.FontSettingController
import fontsetting.fontSizeIndex
import app.ui.player.sayAmen
import json.JsonObjects
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.ui.player.PlayerEndingViewModel
import navigation.NavigationBuilder as PageRouter
import app.share.ShareViewModel
import app.jsbridge.PageAction as WebBackAction
import app.jsbridge.JsInterfaceShare as WebBridgeEvent
import app.jsbridge.ShareTarget
import jsbridge.JsEvent

/**
 * caseIndex selects the branch in invoke, and any value outside 0 to 9 falls through to the font
 * size branch.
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
        when (caseIndex) {
            0 -> {
                val data = argument as Boolean
                val receiver = receiver as SyveTiaDetailPageBase
                // The flag is set before trackFirstQuestion is called because that method returns
                // early while askBebeVisible is false.
                receiver.askBebeVisible = data
                receiver.trackFirstQuestion()
                return Unit
            }

            1 -> {
                val data = argument as FontSetting
                val receiver = receiver as SyveTiaDetailViewModel
                // If there is no current state, the font change is dropped.
                val state = receiver.createState()
                if (state != null) {
                    receiver.setState(state.copy(fontSetting = data))
                }
                return Unit
            }

            2 -> {
                val data = argument as AppCompatActivity
                val receiver = receiver as SyveTiaDetailViewModel
                // talkToJesus runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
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
                // Both the navigation and its verse detail must be present; otherwise the amen
                // click is not tracked and sayAmen is not started.
                if (navigation != null) {
                    val detail = navigation.verseDetail
                    if (detail != null) {
                        AnalyticsEvents.trackElementClick(PageRoute.PlayerEndingPage, "amen", receiver.verseKey, detail.key)
                        receiver.viewModelScope.launch {
                            receiver.sayAmen(data, detail)
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val data = argument as Boolean
                val receiver = receiver as ShareViewModel
                receiver.setUiState(receiver.getUiState().copy(verseOnly = data))
                return Unit
            }

            6 -> {
                val data = argument as WebBackAction
                val receiver = receiver as WebViewActivity
                when (data) {
                    WebBackAction.FinishPage -> receiver.finish()
                    // Steps back in the web view's history when possible, and closes the page only
                    // when there is nothing to go back to.
                    WebBackAction.GoBackIfCan -> {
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
                val data = argument as Set<JsEvent>
                val methods = (receiver as WebViewActivity).pendingEvents
                // Clearing first makes this a replacement of the pending events rather than a
                // merge.
                methods.clear()
                methods.addAll(data)
                return Unit
            }

            8 -> {
                val data = argument as WebBridgeEvent
                val receiver = receiver as WebViewActivity
                val params = data.shareContent
                when (data.sharePlatform) {
                    // The System target opens the share URL through ActivityUtils.
                    ShareTarget.System -> ActivityUtils.open(receiver, params.url)
                }
                return Unit
            }

            9 -> {
                val data = argument as String
                // Only this exact string opens the billing page, with the chat page as its source;
                // any other string is ignored.
                if (data == "blessedApp://premium/billing") {
                    val navigation = BillingPremiumPageNavigation(PageRoute.ChatPage)
                    val name = BillingPremiumPageNavigation::class.java.name
                    (PageRouter.build("BillingPremiumPage").withParam(name, navigation) as PageRouter).navigate()
                }
                return Unit
            }

            else -> {
                // The argument is a zero-based font size index.
                val data = (argument as Number).toInt()
                val receiver = receiver as FontSettingController
                val screen = receiver.screen
                val uiState = receiver.uiState
                // Tracking reports a one-based size, e.g. index 2 is sent as font_size 3.
                val fontSize = data + 1
                // Any tracking failure is swallowed, so the preference and state updates below
                // still run.
                try {
                    val properties = JSONObject()
                    JsonObjects.putValue(properties, "\$screen_name", screen)
                    JsonObjects.putInt(properties, "font_size", fontSize)
                    SensorsDataAPI.sharedInstance().track("FontSet", properties)
                } catch (e: Throwable) {
                    // Tracking failures are ignored.
                }
                // The index is persisted before the UI state changes, and listeners are notified
                // last with the resolved setting.
                AppPreferences.fontSizeIndex = data
                val fontSetting = receiver.fontSettingAt(data)
                // The copy updates both the index and the resolved setting, so the two stay
                // consistent in the state.
                val newState = uiState.value.copy(fontSizeIndex = data, fontSetting = fontSetting)
                uiState.value = newState
                receiver.onFontSettingChange(fontSetting)
                return Unit
            }
        }
    }
}
