/*
 * Composable content for WebViewActivity, chosen by case index. Case 0 wraps the page in
 * WebViewServiceCode and passes content that renders this class again with case 1. Case 1 fills a
 * centered Box. It shows the top-bar menu popup only on one exact page address, and the activity's
 * screen only when the terms were agreed.
 */
package app.webview.page

import amen.blessed.app.web.internal.WebViewActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.popup.TopBarMenuPopup
import app.webcode.WebViewServiceCode
import androidx.compose.ui.Alignment

class WebViewContent(
    private val activity: WebViewActivity,
    private val isAgreed: Boolean,
    private val caseIndex: Int
){
    @Composable
    operator fun invoke() {
        when(caseIndex){
            0->{
                WebViewServiceCode(null) { WebViewContent(activity, isAgreed, 1)() }
            }
            else->{
                Box(
                    modifier = androidx.compose.foundation.layout.u2be_2.ʽ(Modifier, 1.0f),
                    contentAlignment = Alignment.Center
                ) {
                    // The address must match exactly, so an added or reordered query parameter
                    // hides the popup.
                    if (activity.pageUrl() == "https://h5.app.example/gift_list?t=1") {
                        TopBarMenuPopup(activity.menuPopupState.value)
                    }
                    // When the terms are not agreed, the Box holds at most the popup.
                    if (isAgreed) {
                        activity.renderScreen(currentComposer, 0)
                    }
                }
            }
        }
    }
}
