/*
 * Adapts one of a JsBridge's three no-argument callbacks to a Function0 so that JsBridge.dispatch
 * can run it later; invoke always returns Unit.
 */
package app.jsbridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JsActionThunk implements Function0 {

    // 0 runs eventQueue, 1 runs sessionAction, anything else runs gestureAction.
    public final int action;

    public final JsBridge bridge;

    public JsActionThunk(JsBridge jsBridge, int i) {
        this.action = i;
        this.bridge = jsBridge;
    }

    @Override
    public final Object invoke() {
        // Index 2, used by disableGestureReturn, and any other value besides 0 and 1 run
        // gestureAction.
        switch (action) {
            case 0:
                bridge.eventQueue.invoke();
                break;
            case 1:
                bridge.sessionAction.invoke();
                break;
            default:
                bridge.gestureAction.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
