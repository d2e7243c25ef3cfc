/*
 * Handles a click according to the id given at construction. Id 0 finishes the activity; 1 marks
 * the menu popup state visible; 2 passes a new WebLoadContinuation to u2bfu2bf_2.ʽʽ on the
 * activity's lifecycle scope; any other id sets result -1 and finishes. Every branch reports the
 * click through SensorsDataAutoTrackHelper.trackViewOnClick after its action.
 */
package app.webview.page;

import androidx.lifecycle.LifecycleOwnerKt;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import amen.blessed.app.web.internal.WebViewActivity;

import app.jsbridge.TopBarMenuPopupViewState;

import androidx.compose.runtime.MutableState;

import z9.u2bfu2bf_2;

public final class WebViewClickListener implements android.view.View.OnClickListener
{
    public final int id;
    public final WebViewActivity activity;

    public WebViewClickListener(WebViewActivity webViewActivity, int selector) {
        this.id = selector;
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(android.view.View view)
    {
        int intValue = WebViewActivity.DEFAULT_FLAG7;
        switch (this.id)
        {
            case 0: {
                final WebViewActivity webViewActivity = this.activity;
                webViewActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 1: {
                final WebViewActivity webViewActivity = this.activity;
                MutableState menuState = webViewActivity.getMenuPopupState();
                // withVisible builds a new state from the current value with visibility true. Only
                // the setValue on the MutableState below makes that change reach the state's
                // readers.
                TopBarMenuPopupViewState visibleState = TopBarMenuPopupViewState.withVisible(
                        (TopBarMenuPopupViewState) menuState.getValue(),
                        true
                );
                menuState.setValue(visibleState);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            case 2: {
                final WebViewActivity webViewActivity = this.activity;
                // The WebLoadContinuation is built with the activity, null and 2, and is handed
                // over together with the activity's lifecycleScope.
                u2bfu2bf_2.ʽʽ(
                        LifecycleOwnerKt.getLifecycleScope(webViewActivity),
                        null,
                        null,
                        new WebLoadContinuation(webViewActivity, null, 2),
                        3
                );
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            default: {
                final WebViewActivity webViewActivity = this.activity;
                // -1 equals Activity.RESULT_OK, and it is set before finish so that the result
                // reaches the caller.
                webViewActivity.setResult(-1);
                webViewActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
        }
    }
}
