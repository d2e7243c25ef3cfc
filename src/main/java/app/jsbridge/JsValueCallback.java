/*
 * Forwards a WebView ValueCallback result to a Function1 as a String, substituting an empty string
 * for null so the callback never receives null.
 */
package app.jsbridge;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

public final class JsValueCallback implements ValueCallback {
    public final Function1 callback;

    public JsValueCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onReceiveValue(Object value) {
        String s = (String) value;
        if (s == null) {
            s = "";
        }
        this.callback.invoke(s);
    }
}
