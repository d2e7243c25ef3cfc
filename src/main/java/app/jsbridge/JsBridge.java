/*
 * Receives calls from page JavaScript through @JavascriptInterface methods and turns each call
 * into a no-argument action. That action is a JsActionThunk for the three callbacks held directly,
 * or a JsBridgeAction carrying the string and a case index. Every such method goes through
 * dispatch, which drops the action while disabled is set. Otherwise dispatch hands a
 * SyveTiaSuspendLambda wrapping the bridge and the action, together with
 * AppCoroutineScope.INSTANCE, to u2bfu2bf_2.ʽʽ. Handlers come from the constructor, except
 * eventQueue, dispatchLock and scheduler, which are built internally.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import app.syvetia.coroutines.SyveTiaSuspendLambda;

import app.donation2.ConstantProvider;

import z9.u2bfu2bf_2;

import app.launch.AppCoroutineScope;

import app.achievements.ui.ComposeLambdaSwitch;

import app.actions.AnimationLambdas;

import app.almevia.DispatchFunction;

import app.syvetia.state.CallbackDispatcher;

public final class JsBridge {

    public final Function0 gestureAction;

    public final Function0 sessionAction;

    public final Function1 navHandler;

    public final kotlin.jvm.functions.Function3 dispatchLock;

    public final Function1 scheduler;

    public final Function1 shareHandler;

    public final Function1 webHandler;

    public final Function1 returnHandler;

    public final Function0 eventQueue;

    // When set, calls coming from the page are ignored.
    public boolean disabled;

    public JsBridge(Function1 navHandler,
                    Function0 sessionAction,
                    Function1 shareHandler,
                    Function0 gestureAction,
                    Function1 webHandler,
                    Function1 returnHandler) {
        // eventQueue is not a parameter, so callPrayerPage always runs this internally built
        // ConstantProvider rather than a function supplied by the caller.
        ConstantProvider eventQueue = new ConstantProvider(10);
        ComposeLambdaSwitch dispatchLock = new ComposeLambdaSwitch(1);
        AnimationLambdas scheduler = new AnimationLambdas(7);

        this.eventQueue = eventQueue;
        this.navHandler = navHandler;
        this.dispatchLock = dispatchLock;
        this.scheduler = scheduler;
        this.sessionAction = sessionAction;
        this.shareHandler = shareHandler;
        this.gestureAction = gestureAction;
        this.webHandler = webHandler;
        this.returnHandler = returnHandler;
    }

    @JavascriptInterface
    public final void callPrayerPage(String jsonString) {
        dispatch(new JsActionThunk(this, 0));
    }

    @JavascriptInterface
    public final void callReady(String jsonString) {
        dispatch(new JsActionThunk(this, 1));
    }

    @JavascriptInterface
    public final void callShareObject(String jsonString) {
        // Null strings and strings rejected by StringsKt.isBlank are dropped without dispatching.
        if (jsonString != null && !StringsKt.isBlank(jsonString)) {
            // JsBridgeAction takes the string first for indices 0, 1, 2 and 4 but the bridge first
            // for 3 and 5, so keep each index with its argument order.
            dispatch(new JsBridgeAction(jsonString, this, 1));
        }
    }

    @JavascriptInterface
    public final void callbackRouter(String jsonString) {
        if (jsonString != null && !StringsKt.isBlank(jsonString)) {
            dispatch(new JsBridgeAction(this, jsonString, 3));
        }
    }

    @JavascriptInterface
    public final void copyAction(String jsonString) {
        if (jsonString != null && !StringsKt.isBlank(jsonString)) {
            dispatch(new JsBridgeAction(this, jsonString, 5));
        }
    }

    @JavascriptInterface
    public final void disableGestureReturn(String jsonString) {
        dispatch(new JsActionThunk(this, 2));
    }

    @JavascriptInterface
    public final void navBackAction(String jsonString) {
        // There is no null or blank check here or in webLoadFunction, so a null string reaches
        // JsBridgeAction.
        dispatch(new JsBridgeAction(jsonString, this, 0));
    }

    @JavascriptInterface
    public final void sendEmail(String jsonString) {
        if (jsonString != null && !StringsKt.isBlank(jsonString)) {
            dispatch(new JsBridgeAction(jsonString, this, 2));
        }
    }

    @JavascriptInterface
    public final void webLoadFunction(String jsonString) {
        dispatch(new JsBridgeAction(jsonString, this, 4));
    }

    // Runs the action in a coroutine unless the bridge has been disabled.
    public final void dispatch(Function0 action) {
        if (this.disabled) {
            return;
        }
        u2bfu2bf_2.ʽʽ(AppCoroutineScope.INSTANCE, null, null, new SyveTiaSuspendLambda(this, action, null, 25), 3);
    }
}
