/*
 * Turns a server-sent event stream into calls on a BlessingCallback. The data of each event is
 * parsed as JSON into DailyBlessingSseData and passed to onBlessing. A failure reports
 * onResult(false, error), and a normal close reports onResult(true, null). The OkHttp hooks only
 * cast the source and delegate to the two handle methods.
 */
package amen.blessed.app.prayer.internal.blessing.main.logic;

import callbacks.BlessingCallback;

import com.google.gson.Gson;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.internal.RealEventSource;

import app.bible.query.StringUtils;

public final class BlessingEventListener extends EventSourceListener {
    public final BlessingCallback callback;

    public BlessingEventListener(BlessingCallback callback) {
        super();
        this.callback = callback;
    }

    public final void handleEvent(RealEventSource source, String data) {
        Object parsed = null;
        try {
            // Blank data is skipped without parsing. A parse error is printed and also leaves
            // parsed null, so onBlessing is not called for that event.
            if (!StringUtils.isBlank(data)) {
                parsed = new Gson().fromJson(data, DailyBlessingSseData.class);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        DailyBlessingSseData event = (DailyBlessingSseData) parsed;
        if (event != null) {
            this.callback.onBlessing(event);
        }
    }

    public final void handleFailure(RealEventSource source, Exception e) {
        this.callback.onResult(false, e);
    }

    @Override
    public void onEvent(EventSource source, String id, String type, String data) {
        // The event id and type are ignored, and only the data payload is parsed.
        handleEvent((RealEventSource) source, data);
    }

    @Override
    public void onFailure(EventSource source, Throwable t, Response response) {
        // A Throwable that is not an Exception, such as an Error, is wrapped, so the callback
        // always gets an Exception; the HTTP response is dropped.
        handleFailure((RealEventSource) source, t instanceof Exception ? (Exception) t : new Exception(t));
    }

    /** The stream ended: the callback hears a successful result. */
    @Override
    public void onClosed(EventSource source) {
        this.callback.onResult(true, null);
    }
}
