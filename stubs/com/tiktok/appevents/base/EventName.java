// Stand-in for the TikTok Business SDK's EventName: the standard event names the app sends.
package com.tiktok.appevents.base;

public enum EventName {
    SUBSCRIBE("Subscribe"),
    START_TRIAL("StartTrial"),
    IN_APP_AD_IMPR("InAppADImpr"),
    IN_APP_AD_CLICK("InAppADClick");

    private final String eventName;

    EventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        return eventName;
    }
}
