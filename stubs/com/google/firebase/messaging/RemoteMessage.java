// Stand-in for Firebase Cloud Messaging's RemoteMessage: a push message's data, taken from a Bundle of
// strings as the real one is.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) data.put(key, (String) value);
        }
    }

    public Map<String, String> getData() {
        return data;
    }

    /** The message's id, which FCM delivers under "google.message_id"; null when it has none. */
    public String getMessageId() {
        return data.get("google.message_id");
    }
}
