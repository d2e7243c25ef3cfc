// Stand-in for the TikTok Business SDK's TTBaseEvent: an event name with its properties.
package com.tiktok.appevents.base;

import org.json.JSONObject;

public class TTBaseEvent {
    public final String eventName;
    public final JSONObject properties;
    public final String eventId;

    public TTBaseEvent(String eventName, JSONObject properties, String eventId) {
        this.eventName = eventName;
        this.properties = properties;
        this.eventId = eventId;
    }
}
